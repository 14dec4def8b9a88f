/*
 * List entry for an adapter that shows more than one kind of row. The constructor chosen fixes
 * getItemType: 1 for a header row that carries only pinnedHeaderName, or 2 for a content row with
 * id, title, source and lm.
 */
package com.selrario.szyapp.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryItemEntity implements MultiItemEntity {
    /**
     * Public, and also returned by a getter; content rows store the same field, so headers and
     * content entries share a value.
     */
    public String pinnedHeaderName;
    private String id;
    private String title;
    private String source;
    private String lm;
    private int itemType;

    public HistoryItemEntity(String pinnedHeaderName) {
        this.pinnedHeaderName = pinnedHeaderName;
        // Header row: id, title, source and lm stay null, so their getters return null for type 1.
        this.itemType = 1;
    }

    public HistoryItemEntity(String id, String title, String source, String lm, String pinnedHeaderName) {
        this.id = id;
        this.title = title;
        this.source = source;
        this.lm = lm;
        this.pinnedHeaderName = pinnedHeaderName;
        this.itemType = 2;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getLm() {
        return lm;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
