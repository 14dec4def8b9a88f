/*
 * A plain ImageView subtype with the constructors for code and for XML inflation; it adds no
 * behaviour of its own.
 */
package com.taltetro.ad.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The animated mark of a marquee template.
 */
public class CshGifView extends ImageView {

    public CshGifView(Context context) {
        super(context);
    }

    public CshGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
