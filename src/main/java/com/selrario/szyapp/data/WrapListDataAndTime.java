/*
 * Bundles a list of multi-type list items with two time strings, minTime and topTime, so one value
 * carries the rows and both times together.
 */
package com.selrario.szyapp.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * @Desc: 帮助类
 */
public class WrapListDataAndTime {

    /**
     * The setter keeps the caller's list by reference, so later changes to that list show through
     * getDatas.
     */
    private List<MultiItemEntity> datas;
    private String minTime;
    private String topTime;

    public List<MultiItemEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<MultiItemEntity> datas) {
        this.datas = datas;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getTopTime() {
        return topTime;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }
}
