/*
 * Binds the newsTitle, newsType and isLive attributes together and passes them unchanged to
 * Utils.setLiveTitle; all three must be set for the adapter to apply.
 */
package com.selrario.szyapp.binding;

import android.databinding.BindingAdapter;
import android.widget.TextView;

import com.selrario.szyapp.util.Utils;

public class BindLiveTitle {

    @BindingAdapter(value = {"newsTitle","newsType", "isLive"})
    public static void bindLiveTitle(TextView tv, String title, String newsType, String isLive) {
        Utils.setLiveTitle(tv, title, newsType, isLive);
    }

}
