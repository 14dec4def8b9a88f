/*
 * Gson model for one page of the video list: the entries under "list" and the "mintime" string
 * returned with them, kept as received.
 */
package com.selrario.szyapp.data;

import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.data.entity.VideoEntity;

import java.util.List;

public class VideoListDataModel {

    @SerializedName("list")
    private List<VideoEntity> datas;
    @SerializedName("mintime")
    private String minTime;

    public List<VideoEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<VideoEntity> datas) {
        this.datas = datas;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }
}
