/*
 * Holds a group id, a title and a list of VideoEntity items. All three are readable through
 * getters only and null until assigned.
 */
package com.selrario.szyapp.data;

import com.selrario.szyapp.data.entity.VideoEntity;
import java.util.List;

public class VideoGroupData {
    private String tId;
    private String title;
    private List<com.selrario.szyapp.data.entity.VideoEntity> videoList;

    /**
     * The getter name follows the field tId as spelled, which gives gettId rather than getTId.
     */
    public String gettId() {
        return tId;
    }

    public String getTitle() {
        return title;
    }

    public List<com.selrario.szyapp.data.entity.VideoEntity> getVideoList() {
        return videoList;
    }
}
