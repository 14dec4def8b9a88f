/*
 * Plays one video whose URL and thumbnail arrive as Intent extras. onCreated stores the extras,
 * sets up the toolbar and hands URL and thumbnail to initPlayer, which builds a
 * TxVideoPlayerController, wires its start and error callbacks, loads the thumbnail into it and
 * attaches it to the bound player before calling setUp. Playback goes through the
 * NiceVideoPlayerManager singleton, which is suspended in onPause and released in onDestroy and on
 * back navigation.
 */
package com.selrario.szyapp.module.daren.publish.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.xplayer.NiceVideoPlayer;
import com.valvirel.xplayer.NiceVideoPlayerManager;
import com.valvirel.xplayer.TxVideoPlayerController;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityDarenPlayerBinding;
import com.selrario.szyapp.util.GlideUtil;

public class DarenPlayerActivity extends SyxzBaseActivity<SyxzActivityDarenPlayerBinding, BaseViewModel> {

    public static final String PLAY_TYPE = "playType";
    public static final String PLAY_URL = "playUrl";
    public static final String PLAY_THUMB = "playThumb";
    private String playType;
    private String playUrl;
    private String playThumb;

    private TxVideoPlayerController txVideoPlayerController;

    @Override
    protected Class<BaseViewModel> getVmClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onClickNav(View view) {
        // The shared player is released before the activity finishes; onDestroy calls release
        // again afterwards.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        ActivityUtils.finishActivity();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        // getStringExtra gives null for any extra the caller did not put, and playUrl and
        // playThumb go to initPlayer as they are.
        playType = intent.getStringExtra(PLAY_TYPE);
        playUrl = intent.getStringExtra(PLAY_URL);
        playThumb = intent.getStringExtra(PLAY_THUMB);

        initToolbar(mBinding.toolbar);
        initPlayer(playUrl, playThumb);
    }

    private void initPlayer(String playUrl, String playThumb) {
        txVideoPlayerController = new TxVideoPlayerController(this);
        txVideoPlayerController.setHideShare(true);
        txVideoPlayerController.setmShowBackWhenSmallScreen(false);
        // Tapping start and a playback error are both handed back to the same controller, which
        // switches its own state.
        txVideoPlayerController.setOnClickStartPlay(() -> {
            txVideoPlayerController.startPlay();
        });
        txVideoPlayerController.setPlayOnErrorListener(() -> {
            txVideoPlayerController.setPlayStateError();
        });
        // The player's own back control takes the same path as the toolbar, so it also releases
        // the player before finishing.
        mBinding.player.setClickPlayerBackListener(this::onClickNav);
        GlideUtil.loadImg(txVideoPlayerController.imageView(), playThumb);
        // The thumbnail request is made on the controller's image view before the controller is
        // attached to the player.
        mBinding.player.setController(txVideoPlayerController);

        String type = NiceVideoPlayer.TYPE_URL;
        mBinding.player.setUp(type, playUrl);
    }

    @Override
    public void initStatusbar() {
        BarUtil.translurentStatusBar(this);
    }

    @Override
    public int getNavIcon() {
        return R.drawable.syxz_ic_back_white;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The binding is only checked for a player view; suspending itself acts on whatever player
        // the manager singleton holds.
        if (mBinding.player != null) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_daren_player;
    }

    @Override
    protected int getVmId() {
        return 0;
    }
}
