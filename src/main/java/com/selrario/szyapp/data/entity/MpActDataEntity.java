package com.selrario.szyapp.data.entity;

public class MpActDataEntity {
    public static class ListBean {
    }

    public static class ExtraBean {
    }
}
