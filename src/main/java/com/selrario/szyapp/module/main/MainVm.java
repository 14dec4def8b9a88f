/*
 * Drives start-up for the main screen and the interest-channel editor. init runs a chain on io
 * threads. When nobody is logged in, it registers a visitor and stores that visitor's token,
 * portrait and name in shared preferences. It then flags finishInitUser, checks the app version
 * into appUpdateModel, and finally fetches websocket details and starts the websocket service.
 * initUserWithInterestSetting runs the same chain with a save of the selected channels after the
 * user step; it reads the list that getInterestSettingData published in allChannels and reports
 * the result through isSaveChannel. The other public methods each perform one step on its own.
 */
package com.selrario.szyapp.module.main;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.os.Build;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiDataTransformerNoScheduler;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.HttpObserver;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.AppUpdateModel;
import com.selrario.szyapp.data.entity.ResponseChannelsData;
import com.selrario.szyapp.data.entity.VisitorUserEntity;
import com.selrario.szyapp.module.channels.ChannelModel;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.service.WebsocketIntentService;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.MarketUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.jpush.JPushUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainVm extends BaseViewModel {
    /**
     * Latest version-check result, written by checkVersion and by both start-up chains.
     */
    private AppUpdateModel appUpdateModel;

    /**
     * Set true once the user step is done. In initUserWithInterestSetting it is also set after a
     * failure.
     */
    private boolean finishInitUser;

    /**
     * Flat list built by getInterestSettingData, in which each group is preceded by a header
     * ChannelModel created from a title string.
     */
    public MutableLiveData<List<ChannelModel>> allChannels = new MutableLiveData<>();

    /**
     * 保存兴趣设置失败：-1, 保存兴趣设置成功：1
     */
    public MutableLiveData<Integer> isSaveChannel = new MutableLiveData<>();

    @Bindable
    public boolean isFinishInitUser() {
        return finishInitUser;
    }

    public void setFinishInitUser(boolean finishInitUser) {
        this.finishInitUser = finishInitUser;
        notifyPropertyChanged(93);
    }

    /**
     * Standalone visitor registration. On success it stores the temporary token, portrait and
     * name, then flags finishInitUser. Failures go to ExceptionHandle.
     */
    public void getVisitorUser() {
        addDisposable(getVisitUserObservable()
                .compose(new ApiDataTransformer<>())
                .subscribe(visitorUserEntity -> {
                    SpUtils.putString(App.getInstance(), "tempToken", visitorUserEntity.getToken().getToken());
                    SpUtils.putString(App.getInstance(), "tempPortrait", visitorUserEntity.getUser().getPortrait());
                    SpUtils.putString(App.getInstance(), "tempName", visitorUserEntity.getUser().getNick_name());
                    setFinishInitUser(true);
                }, throwable -> {
                    ExceptionHandle.handleException(throwable);
                }));
    }

    private Observable<ApiResponse<VisitorUserEntity>> getVisitUserObservable() {
        // Unlike MainModel.initVisitor, this starts from an empty map rather than the common
        // request parameters. It also reads the device id stored under onlyPhoneModel instead of
        // computing it.
        Map<String, String> params = new HashMap<>();
        params.put("mobile_type", "Android");
        String uuid = SpUtils.getString(App.getInstance(), "onlyPhoneModel");
        LogUtil.d("准备激活uuid用户" + ":" + uuid);
        params.put("udid", uuid);
        params.put("model", Build.MODEL);
        params.put("app_market", MarketUtil.getChannel());
        return RetrofitUtil.getService().getVisitorUser(RetrofitUtil.VERSION, params);
    }

    public void getWebsocketInfo() {
        addDisposable(getWebsocketObservable()
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    // ws is optional. When it is an object, host, port and session must all be
                    // present, or getAsString throws and the empty error consumer receives it.
                    if (jsonObject.has("ws") && jsonObject.get("ws").isJsonObject()) {
                        JsonObject wsInfo = jsonObject.get("ws").getAsJsonObject();
                        WebsocketIntentService.startWebsocketService(wsInfo.get("host").getAsString(),
                                wsInfo.get("port").getAsString(), wsInfo.get("session").getAsString());
                    }
                }, throwable -> {

                }));
    }

    /**
     * Builds the websocket-info request with only the common parameters; nothing is sent until it
     * is subscribed.
     */
    private Observable<ApiResponse<JsonObject>> getWebsocketObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        return RetrofitUtil.getService().getWebsocketInfo(RetrofitUtil.VERSION, params);
    }

    @Bindable
    public AppUpdateModel getAppUpdateModel() {
        return appUpdateModel;
    }

    public void setAppUpdateModel(AppUpdateModel appUpdateModel) {
        this.appUpdateModel = appUpdateModel;
        notifyPropertyChanged(21);
    }

    public void checkVersion() {
        addDisposable(getCheckVersionObservable()
                .compose(new ApiDataTransformer<>())
                .subscribe(appUpdateModel -> {
                    setAppUpdateModel(appUpdateModel);
                }, throwable -> {
                    ExceptionHandle.handleException(throwable);
                }));
    }

    private Observable<ApiResponse<AppUpdateModel>> getCheckVersionObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        return RetrofitUtil.getService().checkVersion(RetrofitUtil.VERSION, params);
    }

    public void init() {
        // UserUtils.isLogin is evaluated here on the calling thread when init is called, not later
        // on the io scheduler, since just takes an already computed value.
        Observable.just(UserUtils.isLogin())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(isLogin -> {
                    if (!isLogin) {
                        return getVisitUserObservable().compose(ApiDataTransformer.create())
                                .subscribeOn(Schedulers.io());
                    } else {
                        // A logged-in user gets an empty entity, so the chain still reaches the
                        // later steps without a registration request.
                        return Observable.just(new VisitorUserEntity());
                    }
                })
                .doOnNext(visitorUserEntity -> {
                    // These checks skip storing when the entity lacks a user or token, but
                    // finishInitUser is still set in either case.
                    if (visitorUserEntity != null && visitorUserEntity.getUser() != null && visitorUserEntity.getToken() != null) {
                        SpUtils.putString(App.getInstance(), "tempToken", visitorUserEntity.getToken().getToken());
                        SpUtils.putString(App.getInstance(), "tempPortrait", visitorUserEntity.getUser().getPortrait());
                        SpUtils.putString(App.getInstance(), "tempName", visitorUserEntity.getUser().getNick_name());
                    }
                    setFinishInitUser(true);
                })
                .flatMap(visitorUserEntity -> getCheckVersionObservable().compose(ApiDataTransformer.create())
                        .subscribeOn(Schedulers.io()))
                .doOnNext(appUpdateModel -> {
                    // Each flatMap starts its request only after the previous step emits. The
                    // version check waits for the user step, and the websocket request waits for
                    // the version result.
                    setAppUpdateModel(appUpdateModel);
                })
                .flatMap(appUpdateModel -> getWebsocketObservable().compose(ApiDataTransformer.create())
                        .subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the chain's disposable to addDisposable, as the other requests in
                        // this class do.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The same ws rule as in getWebsocketInfo applies: host, port and session
                        // are required once ws is an object.
                        if (jsonObject.has("ws") && jsonObject.get("ws").isJsonObject()) {
                            JsonObject wsInfo = jsonObject.get("ws").getAsJsonObject();
                            WebsocketIntentService.startWebsocketService(wsInfo.get("host").getAsString(),
                                    wsInfo.get("port").getAsString(), wsInfo.get("session").getAsString());
                        }
                    }

                    // An error in any step ends the chain here with no action, so the later steps
                    // do not run. For example, a failed visitor registration skips setting
                    // finishInitUser, the version check and the websocket start.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 先绑定用户，再保存兴趣设置
     */
    public void initUserWithInterestSetting() {
        // isLogin is read when the method is called. The steps then run in order: user, interest
        // save, version check, websocket.
        Observable.just(UserUtils.isLogin())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(isLogin -> {
                    if (!isLogin) {
                        return getVisitUserObservable().compose(ApiDataTransformer.create())
                                .subscribeOn(Schedulers.io());
                    } else {
                        return Observable.just(new VisitorUserEntity());
                    }
                })
                .doOnNext(visitorUserEntity -> {
                    LogUtil.d("hallo getVisitUserObservable");
                    if (visitorUserEntity != null && visitorUserEntity.getUser() != null && visitorUserEntity.getToken() != null) {
                        SpUtils.putString(App.getInstance(), "tempToken", visitorUserEntity.getToken().getToken());
                        SpUtils.putString(App.getInstance(), "tempPortrait", visitorUserEntity.getUser().getPortrait());
                        SpUtils.putString(App.getInstance(), "tempName", visitorUserEntity.getUser().getNick_name());
                    }
                    LogUtil.d("hbdroid 初始化用户token：：" + UserUtils.getToken());
                })
                .flatMap(new Function<VisitorUserEntity, ObservableSource<Void>>() {
                            @Override
                            public ObservableSource<Void> apply(VisitorUserEntity visitorUserEntity) throws Exception {
                                // allChannels is read at this point, after the user step, so the
                                // save uses the selections present at that moment.
                                return getSaveInterestSettingObservable();
                            }
                        }
                )
                .doOnNext(s -> {
                    // Stores 1 for a successful save, matching the values documented on
                    // isSaveChannel.
                    isSaveChannel.setValue(1);
                    setFinishInitUser(true);
                })
                .doOnError(throwable -> {
                    // Because it sits after the save, this also sees errors from the visitor
                    // registration, so either failure reports -1. The error still flows
                    // downstream, so the version check and websocket steps are skipped and onError
                    // below receives it.
                    isSaveChannel.setValue(-1);
                    setFinishInitUser(true);
                })
                .flatMap(s -> getCheckVersionObservable().compose(ApiDataTransformer.create())
                        .subscribeOn(Schedulers.io())
                )
                .doOnNext(appUpdateModel -> {
                    setAppUpdateModel(appUpdateModel);
                })
                .flatMap(appUpdateModel -> getWebsocketObservable().compose(ApiDataTransformer.create())
                        .subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject.has("ws") && jsonObject.get("ws").isJsonObject()) {
                            JsonObject wsInfo = jsonObject.get("ws").getAsJsonObject();
                            WebsocketIntentService.startWebsocketService(wsInfo.get("host").getAsString(),
                                    wsInfo.get("port").getAsString(), wsInfo.get("session").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void getInterestSettingData() {
        RetrofitUtil.getService().getInterestData(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams())
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ResponseChannelsData>(this) {
                    @Override
                    public void onSuccess(ResponseChannelsData data) {
                        List<ChannelModel> featureChannels = data.getNav_feature();
                        List<ChannelModel> industryChannels = data.getNav_indus();
                        List<ChannelModel> professionChannels = data.getNav_pro();

                        // Orders the groups industry, profession, feature, each after its title
                        // entry. For example, 2 industry, 1 profession and 0 feature channels give
                        // 6 entries: title, i1, i2, title, p1, title.
                        List<ChannelModel> allData = new ArrayList<>();
                        allData.add(new ChannelModel("产业新知"));
                        allData.addAll(industryChannels);
                        allData.add(new ChannelModel("专业新知"));
                        allData.addAll(professionChannels);
                        allData.add(new ChannelModel("特色导航"));
                        allData.addAll(featureChannels);
                        // LiveData.setValue must run on the main thread, which the observeOn above
                        // provides.
                        allChannels.setValue(allData);
                    }
                });
    }

    public void saveChannels(List<NewBusinessChannelItem> channels) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // Sends the ids of the passed items under navs, independent of what allChannels holds.
        StringBuilder channelsBuilder = getSaveChannelIds(channels);
        params.put("navs", channelsBuilder.toString());
        addDisposable(RetrofitUtil.getService()
                .saveChannels(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                }, throwable -> {
                    LogUtil.d("error=" + throwable.getMessage());
                }));
    }

    /**
     * Joins the item ids into a bracketed list. Ids 3 and 7 give [3,7], a single id 5 gives [5]
     * and an empty list gives [].
     */
    private StringBuilder getSaveChannelIds(List<NewBusinessChannelItem> channels) {
        StringBuilder channelsBuilder = new StringBuilder();
        channelsBuilder.append("[");
        for (int i = 0; i < channels.size(); i++) {
            NewBusinessChannelItem channelItem = channels.get(i);
            // The separator is skipped only after the last index, so no trailing comma is
            // produced.
            channelsBuilder.append(channelItem.getId()).append(i == channels.size() - 1 ? "" : ",");
        }
        channelsBuilder.append("]");
        return channelsBuilder;
    }

    /**
     * Requires allChannels to hold a list, which means getInterestSettingData has delivered. A
     * null value makes channels.size() throw, and the surrounding chain then reports -1.
     */
    private Observable<Void> getSaveInterestSettingObservable() {
        StringBuilder channelBuilder = new StringBuilder();
        channelBuilder.append("[");
        List<ChannelModel> channels = allChannels.getValue();
        for (int i = 0; i < channels.size(); i++) {
            ChannelModel channel = channels.get(i);
            // Only selected entries contribute, including a title entry if it is marked selected.
            if (!channel.isSelect()) {
                continue;
            }
            channelBuilder.append(channel.getChannelId()).append(",");
        }
        // Removes the trailing comma, e.g. "[3,7," becomes "[3,7]"; with nothing selected it
        // sends "[]".
        String channelIdStr = channelBuilder.length() > 1
                ? channelBuilder.substring(0, channelBuilder.length() - 1) : channelBuilder.toString();
        channelIdStr = channelIdStr.concat("]");
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // Sent under follow to saveChannel, whereas saveChannels uses navs and a different service
        // call.
        params.put("follow", channelIdStr);
        return RetrofitUtil.getService().saveChannel(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create());
    }

    /**
     * Sends this install's JPush registration id; the response is only logged.
     */
    public void bindUserWithJPushID() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("jpush_only_id", JPushUtils.getRegistrationID(App.getInstance().getApplicationContext()));
        addDisposable(RetrofitUtil.getService()
                .bindUserWithJPushID(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.json(jsonObject.toString());
                    }
                }, throwable -> {
                    LogUtil.d("error=" + throwable.getMessage());
                }));
    }
}
