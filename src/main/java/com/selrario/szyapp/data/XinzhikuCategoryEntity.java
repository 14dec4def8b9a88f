/*
 * Holds name, model_id and tag_id as strings readable through getters only, each null until
 * assigned.
 */
package com.selrario.szyapp.data;

public class XinzhikuCategoryEntity {
    private String name;
    private String model_id;
    private String tag_id;

    public String getName() {
        return name;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getTag_id() {
        return tag_id;
    }
}
