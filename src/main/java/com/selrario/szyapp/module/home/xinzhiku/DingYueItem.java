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
        private String title;
        private String img;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }

    public static class List {
    }
}
