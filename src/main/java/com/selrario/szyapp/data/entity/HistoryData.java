package com.selrario.szyapp.data.entity;

public class HistoryData {
    private String key;
    private HistoryData.ValBean val;

    public String getKey() {
        return key;
    }

    public HistoryData.ValBean getVal() {
        return val;
    }

    public static class ValBean {
    }
}
