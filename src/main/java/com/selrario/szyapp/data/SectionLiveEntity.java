/*
 * Section list entry over LiveModel: one constructor makes a titled header row, the other a
 * content row wrapping one model.
 */
package com.selrario.szyapp.data;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionLiveEntity extends SectionEntity<LiveModel> {

    public SectionLiveEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionLiveEntity(LiveModel model) {
        super(model);
    }
}
