/*
 * Reuses OverflowMenuDialog and hides its font size and favourite rows after the parent's
 * onCreate. setCallback forwards the picked target to a DialogCallback.
 */
package com.selrario.szyapp.ui.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.selrario.szyapp.R;

/**
 * The overflow menu with its share targets only.
 */
public class ShareDialog extends OverflowMenuDialog {

    public ShareDialog(Context context) {
        super(context);
    }

    public void setCallback(DialogCallback callback) {
        setListener(callback::onShareOptionSelected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first, so the parent's layout is in place before its rows are looked up and hidden.
        super.onCreate(savedInstanceState);
        findViewById(R.id.ly_change_font_size).setVisibility(View.GONE);
        findViewById(R.id.ly_fav_article).setVisibility(View.GONE);
    }
}
