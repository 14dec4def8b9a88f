/*
 * Plays the videos of a course playlist. Course, share and author data arrive as intent extras,
 * are copied into CourseVideoVm, and LiveData observers draw them into the binding. A horizontal
 * list shows the courses passed in. Selecting one highlights it and asks the view model for that
 * item's video details, and the view model's video id then drives the player. RxJava subscriptions
 * to follow and favourite broadcasts keep the follow button and favourite icon current, and
 * onDestroy disposes them.
 */
package com.selrario.szyapp.module.course.video;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.xplayer.NiceVideoPlayer;
import com.valvirel.xplayer.NiceVideoPlayerManager;
import com.valvirel.xplayer.TxVideoPlayerController;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzActivityCourseNewVideoPlayingBinding;
import com.selrario.szyapp.module.course.onlinepay.CourseItem;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 播放页
 */

public class CourseNewPlayingActivity extends SyxzBaseActivity<SyxzActivityCourseNewVideoPlayingBinding, CourseVideoVm> {

    /**
     * Holds the follow and favourite broadcast subscriptions so that onDestroy can dispose both in
     * one call.
     */
    private CompositeDisposable compositeDisposable;

    private ShareContentData shareData;
    private String xinzhihaoId;
    private String xinzhihaoName;
    private String xinzhihaoBrief;
    private String xinzhihaoLog;
    private boolean xinzhihaoFocus;
    private String xinzhihaoAuth;
    private String courseThumb;
    private String courseTitle;
    private boolean courseFav;

    private TxVideoPlayerController txVideoPlayerController;
    /**
     * Stays false until the video id observer has set up the first video; only video ids that
     * arrive after that start playback automatically.
     */
    private boolean initPlay;

    /**
     * Kept as a field so updateStatus can reach the list data; updateStatus does nothing while it
     * is still null.
     */
    private SyxzBaseAdapter<CourseItem> courseAdapter;

    @Override
    protected Class<CourseVideoVm> getVmClass() {
        return CourseVideoVm.class;
    }

