/*
 * Immutable triple of a content type, an id and a boolean fav flag, all set once in the
 * constructor. There are no setters, so changing the flag needs a new instance.
 */
package com.selrario.szyapp.data.entity;

public class ContentIdAndFav {
    private String type;
    private String id;
    private boolean fav;

    public ContentIdAndFav(String type, String id, boolean fav) {
        this.type = type;
        this.id = id;
        this.fav = fav;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public boolean getFav() {
        return fav;
    }

}
