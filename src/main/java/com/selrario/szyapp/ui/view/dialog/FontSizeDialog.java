package com.selrario.szyapp.ui.view.dialog;

import android.content.Context;

/**
 * The font size sheet, reporting the chosen size to a FontSizeListener.
 */
public class FontSizeDialog extends FontSettingDialog {

    public FontSizeDialog(Context context) {
        super(context);
    }

    public void setListener(FontSizeListener listener) {
        // Each pick calls both methods in this order, so a listener overriding both gets the size
        // twice.
        setItemFontSizeSelected(fontSize -> {
            listener.onFontSizeSelected(fontSize);
            listener.onFontSizeChanged(fontSize);
        });
    }

    public void setFontSizeListener(FontSizeListener listener) {
        setListener(listener);
    }

    /**
     * A screen overrides the one it handles.
     */
    public interface FontSizeListener {
        default void onFontSizeSelected(int fontSize) {
        }

        default void onFontSizeChanged(int fontSize) {
        }
    }
}
