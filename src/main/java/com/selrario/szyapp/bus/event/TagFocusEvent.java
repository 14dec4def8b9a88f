/*
 * Reports the outcome of a focus change for one tag. The two-argument constructor marks result as
 * RESULT_OK and stores the id and flag; createErrorEvent marks it RESULT_ERROR and leaves tagId
 * and tagIsFocus null.
 */
package com.selrario.szyapp.bus.event;

import android.text.TextUtils;

public class TagFocusEvent {
    public static final String RESULT_OK = "1";
    public static final String RESULT_ERROR = "-1";

    private static final int typeCode = 93;

    private String tagId;
    private String tagIsFocus;
    private String result;

    /**
     * With this constructor result stays null, so isSuccess is false until a result is set.
     */
    public TagFocusEvent() {
    }

    public static TagFocusEvent createErrorEvent() {
        TagFocusEvent event = new TagFocusEvent();
        event.setResult(RESULT_ERROR);
        return event;
    }

    public TagFocusEvent(String tagId, String tagIsFocus) {
        this.tagId = tagId;
        this.tagIsFocus = tagIsFocus;
        this.result = RESULT_OK;
    }

    /**
     * TextUtils.equals compares by content, so any string equal to "1" succeeds, while null or
     * "-1" do not.
     */
    public boolean isSuccess() {
        return TextUtils.equals(RESULT_OK, result);
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagIsFocus() {
        return tagIsFocus;
    }

    public void setTagIsFocus(String tagIsFocus) {
        this.tagIsFocus = tagIsFocus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
