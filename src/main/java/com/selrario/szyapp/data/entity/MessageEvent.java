/*
 * Carries a position and a message string together; both are mutable through setters, and pos
 * defaults to 0.
 */
package com.selrario.szyapp.data.entity;

public class MessageEvent {
    private int pos;
    private String message;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
