/*
 * Extends ArticleItem with one string read from the "video_time" key. Gson's reflective parsing
 * also fills the fields ArticleItem declares.
 */
package com.selrario.szyapp.data.entity;

import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;

public class VideoEntity extends ArticleItem {

    @SerializedName(value = "video_time")
    private String videoPlayTime;


    public String getVideoPlayTime() {
        return videoPlayTime;
    }

    public void setVideoPlayTime(String videoPlayTime) {
        this.videoPlayTime = videoPlayTime;
    }
}
