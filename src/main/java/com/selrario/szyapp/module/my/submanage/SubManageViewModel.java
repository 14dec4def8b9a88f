/*
 * Loads the user's subscriptions and handles unsubscribing the item the activity marks as current.
 * getSubDatas publishes the parsed list and then a page status; switchFollow either redirects to
 * login or starts the cancel request for currentTupu's id.
 */
package com.selrario.szyapp.module.my.submanage;

import android.arch.lifecycle.MutableLiveData;
import android.view.View;

import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import java.util.List;
import java.util.Map;

public class SubManageViewModel extends BaseViewModel {

    /**
     * Set once per successful load with the parsed list.
     */
    public MutableLiveData<List<TupuItem>> initSubDatas = new MutableLiveData<>();
    public MutableLiveData<TupuItem> currentTupu = new MutableLiveData<>();

    /**
     * Requires currentTupu to be set beforehand; a null view only skips the login redirect.
     */
    public void switchFollow(View view) {
        // Not logged in: send the user to the login page instead of unsubscribing
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        addDisposable(Utils.cancelFocusTag(currentTupu.getValue().getId()));
    }

    public void getSubDatas() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService().getMySubDataList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonArr -> {
                    // The list is published before SUCCESS so the adapter already has data when
                    // the status view shows content.
                    List<TupuItem> datas = JsonUtils.jsonArr2List(jsonArr, TupuItem.class);
                    initSubDatas.setValue(datas);
                    pageStatus.setValue(State.SUCCESS);
                }, e -> {
                    // Any failure yields ERROR and leaves initSubDatas unchanged, so no list is
                    // built.
                    pageStatus.setValue(State.ERROR);
                }));
    }
}
