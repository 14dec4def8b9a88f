/*
 * Loads a store's "about us" data by posting its id to the MpStore storeAboutUs endpoint and
 * publishes the parsed pieces as LiveData for the view to observe. The caller must set mpId before
 * calling getStoreDetail or refreshMpInfo, because both read it while building the request.
 * getStoreDetail fills the store model and the contact, brief and website fields, while
 * refreshMpInfo repeats the same request but only copies the follow flag. focus switches the
 * follow state through Utils, and every subscription is tracked with addDisposable; a failed
 * request leaves every value as it was.
 */
package com.selrario.szyapp.module.xinzhihao.store;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.Utils;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoreDetailVm extends BaseViewModel {

    /**
     * Parsed store model; focus reads its follow flag, so it must be filled by getStoreDetail
     * first.
     */
    private MutableLiveData<MpModel> mp = new MutableLiveData<>();
    private MutableLiveData<String> mobile = new MutableLiveData<>(); //客服电话
    private MutableLiveData<String> email = new MutableLiveData<>(); //客服邮箱
    private MutableLiveData<String> companyBrief = new MutableLiveData<>();
    private MutableLiveData<String> companyWebsite = new MutableLiveData<>();
    /**
     * Input rather than output: read once when each request is built, so changing it later does
     * not alter a request already sent.
     */
    private MutableLiveData<String> mpId = new MutableLiveData<>();
    /**
     * Written only by refreshMpInfo in this class; nothing here reads it back.
     */
    private MutableLiveData<String> mpIsFocus = new MutableLiveData<>();

    public MutableLiveData<MpModel> getMp() {
        return mp;
    }

    public MutableLiveData<String> getMobile() {
        return mobile;
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public MutableLiveData<String> getCompanyBrief() {
        return companyBrief;
    }

    public MutableLiveData<String> getCompanyWebsite() {
        return companyWebsite;
    }

    public MutableLiveData<String> getMpId() {
        return mpId;
    }

    public MutableLiveData<String> getMpIsFocus() {
        return mpIsFocus;
    }

    @Override
    public void connectListener() {
        super.connectListener();
    }

    /**
     * Results arrive on the main thread, which is why setValue is used. mp is set before the list
     * check, so a response with a short or missing list still updates the store model.
     */
    public void getStoreDetail() {
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("mp_id", mpId.getValue());
        addDisposable(EasyHttpUtils.getPostObservable("index.php?c=MpStore&a=storeAboutUs", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        jsonObject -> {
                            MpModel mpModel = DataParseUtils.parseMpModel(JsonUtils.getJsonObjByKey(jsonObject, "mp_info"));
                            mp.setValue(mpModel);

                            JsonArray list = JsonUtils.getJsonArrByKey(jsonObject, "list");

                            // The list needs at least two entries: the first carries the service
                            // phone and email, the second the brief text and a nested mp object
                            // with the website. A null or one-entry list leaves those four fields
                            // unchanged; entries past index 1 are ignored.
                            if (list == null || list.size() < 2) {
                                return;
                            }

                            JsonElement element1 = list.get(0);
                            JsonElement element2 = list.get(1);

                            // Each entry is checked on its own, so a non-object first entry still
                            // lets the second fill the brief and website.
                            if (element1.isJsonObject()) {
                                JsonObject list1 = JsonUtils.getJsonObjByKey(element1.getAsJsonObject(), "list");

                                String mobile = JsonUtils.getStringByKey(list1, "kf_mobile");
                                this.mobile.setValue(mobile);
                                String email = JsonUtils.getStringByKey(list1, "kf_email");
                                this.email.setValue(email);
                            }

                            if (element2.isJsonObject()) {
                                JsonObject list2 = JsonUtils.getJsonObjByKey(element2.getAsJsonObject(), "list");

                                String text = JsonUtils.getStringByKey(list2, "text");
                                companyBrief.setValue(text);

                                // This local mp shadows the field: it is the nested JSON object,
                                // not the LiveData.
                                JsonObject mp = JsonUtils.getJsonObjByKey(list2, "mp");
                                String companyWebsite = JsonUtils.getStringByKey(mp, "company_website");
                                this.companyWebsite.setValue(companyWebsite);
                            }

                        }, throwable -> {

                        }
                ));
    }

    /**
     * Uses the same endpoint and parameters as getStoreDetail, but only the follow flag goes to
     * mpIsFocus; mp is not replaced, so focus keeps reading the flag from the last getStoreDetail
     * response.
     */
    public void refreshMpInfo() {
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("mp_id", mpId.getValue());
        addDisposable(EasyHttpUtils.getPostObservable("index.php?c=MpStore&a=storeAboutUs", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        jsonObject -> {
                            MpModel mpModel = DataParseUtils.parseMpModel(JsonUtils.getJsonObjByKey(jsonObject, "mp_info"));
                            mpIsFocus.setValue(mpModel.getIsFollow());
                        }, throwable -> {

                        }
                ));
    }

    @NeedLoginClick
    public void focus(View view) {
        // This reads the follow flag from mp, not from mpIsFocus, and does nothing if getStoreDetail
        // has not yet set a store.
        if (mp.getValue() == null) {
            return;
        }
        // Only the exact string "1" cancels the follow; any other value, including null, leads to
        // focusMp.
        if (TextUtils.equals("1", mp.getValue().getIsFollow())) {
            // Nothing in this class writes the new follow state back to mp.
            addDisposable(Utils.cancelFocusMp(mpId.getValue()));
        } else {
            addDisposable(Utils.focusMp(mpId.getValue()));
        }
    }
}
