/*
 * Wraps OverflowMenuDialog for the detail page. setCallback forwards each picked option to a
 * DialogCallback, and setShowFavorite must be called before the dialog is created to hide the
 * favourite row.
 */
package com.selrario.szyapp.ui.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.selrario.szyapp.R;

/**
 * The detail page's "more" menu: the overflow menu, optionally without its favourite entry.
 */
public class MoreMenuDialog extends OverflowMenuDialog {

    private boolean showFavorite = true;

    public MoreMenuDialog(Context context) {
        super(context);
    }

    public void setShowFavorite(boolean showFavorite) {
        this.showFavorite = showFavorite;
    }

    public void setCallback(DialogCallback callback) {
        setListener(callback::onShareOptionSelected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only in onCreate, which runs once when the dialog is created, so changing
        // showFavorite later leaves the row as it is.
        if (!showFavorite) {
            findViewById(R.id.ly_fav_article).setVisibility(View.GONE);
        }
    }
}
