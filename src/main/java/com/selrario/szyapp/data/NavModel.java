package com.selrario.szyapp.data;

import java.util.List;

public class NavModel {
    private List<FilterModel> child;
    private String class_name;
    private String name;

    public List<FilterModel> getChild() {
        return child;
    }

    public void setChild(List<FilterModel> child) {
        this.child = child;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
