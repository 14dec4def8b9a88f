/*
 * Sets a TextView's label text and background drawable from an activity state code.
 */
package com.selrario.szyapp.binding;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.TextView;

import com.selrario.szyapp.R;

public class BindingState {
    @BindingAdapter("act_state")
    public static void bindState(TextView tv, String state) {
        // Null or empty state returns early; a switch on a String would throw on null.
        if (!TextUtils.isEmpty(state)) {
            // Codes 3, 2, 1, -1 and -2 each set a fixed text. Codes 2 and 1 share the unstart
            // background, and -1 and -2 share the end background. Any other code changes nothing,
            // leaving what a recycled view showed before.
            switch (state) {
                case "3":
                    tv.setText("直播中");
                    tv.setBackgroundResource(R.drawable.syxz_liveact_ing);
                    break;
                case "2":
                    tv.setText("预告中");
                    tv.setBackgroundResource(R.drawable.syxz_liveact_unstart);
                    break;
                case "1":
                    tv.setText("回放");
                    tv.setBackgroundResource(R.drawable.syxz_liveact_unstart);
                    break;
                case "-1":
                    tv.setText("已结束");
                    tv.setBackgroundResource(R.drawable.syxz_liveact_end);
                    break;
                case "-2":
                    tv.setText("已下线");
                    tv.setBackgroundResource(R.drawable.syxz_liveact_end);
                    break;
            }
        }
    }
}
