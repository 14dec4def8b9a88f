// Stand-in for flexbox-layout 1.0.x for the support library (com.google.android:flexbox), not served.
package com.google.android.flexbox;

/**
 * Only FLEX_START is defined here; the library also has FLEX_END, CENTER and the SPACE_ values.
 */
public final class JustifyContent {
    public static final int FLEX_START = 0;

    private JustifyContent() {
    }
}
