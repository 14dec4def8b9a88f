package com.selrario.szyapp.data.entity;

import java.util.List;

public class LiveListDataEntity {
    private List<LiveEntity> list;

    public List<LiveEntity> getList() {
        return list;
    }

    public void setList(List<LiveEntity> list) {
        this.list = list;
    }

    public static class LiveEntity {
    }
}
