/*
 * Builds the visitor registration request from the common request parameters plus the device type,
 * a device identifier from UUIDUtil, the build model and the install channel. It returns the
 * service observable without subscribing, so nothing is sent until a caller subscribes.
 */
package com.selrario.szyapp.module.main;

import android.os.Build;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.VisitorUserEntity;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.MarketUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UUIDUtil;

import io.reactivex.Observable;

import java.util.Map;

public class MainModel implements IMain {

    @Override
    public Observable<ApiResponse<VisitorUserEntity>> initVisitor() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mobile_type", "Android");
        LogUtil.d("准备激活uuid用户");
        String uuid = UUIDUtil.getOnlyPhoneModel();
        LogUtil.d("initVisitor uuid=" + uuid);
        params.put("udid", uuid);
        params.put("model", Build.MODEL);
        params.put("app_market", MarketUtil.getChannel());
        return RetrofitUtil.getService().getVisitorUser(RetrofitUtil.VERSION, params);
    }
}
