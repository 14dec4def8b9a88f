/*
 * Shows short toasts through one shared Toast, so a new message replaces the visible text instead
 * of queuing another toast.
 */
package com.selrario.szyapp.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Toast mToast = null;

    public static void show(Context pContext, String content) {
        if (mToast == null) {
            mToast = Toast.makeText(pContext, content, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(content);
        }
        mToast.show();
    }

}
