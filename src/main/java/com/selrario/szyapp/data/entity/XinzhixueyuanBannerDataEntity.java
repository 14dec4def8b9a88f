/*
 * Read-only banner entry holding title, thumb, target, target_type and lm Strings; nothing here
 * checks that target agrees with target_type.
 */
package com.selrario.szyapp.data.entity;

public class XinzhixueyuanBannerDataEntity {
    private String title;
    private String target_type;
    private String thumb;
    private String target;
    private String lm;

    public String getTitle() {
        return title;
    }

    public String getTarget_type() {
        return target_type;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTarget() {
        return target;
    }

    public String getLm() {
        return lm;
    }
}
