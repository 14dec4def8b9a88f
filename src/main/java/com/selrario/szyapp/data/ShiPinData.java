/*
 * Groups two lists read through getters, banner items and VideoGroupData groups, each returned as
 * the stored reference and null until assigned.
 */
package com.selrario.szyapp.data;

import com.selrario.szyapp.module.home.xinzhiku.BannerItem;
import java.util.List;

public class ShiPinData {
    private List<com.selrario.szyapp.module.home.xinzhiku.BannerItem> banner;
    private List<VideoGroupData> videoList;

    public List<com.selrario.szyapp.module.home.xinzhiku.BannerItem> getBanner() {
        return banner;
    }

    public List<VideoGroupData> getVideoList() {
        return videoList;
    }
}
