package com.selrario.szyapp.module.live.sign;

/**
 * One field of the sign-up form: its key (e.g. "data[mobile]"), label, preset value and whether
 * it is required (is_must == 1).
 */
public class FormItem {
    private String key;
    private String name;
    private String val;
    /**
     * A value of 1 marks a required field. Gson leaves it 0 when the key is absent, so a missing
     * key reads as optional.
     */
    private int is_must;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getVal() {
        return val;
    }

    public int getIs_must() {
        return is_must;
    }
}
