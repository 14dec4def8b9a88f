package com.selrario.szyapp.data;

/**
 * Private fields with no setters, so values can only arrive through reflection.
 */
public class SourceModel {
    private String contact;
    private String copyright;
    private String sname;
    private String url;

    public String getContact() {
        return contact;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getSname() {
        return sname;
    }

    public String getUrl() {
        return url;
    }
}
