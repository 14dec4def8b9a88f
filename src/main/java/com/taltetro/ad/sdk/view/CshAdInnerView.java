package com.taltetro.ad.sdk.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view the banner keeps in its container across reloads.
 */
public class CshAdInnerView extends FrameLayout {

    public CshAdInnerView(Context context) {
        super(context);
    }
}
