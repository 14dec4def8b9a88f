// Stand-in for the GDT (Tencent) ad SDK, not on Maven Central: the view a native video ad plays in (a plain FrameLayout).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
