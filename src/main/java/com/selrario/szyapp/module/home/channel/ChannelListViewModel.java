/*
 * Keeps the followed and unfollowed channel lists for the editor, loads them from IChannelModel
 * and saves the followed list back. Each setter fires a data-binding notification; the activity
 * reacts to followChannels and close. closeSave submits the followed list behind a progress dialog
 * and closes once the request ends, or closes at once when there is nothing to save. Both requests
 * are handed to addDisposable.
 */
package com.selrario.szyapp.module.home.channel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import com.valvirel.commonlib.view.CustomProgress;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.ChannelDataEntity;
import com.selrario.szyapp.util.LogUtil;

import java.util.List;

/**
 * 频道列表的ViewModel
 */
public class ChannelListViewModel extends BaseViewModel {
    /**
     * ChannelModel does the network calls.
     */
    private IChannelModel mModel = new ChannelModel();

    private List<ChannelDataEntity.FollowBean> followChannels;  //我的频道
    private List<ChannelDataEntity.FollowBean> unfollowChannels; //推荐频道



    /**
     * A new dialog is made on each showProgressLoading call, and hideProgressLoading dismisses
     * only the latest one.
     */
    private CustomProgress dialog;

    /**
     * Only ever set to true; setClose fires BR.close on every call, even when the value does not
     * change.
     */
    private boolean close;

    @Bindable
    public List<ChannelDataEntity.FollowBean> getFollowChannels() {
        return followChannels;
    }

    public void setFollowChannels(List<ChannelDataEntity.FollowBean> followChannels) {
        this.followChannels = followChannels;
        // The activity watches this id to rebuild its view.
        notifyPropertyChanged(BR.followChannels);
    }

    @Bindable
    public List<ChannelDataEntity.FollowBean> getUnfollowChannels() {
        return unfollowChannels;
    }

    public void setUnfollowChannels(List<ChannelDataEntity.FollowBean> unfollowChannels) {
        this.unfollowChannels = unfollowChannels;
        // unfollowChannels is not handled by the activity, so only the followed-list update
        // triggers a redraw.
        notifyPropertyChanged(BR.unfollowChannels);
    }

    /**
     * On success the dialog is hidden and the screen closes; on error it closes only when
     * handleException returns false, otherwise the dialog stays up and the screen stays open.
     */
    public void saveChannel(List<ChannelDataEntity.FollowBean> channels) {
        addDisposable(mModel.saveChannelData(channels)
                .compose(new ApiDataTransformer<>())
                .subscribe(v -> {
                    hideProgressLoading();
                    setClose(true);
                }, e -> {

                    if (!ExceptionHandle.handleException(e)) {
                        hideProgressLoading();
                        setClose(true);
                    }
                }));
    }

    @Bindable
    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
        notifyPropertyChanged(BR.close);
    }

    /**
     * The view only supplies a context for the dialog. A null or empty followed list skips the
     * request, which also keeps ChannelModel from building an empty id list.
     */
    public void closeSave(View view) {
        if(getFollowChannels() != null && getFollowChannels().size() > 0) {
            saveChannel(getFollowChannels());
            showProgressLoading(view.getContext());
        } else {
            setClose(true);
        }
    }

    private void hideProgressLoading() {
        // Guards against a dialog that was never shown or is already dismissed.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showProgressLoading(Context context) {
        dialog = new CustomProgress(context, R.style.Custom_Progress);
        dialog.show("正在提交", false);
    }




    /**
     * 获取频道列表
     */
    public void getChannelList() {
        addDisposable(mModel.getChannelList()
                .compose(new ApiDataTransformer<>())
                .subscribe(channelDataEntity ->{
                    LogUtil.d("data="+channelDataEntity.getFollow().size());

                    List<ChannelDataEntity.FollowBean> follows = channelDataEntity.getFollow();
                    LogUtil.d("data="+channelDataEntity.getFollow().size());



                    // Unfollowed is set first so that when followChannels fires and init runs,
                    // both lists are already in place.
                    setUnfollowChannels(channelDataEntity.getUnfollow());
                    setFollowChannels(follows);

                } , throwable -> ExceptionHandle.handleException(throwable)));
    }
}
