/*
 * Hides or shows the soft keyboard for a given view through InputMethodManager. The Activity
 * overload looks up the focused view first and passes it to the view overload.
 */
package com.valvirel.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示与隐藏
 */
public class InputMethodUtils {

    /**
     * Hides the keyboard of the activity's focused view; nothing happens when no view has focus.
     */
    public static void hide(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            // Hiding goes by the focused view's window token.
            hide(activity, view);
        }
    }

    public static void hide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void show(Context context, View view) {
        // showSoftInput acts on the view that has focus, so focus is taken first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
