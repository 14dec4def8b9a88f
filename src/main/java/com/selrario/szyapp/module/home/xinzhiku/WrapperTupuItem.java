/*
 * Pairs a TupuItem with the from string given by whoever builds it. It is a plain holder with no
 * logic.
 */
package com.selrario.szyapp.module.home.xinzhiku;

public class WrapperTupuItem {
    private String from;
    private TupuItem tupuItem;

    public WrapperTupuItem(String from, TupuItem tupuItem) {
        this.from = from;
        this.tupuItem = tupuItem;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public TupuItem getTupuItem() {
        return tupuItem;
    }

    public void setTupuItem(TupuItem tupuItem) {
        this.tupuItem = tupuItem;
    }
}
