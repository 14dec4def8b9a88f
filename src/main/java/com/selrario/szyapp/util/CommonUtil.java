package com.selrario.szyapp.util;

import android.content.Context;

public class CommonUtil {

    /**
     * px pixels in dp on this screen, rounded.
     */
    public static int getDpFromPx(Context context, int px) {
        // Float division, then rounding: 300 px at density 2.0 gives 150 dp, and 3 px gives 2 (1.5
        // rounds up).
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
