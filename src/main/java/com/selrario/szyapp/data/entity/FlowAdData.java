/*
 * Read-only record of id, title, brief, thumb, pubTime, type, a monitorCode string and a nested
 * FinalMp. There are no setters, so every field, including the FinalMp, is null unless something
 * outside the class writes it.
 */
package com.selrario.szyapp.data.entity;

public class FlowAdData {
    private String id;
    private String title;
    private String brief;
    private String thumb;
    private String pubTime;
    private String type;
    private FinalMp mp;
    private String monitorCode;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getType() {
        return type;
    }

    public FinalMp getMp() {
        return mp;
    }

    public String getMonitorCode() {
        return monitorCode;
    }
}
