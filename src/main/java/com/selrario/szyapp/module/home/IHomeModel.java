/*
 * Contract for fetching the channel navigation list as an API response wrapping the channels.
 */
package com.selrario.szyapp.module.home;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.data.entity.ChannelNavDataEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IHomeModel {
    Observable<ApiResponse<List<ChannelNavDataEntity>>> getChannelNav();
}
