/*
 * Builds the common request parameters and calls the Retrofit service to load the channel lists or
 * save the followed ones. saveChannelData sends the ids as one bracketed string: ids 3 and 7 give
 * "[3,7," and the trailing comma is cut, leaving "[3,7]". It needs a non-empty list, which
 * closeSave ensures.
 */
package com.selrario.szyapp.module.home.channel;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.ChannelDataEntity;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ChannelModel implements IChannelModel{


    @Override
    public Observable<ApiResponse<Void>> saveChannelData(List<ChannelDataEntity.FollowBean> data) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (int i = 0; i < data.size(); i++) {
            builder.append(data.get(i).getId()).append(",");
        }
        params.put("follow", builder.substring(0, builder.length() -1).concat("]"));

        return RetrofitUtil.getService().saveChannel(RetrofitUtil.VERSION, params);
    }

    @Override
    public Observable<ApiResponse<ChannelDataEntity>> getChannelList() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        return RetrofitUtil.getService().getChannelList(RetrofitUtil.VERSION, params);
    }
}
