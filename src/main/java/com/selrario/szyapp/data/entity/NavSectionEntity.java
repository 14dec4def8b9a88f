/*
 * Turns NavEntity into a sectioned list row. Header rows carry only a title string, and item rows
 * carry the NavEntity.
 */
package com.selrario.szyapp.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Description: section nav
 */

public class NavSectionEntity extends SectionEntity<NavEntity> {

    public NavSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public NavSectionEntity(NavEntity t) {
        super(t);
    }
}
