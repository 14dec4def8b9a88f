/*
 * Section list entry over ActModel: one constructor makes a header row with a title, the other a
 * content row wrapping a model.
 */
package com.selrario.szyapp.data;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionActEntity extends SectionEntity<ActModel> {
    public SectionActEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionActEntity(ActModel model) {
        super(model);
    }
}
