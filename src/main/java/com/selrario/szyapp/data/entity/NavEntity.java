/*
 * Data-binding model for a navigation item with an id, a name and an int color. Each setter calls
 * notifyChange(), which refreshes every bound property of the object and not only the one that
 * changed.
 */
package com.selrario.szyapp.data.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class NavEntity extends BaseObservable {
    private String navName;
    private String navId;
    /**
     * Stays 0 unless the three-argument constructor or setColorId sets it.
     */
    private int colorId;

    public NavEntity() {
    }

    public NavEntity(String navName) {
        this.navName = navName;
    }

    public NavEntity(String navId, String navName, int colorId) {
        this.navId = navId;
        this.navName = navName;
        this.colorId = colorId;
    }

    @Bindable
    public String getNavId() {
        return navId;
    }

    public void setNavId(String navId) {
        this.navId = navId;
        notifyChange();
    }

    @Bindable
    public String getNavName() {
        return navName;
    }

    public void setNavName(String navName) {
        this.navName = navName;
        notifyChange();
    }

    @Bindable
    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
        notifyChange();
    }

}
