package com.selrario.szyapp.module.home.xinzhiku;

public class DingYueItem {
    private String libraryId;
    private String pTagId;
    private String tagId;
    private String name;
    private String pTagName;
    private java.util.List items;

    public String getLibraryId() {
        return libraryId;
    }

    public String getpTagId() {
        return pTagId;
    }

    public String getTagId() {
        return tagId;
    }

    public String getName() {
        return name;
    }

    public String getpTagName() {
        return pTagName;
    }

    public java.util.List getItems() {
        return items;
    }

    public static class Item {
    }

    public static class List {
    }
}
