/*
 * One search hit: aid, title, publish time, thumbnail, cid and kid, all strings with getters only,
 * so a field missing from the source stays null.
 */
package com.selrario.szyapp.model;

public class SearchNewsModel {
    private String aid;
    private String title;
    private String pub_dtime;
    private String thumb;
    private String cid;
    private String kid;

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public String getPub_dtime() {
        return pub_dtime;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCid() {
        return cid;
    }

    public String getKid() {
        return kid;
    }
}
