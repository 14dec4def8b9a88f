// Stand-in for flexbox-layout 1.0.x for the support library (com.google.android:flexbox), not served.
package com.google.android.flexbox;

public final class FlexDirection {
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
