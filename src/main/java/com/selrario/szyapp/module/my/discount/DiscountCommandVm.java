/*
 * Loads, activates and fetches details of the current user's discount codes and publishes each
 * result through its own LiveData, which the UI reads via the getters. Each request starts from
 * EasyHttpUtils.getCommonParams(), adds its own fields, posts to an index.php action and is handed
 * to addDisposable from BaseViewModel. The discount list is paged by the min_key cursor, which
 * this instance keeps between calls: the first page fills the header values and
 * discountsCommandList, and later pages go to moreDiscountsCommandList. Request failures set no
 * LiveData, so observers keep their last value.
 */
package com.selrario.szyapp.module.my.discount;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ActiveDiscountsCommandModel;
import com.selrario.szyapp.data.DiscountCommandModel;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class DiscountCommandVm extends BaseViewModel {

    /**
     * Paging cursor sent with every list request; "0" selects the first-page branch, and after
     * that it holds the min_key the server returned with the last non-empty page. Nothing in this
     * class sets it back to "0", so once it has advanced, later calls on the same instance only
     * load further pages.
     */
    private String min_key = "0";

    /**
     * These three header values are taken from the "token" object of the first page only and are
     * updated only when the server sends a non-empty string.
     */
    private MutableLiveData<String> serializeId = new MutableLiveData<>();
    private MutableLiveData<String> discountsCommand = new MutableLiveData<>();
    private MutableLiveData<String> activeCounts = new MutableLiveData<>();
    /**
     * First page and later pages go to separate LiveData, so an observer can replace the list for
     * the first and append for the rest.
     */
    private MutableLiveData<List<DiscountCommandModel>> discountsCommandList = new MutableLiveData<>();
    private MutableLiveData<List<DiscountCommandModel>> moreDiscountsCommandList = new MutableLiveData<>();
    private MutableLiveData<ActiveDiscountsCommandModel> activeResult = new MutableLiveData<>();

    /**
     * Both hold a detail fetched by getDiscountsCommandInfo; the caller's type picks the target, 1
     * for discountsInfo and any other value for discountsInfo2, so two screens can observe details
     * without seeing each other's results.
     */
    private MutableLiveData<ActiveDiscountsCommandModel> discountsInfo = new MutableLiveData<>();
    private MutableLiveData<ActiveDiscountsCommandModel> discountsInfo2 = new MutableLiveData<>();

    public MutableLiveData<String> getSerializeId() {
        return serializeId;
    }

    public MutableLiveData<String> getDiscountsCommand() {
        return discountsCommand;
    }

    public MutableLiveData<String> getActiveCounts() {
        return activeCounts;
    }

    public MutableLiveData<ActiveDiscountsCommandModel> getActiveResult() {
        return activeResult;
    }

    public MutableLiveData<ActiveDiscountsCommandModel> getDiscountsInfo2() {
        return discountsInfo2;
    }

    public MutableLiveData<ActiveDiscountsCommandModel> getDiscountsInfo() {
        return discountsInfo;
    }

    public MutableLiveData<List<DiscountCommandModel>> getDiscountsCommandList() {
        return discountsCommandList;
    }

    public MutableLiveData<List<DiscountCommandModel>> getMoreDiscountsCommandList() {
        return moreDiscountsCommandList;
    }

    /**
     * @function 获取当前用户优惠码列表
     */
    public void getDiscountsCommandDatas() {
        HttpParams params = EasyHttpUtils.getCommonParams();
        // The cursor is read when the request is built, so a second call made before the first
        // response arrives sends the same min_key.
        params.put("min_key", min_key);
        addDisposable(EasyHttpUtils.post("index.php?c=My&a=getXinzhiTokenList",
                params, new SimpleCallBack<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {

                        // The branch is chosen from min_key as it stands when the response
                        // arrives; any earlier response that advanced the cursor sends this one to
                        // the later-page branch.
                        if (TextUtils.equals("0", min_key)) {
                            JsonObject tokenObj = JsonUtils.getJsonObjByKey(jsonObject, "token");
                            String id = JsonUtils.getStringByKey(tokenObj, "id");
                            // Empty or absent fields are skipped, so an observer keeps the value
                            // from an earlier response instead of getting an empty one.
                            if (!TextUtils.isEmpty(id))
                                serializeId.setValue(id);

                            String token = JsonUtils.getStringByKey(tokenObj, "token");
                            if (!TextUtils.isEmpty(token))
                                discountsCommand.setValue(token);

                            String num = JsonUtils.getStringByKey(tokenObj, "num");
                            if (!TextUtils.isEmpty(num))
                                activeCounts.setValue(num);

                            JsonArray jsonArray = JsonUtils.getJsonArrByKey(jsonObject, "list");
                            List<DiscountCommandModel> list = JsonUtils.jsonArr2List(jsonArray, DiscountCommandModel.class);
                            // Set even when the list is null or empty, so the UI can show an empty
                            // first page.
                            discountsCommandList.setValue(list);

                            // The cursor moves only when rows came back. For example, with min_key
                            // "0", a response with 10 rows and "min_key":"57" sets the cursor to
                            // "57", and the next call sends min_key=57 and takes the later-page
                            // branch. An empty page leaves the cursor as it was, so another call
                            // asks for the same page.
                            if (list != null && list.size() > 0) {
                                min_key = JsonUtils.getStringByKey(jsonObject, "min_key");
                            }
                        } else {
                            JsonArray jsonArray = JsonUtils.getJsonArrByKey(jsonObject, "list");
                            List<DiscountCommandModel> list = JsonUtils.jsonArr2List(jsonArray, DiscountCommandModel.class);
                            // Null or empty lists are published here too; observers must handle
                            // them as the end of the data.
                            moreDiscountsCommandList.setValue(list);

                            if (list != null && list.size() > 0) {
                                min_key = JsonUtils.getStringByKey(jsonObject, "min_key");
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }));
    }

    /**
     * @function 激活优惠码
     */
    public void activeDiscountsCommand(String buyact_id, String position, String company, final int itemPos) {
        // Activates the code for buyact_id with the given position and company, and reports the
        // saved code through activeResult.
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("buyact_id", buyact_id);
        params.put("position", position);
        params.put("company", company);
        addDisposable(EasyHttpUtils.post("index.php?c=My&a=saveToken",
                params, new SimpleCallBack<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // Most fields come from the response, while buyact_id and itemPos are
                        // copied from the call's arguments, so the observer can tell which list
                        // row the result belongs to.
                        ActiveDiscountsCommandModel taken = new ActiveDiscountsCommandModel();
                        taken.setBuyact_id(buyact_id);
                        taken.setItemPos(itemPos);
                        taken.setId(JsonUtils.getStringByKey(jsonObject, "id"));
                        taken.setCompany(JsonUtils.getStringByKey(jsonObject, "company"));
                        taken.setNick_name(JsonUtils.getStringByKey(jsonObject, "nick_name"));
                        taken.setNum(JsonUtils.getStringByKey(jsonObject, "num"));
                        taken.setPortrait(JsonUtils.getStringByKey(jsonObject, "portrait"));
                        taken.setPosition(JsonUtils.getStringByKey(jsonObject, "position"));
                        taken.setToken(JsonUtils.getStringByKey(jsonObject, "token"));
                        taken.setExplain_link(JsonUtils.getStringByKey(jsonObject, "explain_link"));
                        // setValue, unlike postValue, requires the main thread, so the callback
                        // has to run there.
                        activeResult.setValue(taken);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }));
    }

    /**
     * @function 优惠码详情
     */
    public void getDiscountsCommandInfo(final int type, final String buyact_id) {
        // Only buyact_id is sent; type and itemPos stay on the client and only decide where the
        // result goes.
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("buyact_id", buyact_id);
        addDisposable(EasyHttpUtils.post("index.php?c=My&a=getToken",
                params, new SimpleCallBack<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {

                        // Only type 1 goes to discountsInfo; 0, 2 or any other value goes to
                        // discountsInfo2.
                        if (type == 1) {
                            ActiveDiscountsCommandModel taken = new ActiveDiscountsCommandModel();
                            taken.setBuyact_id(buyact_id);
                            taken.setId(JsonUtils.getStringByKey(jsonObject, "id"));
                            taken.setCompany(JsonUtils.getStringByKey(jsonObject, "company"));
                            taken.setNick_name(JsonUtils.getStringByKey(jsonObject, "nick_name"));
                            taken.setNum(JsonUtils.getStringByKey(jsonObject, "num"));
                            taken.setPortrait(JsonUtils.getStringByKey(jsonObject, "portrait"));
                            taken.setPosition(JsonUtils.getStringByKey(jsonObject, "position"));
                            taken.setToken(JsonUtils.getStringByKey(jsonObject, "token"));
                            taken.setExplain_link(JsonUtils.getStringByKey(jsonObject, "explain_link"));
                            discountsInfo.setValue(taken);
                        } else {
                            ActiveDiscountsCommandModel taken = new ActiveDiscountsCommandModel();
                            taken.setBuyact_id(buyact_id);
                            taken.setId(JsonUtils.getStringByKey(jsonObject, "id"));
                            taken.setCompany(JsonUtils.getStringByKey(jsonObject, "company"));
                            taken.setNick_name(JsonUtils.getStringByKey(jsonObject, "nick_name"));
                            taken.setNum(JsonUtils.getStringByKey(jsonObject, "num"));
                            taken.setPortrait(JsonUtils.getStringByKey(jsonObject, "portrait"));
                            taken.setPosition(JsonUtils.getStringByKey(jsonObject, "position"));
                            taken.setToken(JsonUtils.getStringByKey(jsonObject, "token"));
                            taken.setExplain_link(JsonUtils.getStringByKey(jsonObject, "explain_link"));
                            discountsInfo2.setValue(taken);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }));
    }

    /**
     * @function 优惠码详情
     */
    public void getDiscountsCommandInfo(final int type, final String buyact_id, final int itemPos) {
        // Same request and routing as the two-argument overload; the extra itemPos is stored only
        // on the discountsInfo2 path, so the observer can update the matching row.
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("buyact_id", buyact_id);
        addDisposable(EasyHttpUtils.post("index.php?c=My&a=getToken",
                params, new SimpleCallBack<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {

                        if (type == 1) {
                            ActiveDiscountsCommandModel taken = new ActiveDiscountsCommandModel();
                            taken.setBuyact_id(buyact_id);
                            taken.setId(JsonUtils.getStringByKey(jsonObject, "id"));
                            taken.setCompany(JsonUtils.getStringByKey(jsonObject, "company"));
                            taken.setNick_name(JsonUtils.getStringByKey(jsonObject, "nick_name"));
                            taken.setNum(JsonUtils.getStringByKey(jsonObject, "num"));
                            taken.setPortrait(JsonUtils.getStringByKey(jsonObject, "portrait"));
                            taken.setPosition(JsonUtils.getStringByKey(jsonObject, "position"));
                            taken.setToken(JsonUtils.getStringByKey(jsonObject, "token"));
                            taken.setExplain_link(JsonUtils.getStringByKey(jsonObject, "explain_link"));
                            // The type 1 result carries no itemPos, so its model keeps whatever
                            // default ActiveDiscountsCommandModel gives that field.
                            discountsInfo.setValue(taken);
                        } else {
                            ActiveDiscountsCommandModel taken = new ActiveDiscountsCommandModel();
                            taken.setBuyact_id(buyact_id);
                            taken.setItemPos(itemPos);
                            taken.setId(JsonUtils.getStringByKey(jsonObject, "id"));
                            taken.setCompany(JsonUtils.getStringByKey(jsonObject, "company"));
                            taken.setNick_name(JsonUtils.getStringByKey(jsonObject, "nick_name"));
                            taken.setNum(JsonUtils.getStringByKey(jsonObject, "num"));
                            taken.setPortrait(JsonUtils.getStringByKey(jsonObject, "portrait"));
                            taken.setPosition(JsonUtils.getStringByKey(jsonObject, "position"));
                            taken.setToken(JsonUtils.getStringByKey(jsonObject, "token"));
                            taken.setExplain_link(JsonUtils.getStringByKey(jsonObject, "explain_link"));
                            discountsInfo2.setValue(taken);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }));
    }
}
