package com.selrario.szyapp.ui.view.dialog;

/**
 * Receives the option picked in the detail page's menus, as an OnShareClickListener type string or
 * one of OverflowMenuDialog's items.
 */
public interface DialogCallback {
    /**
     * MoreMenuDialog and ShareDialog deliver their picks here through setCallback.
     */
    void onShareOptionSelected(String option);
}
