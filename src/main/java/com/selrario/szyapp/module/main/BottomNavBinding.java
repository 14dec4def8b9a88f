/*
 * Overrides the itemIconTint binding attribute on BottomNavigationView. The supplied color list is
 * ignored and the tint list is set to null, so menu icons keep their own drawable colors.
 */
package com.selrario.szyapp.module.main;

import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.support.design.widget.BottomNavigationView;
import android.util.Log;

public class BottomNavBinding {
    @BindingAdapter("itemIconTint")
    public static void setItemIconTintList(BottomNavigationView view, ColorStateList colorStateList) {
        view.setItemIconTintList(null);
        Log.d("hbdroid", "setItemIconTintList null");
    }
}
