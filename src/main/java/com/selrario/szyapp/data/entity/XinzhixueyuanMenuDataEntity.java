/*
 * Read-only menu entry with a title and thumb, both Strings.
 */
package com.selrario.szyapp.data.entity;

public class XinzhixueyuanMenuDataEntity {
    private String title;
    private String thumb;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }
}
