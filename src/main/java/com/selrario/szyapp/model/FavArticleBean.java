/*
 * One favourite article: a formatted time, rootin, title, thumbnail and the aid, cid and kid ids.
 * All fields are strings with getters only, so they stay null unless set reflectively.
 */
package com.selrario.szyapp.model;

public class FavArticleBean {
    private String format_time;
    private String rootin;
    private String title;
    private String thumb;
    private String aid;
    private String cid;
    private String kid;

    public String getFormat_time() {
        return format_time;
    }

    public String getRootin() {
        return rootin;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAid() {
        return aid;
    }

    public String getCid() {
        return cid;
    }

    public String getKid() {
        return kid;
    }
}
