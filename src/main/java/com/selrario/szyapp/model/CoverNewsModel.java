package com.selrario.szyapp.model;

import java.util.List;

public class CoverNewsModel {
    private List<CoverNewsModel.ListBean> list;
    private String mintime;
    private String maxtime;

    public List<CoverNewsModel.ListBean> getList() {
        return list;
    }

    public String getMintime() {
        return mintime;
    }

    public String getMaxtime() {
        return maxtime;
    }

    public static class ListBean {
    }
}
