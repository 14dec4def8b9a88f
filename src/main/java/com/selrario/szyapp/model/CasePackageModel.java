package com.selrario.szyapp.model;

public class CasePackageModel {
    private String share;
    private String share_link;
    private String id;
    private String state;
    private String thumb;
    private String tag;
    private String title;
    private String retitle;

    public String getShare() {
        return share;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getRetitle() {
        return retitle;
    }
}
