/*
 * Backs a store's main page. initData loads the header through the Retrofit service and fills the
 * store model, H5 link, service contact and navigation list, while refreshMpInfo reloads only the
 * store model from the mpStoreIndex endpoint via EasyHttp. mpId must be set before either call,
 * since each reads it when building its parameters. focus switches the follow state from
 * mpIsFocus, storeState reports one specific API error code from initData, and shareCount reports
 * a share to the server.
 */
package com.selrario.szyapp.module.xinzhihao.store;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.KfModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.NavModel;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.Utils;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class StoreMainVm extends BaseViewModel {

    /**
     * Read when each request's parameters are built, so it must be set first.
     */
    private MutableLiveData<String> mpId = new MutableLiveData<>();

    /**
     * Never written in this class; only focus reads it, and it is exposed through its getter.
     */
    private MutableLiveData<String> mpIsFocus = new MutableLiveData<>();

    private MutableLiveData<String> mpH5 = new MutableLiveData<>();

    private MutableLiveData<MpModel> mp = new MutableLiveData<>();

    private MutableLiveData<KfModel> kf = new MutableLiveData<>();

    private MutableLiveData<List<NavModel>> nav = new MutableLiveData<>();

    /**
     * Only initData's error path sets this, and only to "200402".
     */
    private MutableLiveData<String> storeState= new MutableLiveData<>();


    public MutableLiveData<String> getMpId() {
        return mpId;
    }

    public MutableLiveData<String> getMpIsFocus() {
        return mpIsFocus;
    }

    public MutableLiveData<MpModel> getMp() {
        return mp;
    }

    public MutableLiveData<KfModel> getKf() {
        return kf;
    }

    public MutableLiveData<List<NavModel>> getNav() {
        return nav;
    }

    public MutableLiveData<String> getMpH5() {
        return mpH5;
    }

    public MutableLiveData<String> getStoreState() {
        return storeState;
    }

    @Override
    public void connectListener() {
        super.connectListener();
    }

    @NeedLoginClick
    public void focus(View view) {
        // Only the exact string "1" cancels; any other value, including null when the field was
        // never set, calls focusMp.
        if (TextUtils.equals("1", mpIsFocus.getValue())) {
            addDisposable(Utils.cancelFocusMp(mpId.getValue()));
        } else {
            addDisposable(Utils.focusMp(mpId.getValue()));
        }
    }

    /**
     * Replaces only mp; mpH5, kf and nav keep the values initData gave them.
     */
    public void refreshMpInfo() {
        addDisposable(getMpHeadInfoObserverable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    MpModel mp = DataParseUtils.parseMpModel(JsonUtils.getJsonObjByKey(jsonObject, "mp_info"));
                    this.mp.setValue(mp);
                }, throwable -> {

                }));
    }

    public void initData() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mp_id", mpId.getValue());
        // One response is split two ways: mp_info feeds mp, the h5 string and kf, and nav feeds
        // the navigation list.
        addDisposable(RetrofitUtil.getService()
                .getMpHeader(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    JsonObject mp_info = JsonUtils.getJsonObjByKey(jsonObject, "mp_info");
                    MpModel mp = DataParseUtils.parseMpModel(mp_info);
                    this.mp.setValue(mp);

                    String h5 = JsonUtils.getStringByKey(mp_info, "h5");
                    mpH5.setValue(h5);

                    // The service contact is parsed from the same mp_info object, not from a key
                    // of its own.
                    KfModel kfModel = DataParseUtils.parseKfModel(mp_info);
                    this.kf.setValue(kfModel);

                    JsonObject nav = JsonUtils.getJsonObjByKey(jsonObject, "nav");
                    List<NavModel> navModels = DataParseUtils.parseNavModel(nav);
                    this.nav.setValue(navModels);
                }, throwable -> {
                    // ExceptionHandle gets the error first. Only when it returns false and the
                    // error is an ApiException with code 200402 does the page show the message and
                    // set storeState; any other code gets no further handling here.
                    if (!ExceptionHandle.handleException(throwable)) {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.getCode() == 200402) {
                                Toast.makeText(App.getInstance(), apiException.getError(), Toast.LENGTH_SHORT).show();
                                storeState.setValue("200402");
                            }
                        }
                    }
                }));
    }

    /**
     * Built fresh on each call, so it always uses the current mpId.
     */
    private Observable<JsonObject> getMpHeadInfoObserverable() {
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("mp_id", mpId.getValue());
        return EasyHttpUtils.getPostObservable("index.php?c=MpStore&a=mpStoreIndex", params);
    }

    /**
     * Sends the item id and type to the shareCount service. Success only writes a log line. A
     * failure that ExceptionHandle does not handle shows its message in a short toast. Unlike
     * initData, this uses ApiDataJsonTransformer.
     */
    @Override
    public void shareCount(String id, String type) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("type", type);
        addDisposable(RetrofitUtil.getService()
                .shareCount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    LogUtil.d("分享统计成功！");
                }, throwable -> {
                    if(!ExceptionHandle.handleException(throwable)){
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
