package com.selrario.szyapp.data.entity;

public class LiveRePlayData {
    public static class MpInfoBean {
    }

    public static class PlayParamsBean {
    }
}
