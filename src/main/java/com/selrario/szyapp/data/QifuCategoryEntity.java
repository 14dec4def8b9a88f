/*
 * Holds one category entry: five strings with getters and setters, plus a select flag that has
 * only a setter. The flag is a primitive boolean, so it starts as false rather than null, while
 * the strings start as null.
 */
package com.selrario.szyapp.data;

public class QifuCategoryEntity {
    private String name;
    private String id;
    private String cateId;
    private String brief;
    private String icon;
    /**
     * Starts false, and setSelect is the only method here that changes it.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
