/*
 * Shows a short, horizontally centred toast whose text is the update count formatted into the
 * update_tips string. One Toast is kept in a static field and reused. Its view is inflated with
 * the first caller's Context, and later calls only change its text and show it again.
 */
package com.selrario.szyapp.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selrario.szyapp.R;

public class CutomToast {

    private static Toast mToast;

    public static void show(Context pContext,int count) {
        if (mToast == null) {
            mToast = new Toast(pContext);
            View view = LayoutInflater.from(pContext).inflate(R.layout.toast_view, null);
            mToast.setView(view);
        }
        TextView mTextView = (TextView) mToast.getView().findViewById(R.id.tvUpdateInfo);
        mTextView.setText(String.format(pContext.getResources().getString(R.string.update_tips), count));

        mToast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }
}
