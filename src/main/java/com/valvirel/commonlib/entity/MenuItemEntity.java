package com.valvirel.commonlib.entity;

/**
 * One entry of the channel menu (CoinMenuLayout): id, name and icon resource.
 */
public class MenuItemEntity {
    private String id;
    private String name;
    /**
     * Drawable resource id of the icon.
     */
    private int resId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
