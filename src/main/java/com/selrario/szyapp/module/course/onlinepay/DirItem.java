/*
 * Holds a chapter name and a growing list of its CourseItem lessons. The list is created with the
 * item and is final, so addSubItem always has a list to add to; adding the same lesson twice keeps
 * both.
 */
package com.selrario.szyapp.module.course.onlinepay;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter header of a course directory (a type 0 row of ExpandableItemAdapter), holding its
 * lessons.
 */
public class DirItem implements MultiItemEntity {

    private String dirName;
    private final List<CourseItem> subItems = new ArrayList<>();

    public DirItem() {
    }

    public DirItem(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void addSubItem(CourseItem item) {
        subItems.add(item);
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
