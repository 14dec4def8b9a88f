/*
 * Ties one tag to its list of VideoEntity items; both are fixed at construction, and the list
 * reference is kept as given, not copied.
 */
package com.selrario.szyapp.data.entity;

import com.selrario.szyapp.data.entity.VideoEntity;
import java.util.List;

public class TagGroupData {
    private String tag;
    private List<VideoEntity> videoEntityList;

    public TagGroupData(String tag, List<VideoEntity> videoEntityList) {
        this.tag = tag;
        this.videoEntityList = videoEntityList;
    }

    public String getTag() {
        return tag;
    }

    public List<VideoEntity> getVideoEntityList() {
        return videoEntityList;
    }

}
