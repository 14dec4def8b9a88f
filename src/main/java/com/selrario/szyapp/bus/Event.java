package com.selrario.szyapp.bus;

/**
 * A message on the RxBus: the tag says what happened, t carries its value.
 */
public class Event<T> {

    private String tag;
    private T t;

    public Event() {
    }

    public Event(String tag, T t) {
        this.tag = tag;
        this.t = t;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
