/*
 * Turns a CourseModel into a sectioned list row. The boolean-and-title constructor builds a header
 * row that carries no model.
 */
package com.selrario.szyapp.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.selrario.szyapp.data.CourseModel;

public class SectionCourseEntity extends SectionEntity<CourseModel> {

    public SectionCourseEntity(CourseModel model) {
        super(model);
    }

    public SectionCourseEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
