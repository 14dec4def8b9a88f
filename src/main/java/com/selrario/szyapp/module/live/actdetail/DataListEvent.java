/*
 * Carries a list of ActDetailDataEntity.DataBean items; the setter stores the given list reference
 * as is, and the getter returns null until it is set.
 */
package com.selrario.szyapp.module.live.actdetail;

import com.selrario.szyapp.data.entity.ActDetailDataEntity;

import java.util.List;

public class DataListEvent {

    private List<ActDetailDataEntity.DataBean> mDataBeanList;

    public List<ActDetailDataEntity.DataBean> getDataBeanList() {
        return mDataBeanList;
    }

    public void setDataBeanList(List<ActDetailDataEntity.DataBean> dataBeanList) {
        mDataBeanList = dataBeanList;
    }
}
