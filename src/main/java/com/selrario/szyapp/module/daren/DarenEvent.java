package com.selrario.szyapp.module.daren;

/**
 * Posted on RxBus when a dynamic changes (focus, like, comment, share), so the list of the given
 * page type can replace the row at pos with the changed item.
 */
public class DarenEvent {

    private final int type;
    private final int pos;
    private final DaRenListItem data;

    /**
     * type picks which page's list reacts and pos is a row index in that list, so both must
     * describe the row data came from.
     */
    public DarenEvent(int type, int pos, DaRenListItem data) {
        this.type = type;
        this.pos = pos;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public int getPos() {
        return pos;
    }

    public DaRenListItem getData() {
        return data;
    }
}
