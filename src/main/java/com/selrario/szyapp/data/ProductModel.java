/*
 * Holds one product record as strings. Six fields have getters and setters, while pub_dtime, type
 * and mp_id have setters only. Values are stored unchanged and start as null.
 */
package com.selrario.szyapp.data;

public class ProductModel {
    private String thumb;
    private String title;
    private String brief;
    private String id;
    /**
     * Price and original price are independent strings. Nothing here checks that either is numeric
     * or that one is lower, so any discount display must parse and compare them itself.
     */
    private String price;
    private String original_price;
    private String pub_dtime;
    private String type;
    private String mp_id;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPub_dtime(String pub_dtime) {
        this.pub_dtime = pub_dtime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMp_id(String mp_id) {
        this.mp_id = mp_id;
    }
}
