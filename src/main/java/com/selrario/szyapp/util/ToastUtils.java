/*
 * Both methods show the message as a short toast, and showToast only delegates to show, so the two
 * names behave the same.
 */
package com.selrario.szyapp.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the older screens.
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }
}
