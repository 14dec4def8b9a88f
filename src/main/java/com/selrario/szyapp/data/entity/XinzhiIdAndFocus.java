/*
 * Pairs an id with a focus value, both Strings, fixed at construction since there are no setters.
 */
package com.selrario.szyapp.data.entity;

public class XinzhiIdAndFocus {
    private String id;
    private String focus;

    public XinzhiIdAndFocus(String id, String focus) {
        this.id = id;
        this.focus = focus;
    }

    public String getId() {
        return id;
    }

    public String getFocus() {
        return focus;
    }

}
