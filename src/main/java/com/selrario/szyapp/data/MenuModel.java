/*
 * Holds one menu entry as five strings, icon, name, type, mime and id, which are readable through
 * getters only. There are no setters, and each field is null until assigned.
 */
package com.selrario.szyapp.data;

public class MenuModel {
    private String menuIcon;
    private String menuName;
    private String menuType;
    private String mime;
    private String id;

    public String getMenuIcon() {
        return menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getMime() {
        return mime;
    }

    public String getId() {
        return id;
    }
}
