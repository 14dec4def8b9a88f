/*
 * Loads, caches and saves the channel lists behind the channel tabs. initChannleDatas uses the
 * stored lists when they exist and only asks the server otherwise, and publishes the result on
 * channelsUI and pageStatus. handleChannelData turns the server response into "my" channels plus
 * recommended sections. saveChannels sends the ordered channel ids and reports the outcome on
 * saveChannelResult. Each request is registered with addDisposable.
 */
package com.selrario.szyapp.module.newbusiness;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformerNoScheduler;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ChannelResponseData;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewBusinessViewModel extends BaseViewModel{

    /**
     * Raw server response; only getChannelList sets it.
     */
    public MutableLiveData<ChannelResponseData> channels = new MutableLiveData<>();
    public MutableLiveData<ChannelUIDatas> channelsUI = new MutableLiveData<>();
    /**
     * True after the save request succeeds, false after it fails.
     */
    public MutableLiveData<Boolean> saveChannelResult = new MutableLiveData<>();

    public void getChannelList(){
        Map<String, String> params = RequestParamUtil.getRequestParams();
        addDisposable(
                RetrofitUtil.getService().channels(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformerNoScheduler.<ChannelResponseData>create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channelResponseData -> {
                    channels.setValue(channelResponseData);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.d("error=" + throwable.getMessage());
                    }
                })
        );
    }

    public void saveChannels(List<NewBusinessChannelItem> channels){
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // navs is sent as a bracketed, comma-separated id list.
        params.put("navs", getSaveChannelIds(channels).toString());
        addDisposable(RetrofitUtil.getService().saveChannels(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    saveChannelResult.setValue(true);
                }, throwable -> {
                    saveChannelResult.setValue(false);
                    LogUtil.d("error=" + throwable.getMessage());
                })
        );
    }

    /**
     * Ids 3, 7 and 9 give "[3,7,9]"; an empty list gives "[]", because the loop stops before the
     * comma after the last id.
     */
    private StringBuilder getSaveChannelIds(List<NewBusinessChannelItem> channels){
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < channels.size(); i++) {
            NewBusinessChannelItem item = channels.get(i);
            sb.append(item.getId());
            if(i == channels.size() -1){
                break;
            }
            sb.append(",");
        }
        sb.append("]");
        return sb;
    }

    public void initChannleDatas(){
        Map<String, String> params = RequestParamUtil.getRequestParams();
        Observable<ChannelUIDatas> netObservable = RetrofitUtil.getService().channels(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformerNoScheduler.<ChannelResponseData>create())
                .map(datas -> {
                    ChannelUIDatas channelUIDatas = handleChannelData(datas);
                    Utils.saveChannel2Sp(channelUIDatas.getMyChannels(), channelUIDatas.getOtherChannels());
                    return channelUIDatas;
                });

        // The stored lists are read at once, on the calling thread, not when the stream is
        // subscribed.
        ChannelUIDatas spDatas = Utils.getSpChannelDatas();
        Observable<ChannelUIDatas> cacheObservable = Observable.create(emitter -> {
            if(null != spDatas){
                emitter.onNext(spDatas);
            }
            emitter.onComplete();
        });
        // concat subscribes to the network only after the cache completes, and firstElement stops
        // at the first item. So with stored data the server is never asked. Without it the cache
        // completes empty and the network result is used. Any error sets ERROR.
        addDisposable(
                Observable.concat(cacheObservable, netObservable)
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channelUIDatas -> {
                    channelsUI.setValue(channelUIDatas);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                })
        );
    }

    /**
     * Each recommended top-level channel goes into the hot list, and one with sub-channels also
     * gets its own section. Hot entries whose id is already among my channels are then removed,
     * and the hot section is put first. Example: recommendations A (with subs) and B, my channels
     * [B] give sections [hot: A, A: its subs].
     */
    private ChannelUIDatas handleChannelData(ChannelResponseData datas){
        List<NewbusinessChannelSectionItem> otherChannels = new ArrayList<>();
        List<NewBusinessChannelItem> myChannels = datas.getMyChannels();
        List<NewBusinessChannelItem> recommends = datas.getOtherChannels();

        //recommend
        List<NewBusinessChannelItem> hotRecommends = new ArrayList<>();
        for (int i = 0; i < recommends.size(); i++) {
            NewBusinessChannelItem navItem = recommends.get(i);
            hotRecommends.add(navItem);
            List<NewBusinessChannelItem> recommendSubDatas = navItem.getSubChannels();
            if(null != recommendSubDatas && recommendSubDatas.size() > 0){
                NewbusinessChannelSectionItem recommendSection = new NewbusinessChannelSectionItem();
                recommendSection.setGroupId(navItem.getId());
                recommendSection.setGroupName(navItem.getName());
                recommendSection.setDataList(recommendSubDatas);
                otherChannels.add(recommendSection);
            }
        }

        Iterator<NewBusinessChannelItem> hotRecommendsIterator = hotRecommends.iterator();
        while (hotRecommendsIterator.hasNext()){
            NewBusinessChannelItem recommendItem = hotRecommendsIterator.next();
            for (int i = 0; i < myChannels.size(); i++) {
                if(TextUtils.equals(recommendItem.getId(), myChannels.get(i).getId())){
                    hotRecommendsIterator.remove();
                }
            }
        }

        NewbusinessChannelSectionItem hotRecommendSection = new NewbusinessChannelSectionItem();
        hotRecommendSection.setGroupId("0");
        hotRecommendSection.setGroupName("热门领域");
        hotRecommendSection.setDataList(hotRecommends);
        // Index 0 puts the hot section before all sub-channel sections.
        otherChannels.add(0, hotRecommendSection);

        return new ChannelUIDatas(myChannels, otherChannels);
    }



}
