/*
 * Contract for loading the channel lists and saving the followed list, each returned as an RxJava
 * Observable of an API response.
 */
package com.selrario.szyapp.module.home.channel;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.data.entity.ChannelDataEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IChannelModel {
    Observable<ApiResponse<Void>> saveChannelData(List<ChannelDataEntity.FollowBean> data);

    Observable<ApiResponse<ChannelDataEntity>> getChannelList();

}
