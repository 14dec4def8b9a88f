// Stand-in for flexbox-layout 1.0.x for the support library (com.google.android:flexbox), not served.
package com.google.android.flexbox;

public final class AlignItems {
    public static final int STRETCH = 4;

    private AlignItems() {
    }
}
