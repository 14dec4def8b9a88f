/*
 * Read-only holder for one topic's thumb, title, description, date, id and channel_name. All are
 * Strings without setters, so date stays text that callers must parse.
 */
package com.selrario.szyapp.data.entity;

public class SpecialTopicsEntity {
    private String thumb;
    private String title;
    private String description;
    private String date;
    private String id;
    private String channel_name;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getChannel_name() {
        return channel_name;
    }
}
