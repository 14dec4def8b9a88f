/*
 * Plays an activity item's video using the same ActTextVm as the text page. A property callback
 * starts the player whenever audioAuth changes. The detail is requested only after that callback
 * and the focus listener are registered, so the first response cannot be missed. The shared player
 * manager is suspended, resumed and released with the activity's pause, resume and destroy, and it
 * may take over back presses.
 */
package com.selrario.szyapp.module.live.actdata;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;

import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.xplayer.NiceVideoPlayer;
import com.valvirel.xplayer.NiceVideoPlayerManager;
import com.valvirel.xplayer.TxVideoPlayerController;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityDataVideoBinding;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.Disposable;

public class ActVideoDetailActivity extends SyxzBaseActivity<SyxzActivityDataVideoBinding, ActTextVm> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // 27 is the audioAuth property: the player can start once the play auth is known
                if (propertyId == 27) {
                    initPlayer();
                }
            }
        });

        Disposable disposable = Utils.observerMpFocusEvent(event -> {
            if (TextUtils.equals(event.getMpId(), vm.getXinzhihaoId())) {
                vm.setHasFocus(TextUtils.equals("1", event.getMpIsFocus()));
            }
        });
        compositeDisposable.add(disposable);

        vm.setId(intent.getStringExtra("id"));
        vm.getMpActDataDetail();
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_data_video;
    }

    @Override
    protected Class<ActTextVm> getVmClass() {
        return ActTextVm.class;
    }

    /**
     * Builds a new controller on every call, loads the cover into its image, and sets up the
     * player in TYPE_VID_AUTH mode with the video id and play auth the model holds at that moment.
     */
    private void initPlayer() {

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setHideShare(true);
        GlideUtil.loadImg(controller.imageView(), vm.getAudioThumb());
        mBinding.playerView.setController(controller);
        mBinding.playerView.setUp(NiceVideoPlayer.TYPE_VID_AUTH, vm.getAudioId(), vm.getAudioAuth());
    }

    @Override
    public void initStatusbar() {
        BarUtil.translurentStatusBar(this, false);
    }

    @Override
    public void onBackPressed() {
        // When the player manager reports that it handled back, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing on destroy pairs with the suspend and resume calls, so the manager keeps no
        // player after the page closes.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
}
