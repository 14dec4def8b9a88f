package com.selrario.szyapp.data.entity;

import java.util.List;

public class XinzhixueyuanListDataEntity {
    private List<XinzhixueyuanListItem> list;
    private ExtraBean extra;

    public List<XinzhixueyuanListItem> getList() {
        return list;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public static class XinzhixueyuanListItem {
    }

    public static class ExtraBean {
    }
}
