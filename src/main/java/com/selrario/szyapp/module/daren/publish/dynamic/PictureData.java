package com.selrario.szyapp.module.daren.publish.dynamic;

/**
 * One tile of the picture grid: a chosen picture's path, or none for the "add" tile.
 */
public class PictureData {
    /**
     * Filled through setPicture; stays null for the add tile.
     */
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
