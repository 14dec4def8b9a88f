/*
 * Holds name, model_name and tag_id as strings readable through getters only, each null until
 * assigned.
 */
package com.selrario.szyapp.data;

public class XinzhikuTagModel {
    private String name;
    private String model_name;
    private String tag_id;

    public String getName() {
        return name;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getTag_id() {
        return tag_id;
    }
}
