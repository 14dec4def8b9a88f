/*
 * Mutable holder of a name, isAuth, id and logo, all plain strings with getter and setter pairs.
 * isAuth is a String rather than a boolean, and nothing here checks which values it accepts.
 */
package com.selrario.szyapp.data.entity;

public class FinalMp {
    private String name;
    private String isAuth;
    private String id;
    private String logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
