// Stand-in for XPopup (com.lxj:xpopup), not served: window sizes and input-field drawables.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.widget.EditText;

public class XPopupUtils {
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** An underline the given width: a strip whose bottom 2 px are the colour. */
    public static BitmapDrawable createBitmapDrawable(Resources resources, int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), 6, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 4, bitmap.getWidth(), 6);
        canvas.drawColor(color);
        return new BitmapDrawable(resources, bitmap);
    }

    /** The first drawable normally, the second while the view has focus. */
    public static StateListDrawable createSelector(Drawable normal, Drawable focused) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_focused}, focused);
        selector.addState(new int[]{}, normal);
        return selector;
    }

    /**
     * Below API 29 this does nothing, while XPopup also tints the cursor there.
     */
    public static void setCursorDrawableColor(EditText editText, int color) {
        if (Build.VERSION.SDK_INT >= 29 && editText.getTextCursorDrawable() != null) {
            editText.getTextCursorDrawable().setTint(color);
        }
    }
}
