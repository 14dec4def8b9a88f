/*
 * Connects FavsettingActivity's title, toolbar and six slot layouts to views in the inflated
 * layout. The constructor finds each view by id, checks its type and assigns it to the target's
 * field. No click listeners are set here, because the activity attaches its own in code. unbind
 * clears the target reference and every field it set, and a second call throws.
 */
package com.selrario.szyapp.ui.activity.xinzhi.favsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;

public class FavsettingActivity_ViewBinding implements Unbinder {
    private FavsettingActivity target;

    @UiThread
    public FavsettingActivity_ViewBinding(FavsettingActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with this description if the id is missing or the view has
        // the wrong type.
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
        target.mItem1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'mItem1'", LinearLayout.class);
        target.mItem2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'mItem2'", LinearLayout.class);
        target.mItem3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'mItem3'", LinearLayout.class);
        target.mItem4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'mItem4'", LinearLayout.class);
        target.mItem5 = Utils.findRequiredViewAsType(source, R.id.item5, "field 'mItem5'", LinearLayout.class);
        target.mItem6 = Utils.findRequiredViewAsType(source, R.id.item6, "field 'mItem6'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FavsettingActivity favsettingActivity = this.target;
        if (null == favsettingActivity) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so a repeated unbind sees null and throws.
            this.target = null;

            favsettingActivity.mToolBarTitle = null;
            favsettingActivity.mToolBar = null;
            favsettingActivity.mItem1 = null;
            favsettingActivity.mItem2 = null;
            favsettingActivity.mItem3 = null;
            favsettingActivity.mItem4 = null;
            favsettingActivity.mItem5 = null;
            favsettingActivity.mItem6 = null;
        }
    }

}