    @Override
    public void initStatusbar() {
        BarUtil.translurentStatusBar(this);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        // These extras are read before initViewDatas copies them into the view model; shareData
        // and courseList are dereferenced without null checks, so callers must supply both.
        final String courseId = intent.getStringExtra("courseId");
        courseTitle = intent.getStringExtra("courseTitle");
        courseThumb = intent.getStringExtra("courseThumb");
        xinzhihaoId = intent.getStringExtra("xinzhihaoId");
        xinzhihaoName = intent.getStringExtra("xinzhihaoName");
        xinzhihaoBrief = intent.getStringExtra("xinzhihaoBrief");
        xinzhihaoLog = intent.getStringExtra("xinzhihaoLog");
        xinzhihaoFocus = intent.getBooleanExtra("xinzhihaoFocus", false);
        xinzhihaoAuth = intent.getStringExtra("xinzhihaoAuth");
        courseFav = intent.getBooleanExtra("courseFav", false);
        shareData = intent.getParcelableExtra("shareData");

        initViewDatas();

        CourseItem currentPlaying = intent.getParcelableExtra("currentPlaying");
        List<CourseItem> courseList = intent.getParcelableArrayListExtra("courseList");

        observerData();

        initPlayer();

        // The count is the size of the whole list passed in, for example 6 for six courses, not
        // the position of the one playing.
        mBinding.tvCourseCount.setText(getString(R.string.syxz_course_count, courseList.size()));

        mBinding.tvCourseDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the course page for the id from the intent, whichever list item is
                // playing.
                PageJumpUtil.courseClick(CourseNewPlayingActivity.this, courseId);
            }
        });

        initCourseRv(courseList, currentPlaying);

        // Set last; from here on the favourite broadcast filter compares events against this id.
        vm.getCourseId().setValue(courseId);
    }

    private void initViewDatas() {
        // Each value is pushed into the view model, so the observers registered in observerData
        // render it rather than this method touching views.
        vm.setShareTitle(shareData.title);
        vm.setShareBrief(shareData.text);
        vm.setShareImg(shareData.imageUrl);
        vm.setShareUrl(shareData.url);
        vm.setHasFavour(courseFav);

        vm.setXinzhihaoId(xinzhihaoId);
        vm.setXinzhihaoImg(xinzhihaoLog);
        vm.setXinzhihaoBrief(xinzhihaoBrief);
        vm.setXinzhihaoName(xinzhihaoName);
        vm.setXinzhihaoFocus(xinzhihaoFocus);
        vm.setXinzhihaoAuth(xinzhihaoAuth);
        vm.setCourseTitle(courseTitle);
    }

    private void initCourseRv(List<CourseItem> courseList, CourseItem currentPlaying) {
        LinearLayoutManager courseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvCourse.setLayoutManager(courseLayoutManager);

        mBinding.rvCourse.addItemDecoration(new QifuDivider(this, R.drawable.syxz_drawable_divider_white10));

        mBinding.rvCourse.setAdapter(courseAdapter = new SyxzBaseAdapter<CourseItem>(R.layout.syxz_layout_rv_course_playing_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, CourseItem item) {
                // An empty or null tag hides the tag view; otherwise the tag is passed through
                // Utils.transformType before it is shown.
                if (TextUtils.isEmpty(item.getTag())) {
                    helper.getView(R.id.tvCourseTag).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tvCourseTag, Utils.transformType(item.getTag()));
                    helper.getView(R.id.tvCourseTag).setVisibility(View.VISIBLE);
                }

                helper.setText(R.id.tvCourseName, item.getCourseName());

                // Both backgrounds are cast to TransitionDrawable, so the row layout must use
                // transition drawables; selected rows animate to the second layer over 300 ms and
                // all others snap back to the first.
                TransitionDrawable tvCourseTagDrawable = (TransitionDrawable) ((TextView) helper.getView(R.id.tvCourseTag)).getBackground();
                TransitionDrawable rootTransitionDrawable = (TransitionDrawable) ((ViewGroup) helper.getView(R.id.flItem)).getBackground();
                if (item.isSelected()) {
                    tvCourseTagDrawable.startTransition(300);
                    rootTransitionDrawable.startTransition(300);
                } else {
                    tvCourseTagDrawable.resetTransition();
                    rootTransitionDrawable.resetTransition();
                }

                ((TextView) helper.getView(R.id.tvCourseName)).setSelected(true);
            }
        });

        courseAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                super.clickItem(baseQuickAdapter, view, position);

                // The item is re-read from the adapter by position, highlighted first, and only
                // then is its video requested.
                CourseItem clickItem = (CourseItem) baseQuickAdapter.getItem(position);
                updateStatus(clickItem);
                playItem(clickItem);
            }
        });

        // The adapter holds the list passed in, so the selected flags set by updateStatus are
        // written onto these same items.
        courseAdapter.setNewData(courseList);

        // indexOf relies on CourseItem.equals; with five courses and the current one at index 2,
        // row 2 is highlighted, its video is requested and the list scrolls there. With no match
        // (-1), nothing is selected and no video is requested.
        int currentIndex = courseList.indexOf(currentPlaying);
        if (currentIndex > -1) {
            updateStatus(currentPlaying);
            playItem(currentPlaying);

            mBinding.rvCourse.smoothScrollToPosition(currentIndex);
        }
    }

    private void playItem(CourseItem clickItem) {
        // Only asks the view model for the video; the player itself is set up later by the video
        // id observer in observerData.
        vm.getVideoDetailById(clickItem.getId());
    }

    private void updateStatus(CourseItem currentItem) {
        if (courseAdapter != null) {
            List<CourseItem> data = courseAdapter.getData();
            // Marks selected only the items equal to currentItem and clears every other item, then
            // rebinds the whole list so bindItemData starts or resets each row's transition.
            for (int i = 0; i < courseAdapter.getItemCount(); i++) {
                CourseItem item = data.get(i);
                if (item.equals(currentItem)) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }

            courseAdapter.notifyDataSetChanged();
        }
    }

    private void observerData() {
        compositeDisposable = new CompositeDisposable();
        // Follow-state broadcasts are matched against the xinzhihao id, so only an event whose id
        // equals the course author updates the button. A focus value of
        // "1" means followed.
        Disposable subDisposable = Utils.observerXinzhihaoSubInfo(xinzhihaoIdAndFocus -> {
            if (TextUtils.equals(xinzhihaoId, xinzhihaoIdAndFocus.getId())) {
                vm.getXinzhihaoFocus().setValue(TextUtils.equals("1", xinzhihaoIdAndFocus.getFocus()));
            }
        });
        // A favourite event counts only when its type is "course" and its id matches the course id
        // the view model currently holds.
        Disposable favDisposable = Utils.observerContentFavInfoInfo(contentIdAndFav -> {
            if (TextUtils.equals("course", contentIdAndFav.getType()) && TextUtils.equals(vm.getCourseId().getValue(), contentIdAndFav.getId())) {
                vm.getHasFavour().setValue(contentIdAndFav.getFav());
            }
        });
        compositeDisposable.add(subDisposable);
        compositeDisposable.add(favDisposable);

        vm.getCourseTitle().observe(this, courseTitle -> {
            // The title is formatted with the course type value current at that moment; a later
            // change to the type alone does not redraw it.
            Utils.setCourseTitle(mBinding.tvCourseTitle, courseTitle, vm.getCourseTypeStr().getValue());
        });

        vm.getCourseThumb().observe(this, courseThumb -> {
            // Dereferences txVideoPlayerController, which initPlayer creates after this method
            // returns, so the controller must exist before a thumbnail value is delivered.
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
            // Only an auth value of "1" shows the VIP badge; anything else, including null, hides
            // it.
            if (TextUtils.equals("1", xinzhihaoAuth)) {
                mBinding.ivXinzhihaoVip.setImageResource(R.drawable.syxz_ic_vip);
                mBinding.ivXinzhihaoVip.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivXinzhihaoVip.setVisibility(View.GONE);
            }
        });

        vm.getXinzhihaoFocus().observe(this, xinzhihaoFocus -> {
            // A followed author shows the focused text with the unsub background and red text;
            // otherwise the focus text shows with the sub background and white text.
            mBinding.tvSub.setText(xinzhihaoFocus ? R.string.syxz_focused : R.string.syxz_focus);
            mBinding.tvSub.setBackgroundResource(xinzhihaoFocus ? R.drawable.syxz_drawable_unsub : R.drawable.syxz_drawable_sub);
            mBinding.tvSub.setTextColor(ContextCompat.getColor(this, xinzhihaoFocus ? R.color.syxz_color_red_d60000 : R.color.syxz_color_white));

        });

        vm.getHasFavour().observe(this, isFav -> {
            mBinding.ivCourseFav.setImageResource(isFav ? R.drawable.syxz_ic_fav : R.drawable.syxz_ic_unfav);
        });

        vm.getVideoId().observe(this, vid -> {
            // The previous video is released before setUp with the new id and auth. The first id
            // only prepares the player and waits for the user, while each later id, such as one
            // from a list selection, starts playing at once.
            mBinding.playerView.release();
            mBinding.playerView.setUp(NiceVideoPlayer.TYPE_VID_AUTH, vm.getVideoId().getValue(), vm.getVideoAuth().getValue());
            if (!initPlay) {
                initPlay = true;
            } else {
                txVideoPlayerController.startPlay();
            }
        });
    }

    private void initPlayer() {
        txVideoPlayerController = new TxVideoPlayerController(this);
        txVideoPlayerController.setHideShare(true);
        txVideoPlayerController.setOnClickStartPlay(() -> {
            // A status equal to VIDEO_AUDIO_DECODING blocks playback and shows the view model's
            // message in a popup that neither a touch outside nor back can close, only the tvKnow
            // button; any other status starts the video.
            if (vm.status.getValue() == VIDEO_AUDIO_DECODING) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new CenterPopupView(this) {
                            @Override
                            protected int getImplLayoutId() {
                                return R.layout.commonlib_custom_tip_pop;
                            }

                            @Override
                            protected void onCreate() {
                                super.onCreate();

                                ((TextView) findViewById(R.id.tvTitle)).setText(vm.message.getValue());
                                findViewById(R.id.tvKnow).setOnClickListener(v -> dismiss());
                            }
                        })
                        .show();
            } else {
                txVideoPlayerController.startPlay();
            }
        });

        // The player's own back control goes through onClickNav, so it follows the same rules as
        // the navigation button.
        mBinding.playerView.setClickPlayerBackListener(v -> {
            onClickNav(v);
        });

        mBinding.playerView.setController(txVideoPlayerController);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlaying();
    }

    public void pausePlaying(){
        mBinding.playerView.pause();
    }

    @Override
    public void onClickNav(View v) {
        // When the player manager reports that it handled the back action, navigation stops there;
        // otherwise the base navigation runs.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return; else super.onClickNav(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops broadcast callbacks from writing to the view model after the page is
        // gone; the shared player is then released.
        if (compositeDisposable != null) compositeDisposable.dispose();

        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed by the player manager when it reports handling it; only otherwise does
        // the activity's normal back run.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_course_new_video_playing;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    /**
     * Status value checked in the start-click handler in initPlayer.
     */
    private final int VIDEO_AUDIO_DECODING = 1051;
}
