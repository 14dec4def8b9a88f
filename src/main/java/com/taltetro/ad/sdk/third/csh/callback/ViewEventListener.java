/*
 * Reports, for a given ad view, that it was shown or clicked, or that it failed with a code and
 * message.
 */
package com.taltetro.ad.sdk.third.csh.callback;

import android.view.View;

public interface ViewEventListener {
    void onViewShown(View view);

    void onViewError(View view, int code, String message);

    void onViewClicked(View view);
}
