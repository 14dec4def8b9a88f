/*
 * Carries three ad placement numbers exactly as the response sends them, as strings, so callers
 * must parse them and handle null or non-numeric text.
 */
package com.selrario.szyapp.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A field stays null when its key is missing, and nothing here checks that step or max_num are
 * positive.
 */
public class FlowAdvSetting {

    /**
     * 第几条开始插入什么时候插入广告
     */
    @SerializedName("first")
    private String first;

    /**
     * 每隔几条后插入一条广告信息
     */
    @SerializedName("step")
    private String step;

    /**
     * 最多加载几条广告
     */
    @SerializedName("max_num")
    private String maxNum;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }
}
