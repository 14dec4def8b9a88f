/*
 * Turns a LectotypeCategoryEntity into a sectioned list row. The boolean-and-title constructor
 * makes a header row, and the one-argument constructor makes an item row carrying the entity.
 */
package com.selrario.szyapp.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Description: 带有分组的分类model
 */
public class LectotypeCategorySection extends SectionEntity<LectotypeCategoryEntity> {
    public LectotypeCategorySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public LectotypeCategorySection(LectotypeCategoryEntity t) {
        super(t);
    }
}
