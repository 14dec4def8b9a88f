package com.selrario.szyapp.bus;

/**
 * A message on the RxBus: the tag says what happened, t carries its value.
 */
public class Event<T> extends EventValue {

    private String tag;

    public Event() {
    }

    public Event(String tag, T t) {
        this.tag = tag;
        // t is the field in EventValue.
        this.t = t;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setT(T t) {
        this.t = t;
    }
}

/**
 * getT lives here, outside the generic class, so a raw Event (as the bus hands it out) still gives
 * its value as the type the reader assigns it to.
 */
class EventValue {
    Object t;

    @SuppressWarnings("unchecked")
    public <R> R getT() {
        return (R) t;
    }
}
