/*
 * Holds a list position together with a Gson JsonObject as one value, set either through the
 * two-argument constructor or through the setters after the empty one.
 */
package com.selrario.szyapp.module.daren;

import com.google.gson.JsonObject;

public class DaRenCommentEvent {

    private int pos;
    private JsonObject jsonObject;

    public DaRenCommentEvent() {
    }

    public DaRenCommentEvent(int pos, JsonObject jsonObject) {
        this.pos = pos;
        this.jsonObject = jsonObject;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public JsonObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
