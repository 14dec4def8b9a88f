/*
 * Backs a detail screen for one feed item and its comments, talking to the server through
 * RetrofitUtil and reporting results through LiveData fields and RxBus events. initData fetches
 * the item's details, then the first page of comments. loadMoreData pages onward using the
 * mMinTime cursor that each non-empty page moves forward. Follow, like and share calls change the
 * passed DaRenListItem only after the server succeeds, then post a DarenEvent so other lists can
 * refresh that position. Comment sends and deletions report their outcome through their own
 * LiveData fields.
 */
package com.selrario.szyapp.module.daren.items;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.module.daren.DaRenCommentEvent;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.DarenEvent;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class DaRenItemVM extends BaseViewModel {

    /**
     * Item id sent as "id" to the detail request and as "article_id" to comment list and send
     * requests, so it must be set before initData, loadMoreData or sendComment run.
     */
    public MutableLiveData<String> id = new MutableLiveData<>();

    public MutableLiveData<String> articleId = new MutableLiveData<>();

    /**
     * Paging cursor: "0" means the first page is being loaded, which routes results to initDatas
     * and failures to pageStatus; otherwise it holds the "mintime" from the last non-empty page.
     */
    public MutableLiveData<String> mMinTime = new MutableLiveData<>();

    public MutableLiveData<List<JsonObject>> initDatas = new MutableLiveData<>();

    public MutableLiveData<List<JsonObject>> loadMoreDatas = new MutableLiveData<>();

    public MutableLiveData<JsonObject> darenItem = new MutableLiveData<>();

    /**
     * Top-level comments posted by sendComment; replies go to replayComment instead.
     */
    public MutableLiveData<DaRenCommentEvent> comment = new MutableLiveData<>();

    public MutableLiveData<DaRenCommentEvent> replayComment = new MutableLiveData<>();

    public MutableLiveData<String> deleteDynamicResult = new MutableLiveData<>();

    /**
     * Event pairs a status ("1" or "-1") with the deleted comment id, or "" on failure.
     */
    public MutableLiveData<Event> deleteCommentResult = new MutableLiveData<>();

    /**
     * Follow toggle: pos and pageType are not used for the request, only copied into the
     * DarenEvent so listeners can find the row to redraw.
     */
    public void doFocus(View view, DaRenListItem item, int pos, int pageType) {
        // Not logged in: send the user to the login page instead
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("target_id", item.getMpId());
        params.put("target", "mp");
        addDisposable(RetrofitUtil.getService().switchFollow(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(object -> {
                    // Local flip after success: "1" becomes "-1", and any other value, including
                    // null, becomes "1".
                    item.setIsFocus(TextUtils.equals("1", item.getIsFocus())?"-1":"1");
                    RxBus.getDefault().post(new DarenEvent(pageType, pos, item));

                }, throwable -> {
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), "关注失败", Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    /**
     * Like toggle for a "dynamic" item, using the same login check and event posting as doFocus.
     */
    public void doValue(View view, DaRenListItem item, int pos, int pageType) {
        // Not logged in: send the user to the login page instead
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", item.getId());
        params.put("type", "dynamic");
        addDisposable(RetrofitUtil.getService().dianzanData(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(object -> {
                    try {
                        LogUtil.d("current thread name =" + Thread.currentThread().getName());
                        // A count that is not a number throws here, before any setter runs, so the
                        // item is left unchanged and no event is posted.
                        Long likeCount = Long.parseLong(item.getLikeCount());
                        boolean isLiked = TextUtils.equals("1", item.getIsLike());
                        if (isLiked) {
                            likeCount = likeCount - 1;
                            // Keeps the count from going negative: likeCount "0" with isLike "1"
                            // gives -1, clamped to 0.
                            if (likeCount < 0) likeCount = 0L;
                        } else {
                            likeCount += 1;
                        }
                        item.setLikeCount(String.valueOf(likeCount));
                        // Reads isLike before it changes, so the flip matches the branch taken
                        // above.
                        item.setIsLike(TextUtils.equals("1", item.getIsLike()) ? "-1" : "1");
                        RxBus.getDefault().post(new DarenEvent(pageType, pos, item));

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }));

    }

    /**
     * Resetting the cursor first makes the comment handler below treat the result as the first
     * page.
     */
    public void initData() {
        mMinTime.setValue("0");
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id.getValue());
        Observable<JsonObject> observable = RetrofitUtil.getService().getDarenItemDetails(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .doOnNext(jsonObject -> {
                    // Detail object is published before the comment request starts, so the header
                    // can render even if the comment list then fails.
                    darenItem.setValue(jsonObject);

                }).flatMap(v -> {
                    Map<String, String> params1 = RequestParamUtil.getRequestParams();
                    params1.put("article_id", id.getValue());
                    params1.put("mintime", mMinTime.getValue());
                    return RetrofitUtil.getService().getDarenItemCommentList(RetrofitUtil.VERSION, params1).compose(ApiDataTransformer.create());
                });
        addDisposable(
                observable.subscribe(jsonObject -> {
                    List<JsonObject> datas = JsonUtils.jsonArr2ListJson(JsonUtils.getJsonArrByKey(jsonObject, "list"));
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        initDatas.setValue(datas);
                        pageStatus.setValue(State.SUCCESS);
                    } else {
                        loadMoreDatas.setValue(datas);
                    }
                    // An empty page leaves the cursor unchanged, so the next loadMoreData asks for
                    // the same position again.
                    if (null != datas && datas.size() > 0) {
                        mMinTime.setValue(JsonUtils.getStringByKey(jsonObject, "mintime"));
                    }
                }, throwable -> {
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        pageStatus.setValue(State.ERROR);
                    }

                }));
    }

    /**
     * Same result handling as initData without the detail request. If the first page came back
     * empty, mMinTime is still "0", so a later call here fills initDatas and sets SUCCESS again
     * instead of appending.
     */
    public void loadMoreData() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("article_id", id.getValue());
        params.put("mintime", mMinTime.getValue());
        addDisposable(RetrofitUtil.getService().getDarenItemCommentList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> {
                    List<JsonObject> datas = JsonUtils.jsonArr2ListJson(JsonUtils.getJsonArrByKey(jsonObject, "list"));
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        initDatas.setValue(datas);
                        pageStatus.setValue(State.SUCCESS);
                    } else {
                        loadMoreDatas.setValue(datas);
                    }
                    if (null != datas && datas.size() > 0) {
                        mMinTime.setValue(JsonUtils.getStringByKey(jsonObject, "mintime"));
                    }
                }, throwable -> {
                    // Errors after the first page are silent; pageStatus only reflects first-page
                    // failures.
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        pageStatus.setValue(State.ERROR);
                    }

                }));
    }

    /**
     * Top-level comment: null target skips reply_target_id, and pos -1 marks that no list row is
     * tied to it.
     */
    public void sendComment(String comment) {
        sendComment(null, comment, -1);
    }

    /**
     * pos is not sent to the server; it is carried back in the DaRenCommentEvent so the view can
     * insert the reply at the right row.
     */
    public void sendComment(String targetId, String comment, int pos) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("article_id", id.getValue());
        // Empty or null targetId leaves the parameter out, making the request a plain comment.
        if (!TextUtils.isEmpty(targetId)) {
            params.put("reply_target_id", targetId);
        }
        params.put("content", comment);
        addDisposable(RetrofitUtil.getService().sendDarenComment(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> {
                    LogUtil.e("sendComment success!");
                    JsonObject obj = JsonUtils.getJsonObjByKey(jsonObject, "info");
                    // Choice is based on the server's answer: with an empty "reply_user_nickname"
                    // in "info" it is treated as a top-level comment even if a targetId was sent.
                    if (TextUtils.isEmpty(JsonUtils.getStringByKey(obj, "reply_user_nickname"))) {
                        this.comment.setValue(new DaRenCommentEvent(pos, obj));
                    } else {
                        this.replayComment.setValue(new DaRenCommentEvent(pos, obj));
                    }
                }, throwable -> {
                    LogUtil.e("sendComment error!");

                }));
    }

    /**
     * Reports a share to the server, then raises the local share count by one. No login check is
     * made, unlike doFocus and doValue.
     */
    public void shareCount(DaRenListItem item, int pos, int pageType) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", item.getId());
        params.put("type", "dynamic");
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    LogUtil.d("分享统计成功！");
                    try {
                        // Example: shareCount "7" becomes "8"; a value that is not a number skips
                        // both the update and the event.
                        item.setShareCount(String.valueOf(Long.parseLong(item.getShareCount()) + 1));
                        RxBus.getDefault().post(new DarenEvent(pageType, pos, item));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }, throwable -> {
                    // Toasts the raw exception message when ExceptionHandle did not deal with the
                    // error.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    /**
     * Result is "1" on success and "-1" on failure; the deleted id is not included.
     */
    public void deleteDynamic(String dynamicId) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("article_id", dynamicId);
        addDisposable(RetrofitUtil.getService().deleteDarenDynamic(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(js -> {
                    deleteDynamicResult.setValue("1");
                }, throwable -> {
                    deleteDynamicResult.setValue("-1");
                    LogUtil.e(throwable.getMessage());
                }));
    }

    public void deleteComment(String commentId) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("comment_id", commentId);
        // Same threading as deleteDynamic; the id passed in is echoed back on success so the view
        // can remove that comment.
        addDisposable(RetrofitUtil.getService().deleteDarenComment(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(js -> {
                    deleteCommentResult.setValue(new Event<>("1", commentId));
                }, throwable -> {
                    deleteCommentResult.setValue(new Event<>("-1", ""));
                    LogUtil.e(throwable.getMessage());
                }));
    }


}
