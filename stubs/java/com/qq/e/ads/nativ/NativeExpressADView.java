// Stand-in for the GDT (Tencent) ad SDK, not on Maven Central: an express ad view (a plain FrameLayout; none is ever loaded here).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }

    /** Pattern type 0: no known ad kind. */
    public AdData getBoundData() {
        return () -> 0;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }

    /**
     * Reports neither render success nor render failure here, unlike GDT, where render() ends in
     * one of them.
     */
    public void render() {
    }

    public void destroy() {
    }
}
