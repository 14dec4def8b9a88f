package com.selrario.szyapp.data.entity;

import java.util.List;

public class MpLiveDataEntity {
    private List<MpLiveDataEntity.ListBean> list;
    private MpLiveDataEntity.ExtraBean extra;

    public List<MpLiveDataEntity.ListBean> getList() {
        return list;
    }

    public MpLiveDataEntity.ExtraBean getExtra() {
        return extra;
    }

    public static class ListBean {
    }

    public static class ExtraBean {
    }
}
