/*
 * Read-only holder for an id, title and create_dtime, all Strings; the time stays unparsed text.
 */
package com.selrario.szyapp.data.entity;

public class TicketItemEntity {
    private String id;
    private String title;
    private String create_dtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_dtime() {
        return create_dtime;
    }
}
