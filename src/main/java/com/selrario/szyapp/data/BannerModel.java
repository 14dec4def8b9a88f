/*
 * Holds one banner entry as five string fields. Icon, target type and URL have a getter and a
 * setter, while title and target id have setters only in this class. All five start as null.
 */
package com.selrario.szyapp.data;

public class BannerModel {
    private String icon;
    private String target_type;
    private String url;
    private String title;
    private String target_id;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }
}
