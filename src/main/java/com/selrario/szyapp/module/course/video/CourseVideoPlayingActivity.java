/*
 * Plays a single course video alongside its description, with only a course id taken from the
 * intent. After the observers and player are in place, the view model is given that id and asked
 * for the details. LiveData observers copy the title, web content, thumbnail, author details,
 * follow state and favourite state into the binding. The video id observer prepares the player
 * without starting it. Follow and favourite broadcast subscriptions update the view model, and
 * onDestroy disposes them and releases the shared player.
 */
package com.selrario.szyapp.module.course.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.valvirel.xplayer.NiceVideoPlayer;
import com.valvirel.xplayer.NiceVideoPlayerManager;
import com.valvirel.xplayer.TxVideoPlayerController;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityCourseVideoPlayingBinding;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CourseVideoPlayingActivity extends SyxzBaseActivity<SyxzActivityCourseVideoPlayingBinding, CourseVideoVm> {

    private CompositeDisposable compositeDisposable;

    private TxVideoPlayerController txVideoPlayerController;

    @Override
    protected Class<CourseVideoVm> getVmClass() {
        return CourseVideoVm.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        // Only the course id comes from the intent; the rest of the page is filled by the view
        // model observers.
        String courseId = intent.getStringExtra("courseId");

        observerData();

        initPlayer();

        // The id is set after observerData and before getVideoDetail, which takes no id argument,
        // so the favourite filter and all observers are in place when details arrive.
        vm.getCourseId().setValue(courseId);
        vm.getVideoDetail();
    }

    private void observerData() {
        compositeDisposable = new CompositeDisposable();
        Disposable subDisposable = Utils.observerXinzhihaoSubInfo(xinzhihaoIdAndFocus -> {
            // The follow event id is compared with the author's id, the same way the playlist page
            // does.
            if (TextUtils.equals(vm.getXinzhihaoId().getValue(), xinzhihaoIdAndFocus.getId())) {
                vm.getXinzhihaoFocus().setValue(TextUtils.equals("1", xinzhihaoIdAndFocus.getFocus()));
            }
        });
        Disposable favDisposable = Utils.observerContentFavInfoInfo(contentIdAndFav -> {
            // A favourite event counts only when its type is "course" and its id matches the
            // course id held in the view model.
            if (TextUtils.equals("course", contentIdAndFav.getType()) && TextUtils.equals(vm.getCourseId().getValue(), contentIdAndFav.getId())) {
                vm.getHasFavour().setValue(contentIdAndFav.getFav());
            }
        });
        compositeDisposable.add(subDisposable);
        compositeDisposable.add(favDisposable);

        vm.getCourseTitle().observe(this, courseTitle -> {
            Utils.setCourseTitle(mBinding.tvCourseTitle, courseTitle, vm.getCourseTypeStr().getValue());
        });

        vm.getCourseContent().observe(this, courseContent -> {
            // Course content is written into the web view through Utils.setWebViewContent, with
            // null as its third argument.
            Utils.setWebViewContent(mBinding.wb, courseContent, null);
        });

        vm.getCourseThumb().observe(this, courseThumb -> {
            // Dereferences txVideoPlayerController, which initPlayer creates after observerData,
            // so it must exist before a thumbnail is delivered.
            GlideUtil.loadImg(txVideoPlayerController.imageView(), courseThumb);
        });

        vm.getXinzhihaoImg().observe(this, xinzhihaoImg -> {
            GlideUtil.loadCircleImg(mBinding.ivXinzhihaoIcon, xinzhihaoImg);
        });

        vm.getXinzhihaoName().observe(this, xinzhihaoName -> {
            mBinding.tvXinzhihaoName.setText(xinzhihaoName);
        });

        vm.getXinzhihaoBrief().observe(this, xinzhihaoBrief -> {
            mBinding.tvXinzhihaoBrief.setText(xinzhihaoBrief);
        });

        vm.getXinzhihaoAuth().observe(this, xinzhihaoAuth -> {
            if (TextUtils.equals("1", xinzhihaoAuth)) {
                mBinding.ivXinzhihaoVip.setImageResource(R.drawable.syxz_ic_vip);
                mBinding.ivXinzhihaoVip.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivXinzhihaoVip.setVisibility(View.GONE);
            }
        });

        vm.getXinzhihaoFocus().observe(this, xinzhihaoFocus -> {
            mBinding.tvSub.setText(xinzhihaoFocus ? R.string.syxz_focused : R.string.syxz_focus);
            mBinding.tvSub.setBackgroundResource(xinzhihaoFocus ? R.drawable.syxz_drawable_unsub : R.drawable.syxz_drawable_sub);
            mBinding.tvSub.setTextColor(ContextCompat.getColor(this, xinzhihaoFocus ? R.color.syxz_color_red_d60000 : R.color.syxz_color_white));

        });

        vm.getHasFavour().observe(this, isFav -> {
            mBinding.ivCourseFav.setImageResource(isFav ? R.drawable.syxz_ic_fav : R.drawable.syxz_ic_unfav);
        });

        vm.getVideoId().observe(this, vid -> {
            // Here the player is neither released before setUp nor started; playback begins only
            // when the user presses start.
            mBinding.playerView.setUp(NiceVideoPlayer.TYPE_VID_AUTH, vm.getVideoId().getValue(), vm.getVideoAuth().getValue());
        });
    }

    private void initPlayer() {
        txVideoPlayerController = new TxVideoPlayerController(this);
        txVideoPlayerController.setHideShare(true);
        // Start clicks always play, with no status check.
        txVideoPlayerController.setOnClickStartPlay(() -> txVideoPlayerController.startPlay());
        mBinding.playerView.setClickPlayerBackListener(v -> {
            onClickNav(v);
        });
        mBinding.playerView.setController(txVideoPlayerController);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground.
        pausePlaying();
    }

    public void pausePlaying(){
        mBinding.playerView.pause();
    }

    @Override
    public void onClickNav(View v) {
        // When the player manager reports it handled back, navigation stops there; otherwise the
        // base navigation runs.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return; else super.onClickNav(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops broadcast callbacks after destruction; the shared player is then
        // released.
        if (compositeDisposable != null) compositeDisposable.dispose();

        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_course_video_playing;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
