/*
 * Carries the outcome of a focus change for one mp. The two-argument constructor builds a success
 * event holding the id and focus flag, and createErrorEvent builds a failure event with both left
 * null, so receivers should check isSuccess before reading them.
 */
package com.selrario.szyapp.bus.event;

import android.text.TextUtils;

public class MpFocusEvent {
    public static final String RESULT_OK = "1";
    public static final String RESULT_ERROR = "-1";
    private String mpId;
    private String mpIsFocus;
    private String result;

    /**
     * Leaves result null, so isSuccess returns false until setResult stores RESULT_OK.
     */
    public MpFocusEvent() {
    }

    public MpFocusEvent(String mpId, String mpIsFocus) {
        this.mpId = mpId;
        this.mpIsFocus = mpIsFocus;
        this.result = RESULT_OK;
    }

    public static MpFocusEvent createErrorEvent() {
        MpFocusEvent event = new MpFocusEvent();
        event.setResult(RESULT_ERROR);
        return event;
    }

    /**
     * TextUtils.equals compares by content and returns false for a null result, so only a result
     * of "1" counts as success.
     */
    public boolean isSuccess() {
        return TextUtils.equals(RESULT_OK, result);
    }

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public String getMpIsFocus() {
        return mpIsFocus;
    }

    public void setMpIsFocus(String mpIsFocus) {
        this.mpIsFocus = mpIsFocus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
