// Stand-in for VerCodeEditText (com.justkiddingbaby:vercodeedittext), not served.
package com.jkb.vcedittext;

/**
 * Only the listener setter is declared here; the library's interface also declares setters such as
 * setFigures.
 */
public interface VerificationAction {
    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }
}
