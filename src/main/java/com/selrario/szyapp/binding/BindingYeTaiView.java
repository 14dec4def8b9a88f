/*
 * Hands a list of NewsDataEntity.YeTaiData straight to the YeTaiView's setDatas, with no filtering
 * or null check.
 */
package com.selrario.szyapp.binding;

import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.widget.YeTaiView;

import java.util.List;

public class BindingYeTaiView {
    public static void bindYeTaiViewData(YeTaiView yeTaiView, List<NewsDataEntity.YeTaiData> yeTaiDatas) {
        yeTaiView.setDatas(yeTaiDatas);
    }
}
