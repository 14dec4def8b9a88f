/*
 * Mutable holder for an h5 value, thumb, description, title and id, all Strings that start null;
 * each getter returns what its setter last stored.
 */
package com.selrario.szyapp.data.entity;

public class SpecialTopicData {
    /**
     * No field is checked, so an empty or null value passes through the setters unchanged.
     */
    private String h5;
    private String thumb;
    private String description;
    private String title;
    private String id;

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
