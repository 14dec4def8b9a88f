/*
 * Read-only holder for one banner entry, with title, type, thumbnail, extra and target kept as
 * strings and exposed only through getters.
 */
package com.selrario.szyapp.module.home.xinzhiku;

public class BannerItem {
    private String title;
    private String type;
    private String thumb;
    private String extra;
    private String target;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getThumb() {
        return thumb;
    }

    public String getExtra() {
        return extra;
    }

    public String getTarget() {
        return target;
    }
}
