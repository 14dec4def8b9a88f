package com.selrario.szyapp.model;

public class AppUpdateModel {
    private String versioncode;
    private String forceupdate;
    private String isupdate;
    private String apptitle;
    private String appcontent;
    private String appversion;
    private String version_code;
    private String force_update;
    private String is_update;
    private String title;
    private String content;
    private String version;

    public String getVersioncode() {
        return versioncode;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public String getIsupdate() {
        return isupdate;
    }

    public String getApptitle() {
        return apptitle;
    }

    public String getAppcontent() {
        return appcontent;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getVersion_code() {
        return version_code;
    }

    public String getForce_update() {
        return force_update;
    }

    public String getIs_update() {
        return is_update;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVersion() {
        return version;
    }
}
