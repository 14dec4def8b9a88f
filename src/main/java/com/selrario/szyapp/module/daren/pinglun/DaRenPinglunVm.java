/*
 * Holds the reply list state for one comment and posts new replies. initData sets the cursor to
 * "0" and fetches; each non-empty page replaces the cursor with the response's "mintime", which
 * the next loadMoreData sends. A result counts as the first page when the cursor is still "0": it
 * then goes to initDatas with pageStatus SUCCESS, otherwise to loadMoreDatas. sendComment posts to
 * the article with the comment as reply target and publishes the server's "info" object through
 * replayComment.
 */
package com.selrario.szyapp.module.daren.pinglun;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.List;
import java.util.Map;

/**
 * Replies under one comment of a daren dynamic, paged by "mintime" like the comment list.
 */
public class DaRenPinglunVm extends BaseViewModel {

    public MutableLiveData<String> id = new MutableLiveData<>();

    public MutableLiveData<String> commentId = new MutableLiveData<>();

    /**
     * Paging cursor sent as "mintime"; the value "0" marks a first-page request.
     */
    public MutableLiveData<String> mMinTime = new MutableLiveData<>();

    public MutableLiveData<List<JsonObject>> initDatas = new MutableLiveData<>();

    public MutableLiveData<List<JsonObject>> loadMoreDatas = new MutableLiveData<>();

    public MutableLiveData<JsonObject> replayComment = new MutableLiveData<>();

    public void initData() {
        mMinTime.setValue("0");
        loadMoreData();
    }

    public void loadMoreData() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("comment_id", commentId.getValue());
        params.put("mintime", mMinTime.getValue());
        addDisposable(RetrofitUtil.getService().getReplyCommentList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> {
                    List<JsonObject> datas = JsonUtils.jsonArr2ListJson(JsonUtils.getJsonArrByKey(jsonObject, "list"));
                    // Example: initData sets "0", the reply comes back with 10 items and mintime
                    // T, so the list goes to initDatas and the cursor becomes T; the next
                    // loadMoreData sends T and its result goes to loadMoreDatas.
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        initDatas.setValue(datas);
                        pageStatus.setValue(State.SUCCESS);
                    } else {
                        loadMoreDatas.setValue(datas);
                    }
                    // An empty page leaves the cursor unchanged, so after an empty first page the
                    // next request is again treated as a first page.
                    if (null != datas && datas.size() > 0) {
                        mMinTime.setValue(JsonUtils.getStringByKey(jsonObject, "mintime"));
                    }
                }, throwable -> {
                    // Only a failed first page switches the screen to its failed state; a failed
                    // later page posts nothing.
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        pageStatus.setValue(State.ERROR);
                    }
                }));
    }

    public void sendComment(String comment) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("article_id", id.getValue());
        params.put("reply_target_id", commentId.getValue());
        params.put("content", comment);
        // On failure the error is only logged and replayComment keeps its old value.
        addDisposable(RetrofitUtil.getService().sendDarenComment(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> replayComment.setValue(JsonUtils.getJsonObjByKey(jsonObject, "info")),
                        throwable -> LogUtil.e("sendComment error!")));
    }
}
