/*
 * Plain holder for a name and a logo string, matched to the camel-case keys mpName and mpLogo.
 */
package com.selrario.szyapp.data.entity;

public class MpInfoData {

    private String mpName;

    private String mpLogo;

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpLogo() {
        return mpLogo;
    }

    public void setMpLogo(String mpLogo) {
        this.mpLogo = mpLogo;
    }
}
