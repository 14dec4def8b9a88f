/*
 * Item with read-only type, lm, id and title. checked is the only field with a setter and starts
 * as false, so its selection state can change without replacing the item.
 */
package com.selrario.szyapp.data.entity;

public class FavItemEntity {
    private String type;
    private String lm;
    private String id;
    private boolean checked;
    private String title;

    public String getType() {
        return type;
    }

    public String getLm() {
        return lm;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }
}
