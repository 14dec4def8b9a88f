/*
 * Loads the user's followed channels and the full channel catalog and publishes both through
 * LiveData. It also saves the followed list back to the server. getChannels marks followed
 * channels as selected, and it flattens the three catalog groups into one list with a heading
 * entry before each group. saveChannelDatas sends the current mySubChannels ids and reports the
 * outcome through isSaveChannel. Results are observed on the main thread, where LiveData.setValue
 * must be called.
 */
package com.selrario.szyapp.module.channels;

import android.arch.lifecycle.MutableLiveData;

import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.HttpObserver;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.ResponseChannelsData;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelViewModel extends BaseViewModel {

    /**
     * Followed channels, each with select set to true; the UI may reorder this list before it is
     * saved.
     */
    public MutableLiveData<List<ChannelModel>> mySubChannels = new MutableLiveData<>();
    public MutableLiveData<List<ChannelModel>> allChannels = new MutableLiveData<>();
    /**
     * Set to 0 after a successful save and to -1 after a failed one.
     */
    public MutableLiveData<Integer> isSaveChannel = new MutableLiveData<>();

    public void getChannels() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        RetrofitUtil.getService().getChannels(RetrofitUtil.VERSION, map).compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ResponseChannelsData>(this) {
                    @Override
                    public void onSuccess(ResponseChannelsData data) {

                        List<ChannelModel> myChannels = data.getFollow();
                        // Marking these selected makes the adapter's non-drag rows show them as
                        // chosen.
                        for (ChannelModel channel : myChannels) {
                            channel.setSelect(true);
                        }
                        mySubChannels.setValue(myChannels);

                        List<ChannelModel> featureChannels = data.getNav_feature();
                        List<ChannelModel> industryChannels = data.getNav_indus();
                        List<ChannelModel> proChannels = data.getNav_pro();

                        List<ChannelModel> channels = new ArrayList<>();
                        // A ChannelModel built from a single name marks the start of each section
                        // and comes before that section's channels.
                        channels.add(new ChannelModel("产业新知"));
                        // industryChannels (nav_indus) comes first, though featureChannels is read first.
                        channels.addAll(industryChannels);
                        channels.add(new ChannelModel("专业新知"));
                        channels.addAll(proChannels);
                        channels.add(new ChannelModel("特色导航"));
                        channels.addAll(featureChannels);
                        allChannels.setValue(channels);
                    }
                });
    }

    public void saveChannelDatas() {
        // Reads whatever list mySubChannels holds when save is called and builds a bracketed,
        // comma-separated id string. Ids 3, 7, 9 give "[3,7,9]", and an empty list gives "[]".
        List<ChannelModel> myChannels = mySubChannels.getValue();
        StringBuilder ids = new StringBuilder();
        ids.append("[");
        for (int i = 0, n = myChannels.size(); i < n; i++) {
            ids.append(myChannels.get(i).getChannelId());
            // The comma is added only between entries, so no trailing comma is left before the
            // closing bracket.
            if (i < n - 1) {
                ids.append(",");
            }
        }
        ids.append("]");

        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("follow", ids.toString());
        RetrofitUtil.getService().saveChannel(RetrofitUtil.VERSION, map).compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<Void>(this) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        isSaveChannel.setValue(0);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Runs the base failure handling first, then reports -1 to observers.
                        super.onFailed(e);
                        isSaveChannel.setValue(-1);
                    }
                });

    }
}
