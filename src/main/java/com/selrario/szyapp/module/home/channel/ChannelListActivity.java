/*
 * Hosts the channel editor: the ViewModel loads the followed and unfollowed lists, and every
 * followChannels notification rebuilds the ChannelView from them through init. Edits come back
 * through the ChannelView listener methods and are written into the ViewModel, which fires
 * followChannels and redraws again. The callback is registered before getChannelList, so the first
 * response already reaches init. A close notification ends the screen with RESULT_OK, and back
 * presses are routed through the close image instead of finishing directly.
 */
package com.selrario.szyapp.module.home.channel;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.ChannelDataEntity;
import com.selrario.szyapp.databinding.SyxzActivityChannelListBinding;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.widget.ChannelView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChannelListActivity extends SyxzBaseActivity<SyxzActivityChannelListBinding, ChannelListViewModel>
    implements ChannelView.OnChannelListener {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        // Property ids must match those the ViewModel fires: close from setClose and
        // followChannels from setFollowChannels.
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (i == BR.close) {
                    finishForResult();
                } else if (i == BR.followChannels) {
                    init();
                }
            }
        });

        initToolbar(mBinding.toolbar);
        // Runs after the callback above is registered, so the notifications from the response are
        // not missed.
        vm.getChannelList();

    }

    @Override
    protected int getVmId() {
        return BR.channelListViewModel;
    }

    @Override
    public boolean showHomeEnable() {
        return false;
    }

    @Override
    protected Class<ChannelListViewModel> getVmClass() {
        return ChannelListViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_channel_list;
    }

    /**
     * Reconfigures the whole view on each call; it needs unfollowChannels to be non-null, which
     * getChannelList ensures by setting it before followChannels fires.
     */
    private void init() {
        //添加频道分类
        //LinkedHashMap有序的。
        Map<String, List<ChannelDataEntity.FollowBean>> channels = new LinkedHashMap<>();
        //我的频道
        channels.put("我的频道", vm.getFollowChannels());
        //推荐频道，没有未关注频道时传null
        channels.put("推荐频道", vm.getUnfollowChannels().size() == 0 ? null : vm.getUnfollowChannels());
        //设置固定频道
        mBinding.channelView.setFixedChannel(1);
        //添加频道分组
        mBinding.channelView.setChannels(channels);
        //设置频道背景
        mBinding.channelView.setChannelNormalBackground(R.drawable.syxz_bg_channel_normal);
        mBinding.channelView.setChannelSelectedBackground(R.drawable.syxz_bg_channel_selected);
        mBinding.channelView.setChannelFocusedBackground(R.drawable.syxz_bg_channel_focused);
        //设置频道点击事件
        mBinding.channelView.setOnChannelItemClickListener(this);


    }

    //我的频道增删后的回调方法。
    @Override
    public void notifyItem() {

        // Writing the followed list back fires followChannels, which calls init again and redraws
        // the view from these lists.
        vm.setFollowChannels(mBinding.channelView.getMyChannel());
        vm.setUnfollowChannels(mBinding.channelView.getOtherChannel());

    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    //编辑完成后接受返回的数据
    @Override
    public void channelFinish(List<ChannelDataEntity.FollowBean> myChannels, List<ChannelDataEntity.FollowBean> otherChannels) {
        LogUtil.d("我的频道："+myChannels.size());

        LogUtil.d("推荐频道："+otherChannels.size());
        // Each non-null list replaces the ViewModel's copy; setting the followed list fires
        // followChannels and so reruns init.
        if(myChannels != null) {
            vm.setFollowChannels(myChannels);
        }
        if(otherChannels != null) {
            vm.setUnfollowChannels(otherChannels);
        }

    }

    /**
     * Channel clicks are ignored on this screen.
     */
    @Override
    public void channelItemClick(int position, String channel) {
    }

    /**
     * The result intent carries no extras, so the caller learns only from the RESULT_OK code that
     * editing closed.
     */
    private void finishForResult() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        ActivityUtils.finishActivity();
    }

    /**
     * Closing with back goes the same way as tapping the close image, instead of calling the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        //直接点击保存按钮
        mBinding.imgClose.callOnClick();
    }
}
