// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), not served for 2.x.
package com.chad.library.adapter.base.entity;

/** A section list row: either a header with its text or an item holding t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
