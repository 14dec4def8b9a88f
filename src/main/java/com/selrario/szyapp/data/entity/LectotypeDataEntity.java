package com.selrario.szyapp.data.entity;

import java.util.List;

public class LectotypeDataEntity {
    private List<LectotypeEntity> list;
    private ExtraBean extra;

    public List<LectotypeEntity> getList() {
        return list;
    }

    public void setList(List<LectotypeEntity> list) {
        this.list = list;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class LectotypeEntity {
    }

    public static class ExtraBean {
    }
}
