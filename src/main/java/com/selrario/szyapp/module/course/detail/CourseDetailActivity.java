/*
 * Shows one course's detail page and drives its single action button from the view model's
 * btnStatus. The course id from the intent goes into the view model, and onResume loads the
 * detail. Once isNew is observed, the page builds either the tabbed layout (detail plus directory)
 * or the old detail fragment; later resumes reload only the detail type already known. Button
 * clicks branch on new versus old course and on status: buy, study, open or download a PDF through
 * Aria, play audio or video, or exchange a business card. Download callbacks are matched to this
 * course by an identity string stored on the Aria entity, and the button shows progress until the
 * PDF opens.
 */
package com.selrario.szyapp.module.course.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzActivityCourseDetailBinding;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.businesscard.BusinessCardActivity;
import com.selrario.szyapp.module.course.audio.CourseAudioPlayingActivity;
import com.selrario.szyapp.module.course.onlinepay.CourseItem;
import com.selrario.szyapp.module.course.onlinepay.CourseOnlinePayActivity;
import com.selrario.szyapp.module.course.video.CourseNewPlayingActivity;
import com.selrario.szyapp.module.course.video.CourseVideoPlayingActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.TBSUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends SyxzBaseActivity<SyxzActivityCourseDetailBinding, CourseDetailVm> {

    /**
     * Request code used when starting the online pay screen from startPay.
     */
    private static final int REQUEST_PAY = 3001;

    /**
     * Absolute path where the course PDF is saved and opened. It is set only by initFileSavePath
     * once a non-empty download URL arrives; until then it is null and downloadFile does nothing.
     */
    private String filePath;
    private String fileName;

    private CompositeDisposable compositeDisposable;

    /**
     * Set true by the isNew observer; onResume uses it to choose between the first full load and a
     * reload of the detail type already known.
     */
    private boolean isInit;

    /**
     * Directory tab, created only by initTabs for new courses; it stays null for the old layout,
     * which studyCourse(Activity) checks.
     */
    private CourseDirDetailFragment courseDirDetailFragment;

    @Override
    public boolean onMenuItemClicked(MenuItem menu) {
        if (menu.getItemId() == R.id.detailMoreMenu) {
            // The share callback reports one share of this course to the view model under the type
            // "course".
            ShareContentUtils.showShareDialog(this
                    , new ShareContentData(vm.getShareTitle(), vm.getShareBrief(), vm.getShareImage(), vm.getShareUrl())
                    , () -> {
                        vm.shareCount(vm.courseId.getValue(), "course");
                    });
            return true;
        }
        return super.onMenuItemClicked(menu);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // The loading view stays up until pageStatus turns SUCCESS or ERROR in observerDatas.
        showLoading();
        initToolbar(mBinding.includeTb.toolbar);
        String courseId = intent.getStringExtra("courseId");
        vm.courseId.setValue(courseId);
        bindClickListener();
        observerDatas();
        // Registers this activity with Aria so its @Download methods receive task events. Each
        // handler then compares the task's stored string with getDownloadIdentity, so events for
        // other files leave the button untouched.
        Aria.download(this)
                .register();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        vm.initNewCourseDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume triggers the full load that sets isNew. After that, isNew has a value
        // and only the matching new or old detail is fetched again.
        if (!isInit) {
            vm.initNewCourseDetail();
        } else {
            if (vm.isNew.getValue()) {
                vm.getCourseNewDetail();
            } else {
                vm.getCourseDetail();
            }
        }
    }

    private void bindClickListener() {
        mBinding.btCourse.setOnClickListener(v -> {
            if (vm.isNew.getValue()) {//新课程详情
                if (UserUtils.isLogin()) {
                    // For new courses, only the exact status "buyCourse" leads to payment; any
                    // other status starts studying from the first directory item.
                    if (TextUtils.equals("buyCourse", vm.getBtnStatus().getValue())) {//购买课程
                        startPay();
                    } else {//学习课程
                        studyCourse(this);
                    }
                } else {
                    ActivityStartUtil.jump2Login(this);
                }
            } else {//老版课程详情页
                String btnStatus = vm.getBtnStatus().getValue();
                if (TextUtils.equals("download_pdf", btnStatus)) {
                    // A PDF that Aria already reports complete for this course is opened directly.
                    // Otherwise a download starts, and complete() opens the file when it finishes.
                    if (hasCompleteDownload()) {
                        openPdf();
                    } else {
                        downloadFile();
                    }
                } else if (TextUtils.equals("course_detail", btnStatus)) {
                    String courseType = vm.getCourseType().getValue();
                    if (TextUtils.equals("audio", courseType)) {
                        Intent intent = new Intent(CourseDetailActivity.this, CourseAudioPlayingActivity.class);
                        intent.putExtra("courseId", vm.courseId.getValue());
                        ActivityStartUtil.startAct(this, intent);
                    } else if (TextUtils.equals("video", courseType)) {
                        Intent intent = new Intent(CourseDetailActivity.this, CourseVideoPlayingActivity.class);
                        intent.putExtra("courseId", vm.courseId.getValue());
                        ActivityStartUtil.startAct(this, intent);
                    }
                } else if (TextUtils.equals("delivery_card", btnStatus)) {
                    // Without a login, LoginActivity is started for a result. On RESULT_OK,
                    // onActivityResult queries the card status again, so the card flow continues
                    // after login.
                    if (UserUtils.isLogin()) {
                        vm.getUserIsSendBusinessCard();
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("needLogin", true);
                        startActivityForResult(intent, Constant.REQUEST_NEED_LOGIN);
                    }
                } else if (TextUtils.equals("buy_detail", btnStatus)) {
                    Intent intent = new Intent(this, CoursePayActivity.class);
                    intent.putExtra("courseId", vm.courseId.getValue());
                    ActivityStartUtil.startAct(this, intent);
                } else if (TextUtils.equals("undelivery_card", btnStatus)) {
                    // card already sent, nothing to do
                } else {
                    // Remaining statuses map to a code for vm.goClick; for example, "apply" gives
                    // "3". Any other status leaves extra empty, and the click does nothing.
                    String extra = "";
                    if (TextUtils.equals("ali_watch", btnStatus)) {
                        extra = "1";
                    } else if (TextUtils.equals("ali_playback", btnStatus)) {
                        extra = "2";
                    } else if (TextUtils.equals("apply", btnStatus)) {
                        extra = "3";
                    } else if (TextUtils.equals("e_ticket", btnStatus)) {
                        extra = "4";
                    } else if (TextUtils.equals("send_apply", btnStatus)) {
                        extra = "5";
                    }
                    if (!TextUtils.isEmpty(extra)) {
                        vm.goClick(v, extra);
                    }
                }
            }
        });
    }

    //购买课程
    private void startPay() {
        // Price and content type travel with the course so the pay screen can show them; the
        // result comes back under REQUEST_PAY.
        Intent intent = new Intent(this, CourseOnlinePayActivity.class);
        intent.putExtra("courseId", vm.courseId.getValue());
        intent.putExtra("courseTitle", vm.getCourseTitle().getValue());
        intent.putExtra("courseThumb", vm.getCourseThumb().getValue());
        intent.putExtra("courseCurrentPrice", vm.currentPrice.getValue());
        intent.putExtra("courseContentType", vm.courseContentType.getValue());
        startActivityForResult(intent, REQUEST_PAY);
    }

    //学习课程
    public void studyCourse(Activity activity) {
        // Starts from the first directory item. Nothing happens when the directory list is empty
        // or the tab was never built, as in the old layout.
        if (courseDirDetailFragment != null && courseDirDetailFragment.getCourseItemList().size() > 0) {
            CourseItem courseItem = courseDirDetailFragment.getCourseItemList().get(0);
            studyCourse(activity, courseItem);
        }
    }

    //学习课程
    public void studyCourse(Activity activity, CourseItem item) {
        // Copies the course, account, focus, favourite and share state from the view model so the
        // player opens with the same values this page shows.
        Intent intent = new Intent(activity, CourseNewPlayingActivity.class);
        intent.putExtra("courseId", vm.courseId.getValue());
        intent.putExtra("courseTitle", vm.getCourseTitle().getValue());
        intent.putExtra("courseThumb", vm.getCourseThumb().getValue());
        intent.putExtra("xinzhihaoId", vm.getXinzhihaoId().getValue());
        intent.putExtra("xinzhihaoName", vm.getXinzhihaoName().getValue());
        intent.putExtra("xinzhihaoBrief", vm.getXinzhihaoBrief().getValue());
        intent.putExtra("xinzhihaoLog", vm.getXinzhihaoImg().getValue());
        intent.putExtra("xinzhihaoFocus", vm.getHasFocus().getValue());
        intent.putExtra("xinzhihaoAuth", vm.getXinzhihaoAuth().getValue());
        intent.putExtra("courseFav", vm.getHasFavour().getValue());
        intent.putExtra("shareData", new ShareContentData(vm.getShareTitle(), vm.getShareBrief(), vm.getShareImage(), vm.getShareUrl()));
        intent.putExtra("currentPlaying", item);
        // The whole directory list is sent along with the item to start from.
        intent.putParcelableArrayListExtra("courseList", (ArrayList<? extends Parcelable>) courseDirDetailFragment.getCourseItemList());
        ActivityStartUtil.startAct(activity, intent);
    }

    private void openPdf() {
        TBSUtils.openFile(this, filePath);
    }

    private boolean hasCompleteDownload() {
        // Scans every task Aria reports as complete and compares each entity's getStr() with the
        // identity that downloadFile stores through setExtendField. A null list counts as not
        // downloaded.
        List<DownloadEntity> tasks = Aria.download(this).getAllCompleteTask();
        String identity = getDownloadIdentity();
        if (tasks != null) {
            for (DownloadEntity entity : tasks) {
                if (TextUtils.equals(identity, entity.getStr())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void observerDatas() {
        // Both event subscriptions are collected here so onDestroy can dispose of them together.
        compositeDisposable = new CompositeDisposable();
        Disposable disposable = Utils.observerMpFocusEvent(mpFocusEvent -> {
            // A focus event changes hasFocus only when its account id matches this course's
            // account; "1" means focused, and any other value means not focused.
            if (TextUtils.equals(vm.getXinzhihaoId().getValue(), mpFocusEvent.getMpId())) {
                vm.getHasFocus().setValue(TextUtils.equals("1", mpFocusEvent.getMpIsFocus()));
            }
        });
        Disposable disposable1 = Utils.observerContentFavInfoInfo(contentIdAndFav -> {
            // Only favourite events whose type is "course" and whose id matches this course update
            // hasFavour.
            if (TextUtils.equals("course", contentIdAndFav.getType())) {
                if (TextUtils.equals(vm.courseId.getValue(), contentIdAndFav.getId())) {
                    vm.getHasFavour().setValue(contentIdAndFav.getFav());
                }
            }
        });
        compositeDisposable.add(disposable);
        compositeDisposable.add(disposable1);

        vm.pageStatus.observe(this, state -> {
            if (state == State.SUCCESS) {
                showLoadSuccess();
            } else if (state == State.ERROR) {
                showLoadFailed();
            }
        });

        vm.isNew.observe(this, isNew -> {
            // Marks the page as built so later resumes refresh instead of reloading from scratch.
            isInit = true;
            initView(isNew);
        });
        // The value "1" means the card was already sent, so handleSendCard continues into the
        // course. Any other value opens BusinessCardActivity; its RESULT_OK sets "1" here, which
        // triggers this observer again and moves on to handleSendCard.
        vm.getIsSendBusinessCard().observe(this, isSent -> {
            if (TextUtils.equals("1", isSent)) {
                handleSendCard();
            } else {
                Intent intent = new Intent(this, BusinessCardActivity.class);
                intent.putExtra("articleId", vm.courseId.getValue());
                intent.putExtra("cardDesc", vm.getCardDesc().getValue());
                intent.putExtra("isCourse", true);
                startActivityForResult(intent, Constant.REQUEST_BUSINESS_CARD);
            }
        });

        vm.getCourseThumb().observe(this, thumb -> {
            GlideUtil.loadImg(mBinding.ivCourseThumb, thumb);
        });
        vm.getHasFavour().observe(this, hasFavour -> {
            mBinding.ivCourseFav.setImageResource(hasFavour ? R.drawable.syxz_ic_fav : R.drawable.syxz_ic_unfav);
        });
        vm.getBtnText().observe(this, btnText -> {
            mBinding.btCourse.setText(btnText);
        });
        vm.getBtnStatus().observe(this, status -> {
            // These three statuses grey out and disable the button. Every other status, including
            // null, restores the red background and makes the button clickable.
            if (TextUtils.equals("undelivery_card", status)
                    || TextUtils.equals("count_down", status)
                    || TextUtils.equals("unclick", status)) {
                mBinding.btCourse.setBackgroundResource(R.drawable.syxz_drawable_gray_e5e5e5);
                mBinding.btCourse.setClickable(false);
            } else {
                mBinding.btCourse.setBackgroundResource(R.drawable.syxz_drawable_red_d60000);
                mBinding.btCourse.setClickable(true);
            }
        });

        // The save path is worked out as soon as the URL is known, so downloadFile and openPdf
        // both use the same file.
        vm.getCourseDocDownloadUrl().observe(this, url -> initFileSavePath(url));
    }

    private void initFileSavePath(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Without a document name, the file is named after the current time in milliseconds
            // plus ".pdf".
            if (TextUtils.isEmpty(vm.getCourseDocName().getValue())) {
                fileName = System.currentTimeMillis() + ".pdf";
            } else {
                fileName = vm.getCourseDocName().getValue();
            }
            // The file is saved under external storage in a folder named after the package, e.g.
            // "/storage/emulated/0/com.selrario.szyapp/doc.pdf".
            File parent = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + App.getInstance().getPackageName());
            if (!parent.exists()) {
                // Creates the package-named folder and any missing parents before the path inside
                // it is used.
                parent.mkdirs();
            }
            filePath = new File(parent, fileName).getAbsolutePath();
        }
    }

    private void initView(boolean isNew) {
        if (isNew) {
            mBinding.flMenu.setVisibility(View.VISIBLE);
            initTabs();
        } else {
            // The old layout adds one fragment into courseContainer. commitAllowingStateLoss lets
            // this run even after the activity state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.courseContainer, new CourseOldDetailFragment())
                    .commitAllowingStateLoss();
        }
    }

    private void initTabs() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(new CourseNewDetailFragment());

        // Kept in a field because studyCourse reads its item list.
        courseDirDetailFragment = CourseDirDetailFragment.newInstance();
        fragments.add(courseDirDetailFragment);


        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        String[] stringsTitle = {"详情", "目录"};
        for (int i = 0; i < stringsTitle.length; i++) {
            tabEntities.add(new TabEntity(stringsTitle[i]));
        }
        // Tab titles pair with fragments by position: detail first, then directory, both hosted in
        // courseContainer.
        mBinding.tabLayout.setTabData(tabEntities, this, R.id.courseContainer, fragments);
    }

    @Download.onTaskStart
    protected void start(DownloadTask task) {
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        String str = task.getDownloadEntity().getStr();
        // Only this course's download updates the button. The button is disabled while the
        // download runs and shows the percent; for example, 42 gives "正在下载:42%".
        if (TextUtils.equals(getDownloadIdentity(), str)) {
            mBinding.btCourse.setClickable(false);
            int percent = task.getPercent();
            mBinding.btCourse.setText("正在下载:" + percent + "%");
        }
    }

    @Download.onTaskComplete
    protected void complete(DownloadTask task) {
        String str = task.getDownloadEntity().getStr();
        if (TextUtils.equals(getDownloadIdentity(), str)) {
            // Restores the button and the btnText label over the progress text, then opens the
            // file that has just been saved.
            mBinding.btCourse.setClickable(true);
            mBinding.btCourse.setText(vm.getBtnText().getValue());
            openPdf();
        }
    }

    @Download.onTaskFail
    protected void fail(DownloadTask task) {
        String str = task.getDownloadEntity().getStr();
        if (TextUtils.equals(getDownloadIdentity(), str)) {
            // Re-enables the button, so a later tap reaches downloadFile again because the task is
            // not complete.
            mBinding.btCourse.setClickable(true);
        }
    }

    private void downloadFile() {
        // Nothing starts until initFileSavePath has set a path. Write-storage permission is
        // requested before Aria is given the URL.
        if (!TextUtils.isEmpty(filePath)) {
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        // The identity stored as the extend field is what hasCompleteDownload and
                        // the task callbacks match on.
                        Aria.download(CourseDetailActivity.this)
                                .load(vm.getCourseDocDownloadUrl().getValue())
                                .setExtendField(getDownloadIdentity())
                                .setFilePath(filePath)
                                .start();
                    });
        }
    }

    private String getDownloadIdentity() {
        // Prefixes the course id with "course"; for example, id "12" gives "course12".
        return "course"
                .concat(vm.courseId.getValue());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled screens leave the card status unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The card exchange screen succeeded, so the status becomes "1", and the card observer
            // continues into the course.
            if (requestCode == Constant.REQUEST_BUSINESS_CARD) {//已交换名片，回调
                vm.getIsSendBusinessCard().setValue("1");
            } else if (requestCode == Constant.REQUEST_NEED_LOGIN) {
                vm.getUserIsSendBusinessCard();
            }
        }
    }

    /**
     * Acts only while the status is still "delivery_card". The course type then chooses the audio
     * or video player, PDF open or download, or, for offline courses, a grey, disabled button with
     * a fixed label.
     */
    private void handleSendCard() {
        if (TextUtils.equals("delivery_card", vm.getBtnStatus().getValue())) {
            if (TextUtils.equals("audio", vm.getCourseType().getValue())) {
                Intent intent = new Intent(CourseDetailActivity.this, CourseAudioPlayingActivity.class);
                intent.putExtra("courseId", vm.courseId.getValue());
                ActivityStartUtil.startAct(this, intent);
            } else if (TextUtils.equals("video", vm.getCourseType().getValue())) {
                Intent intent = new Intent(CourseDetailActivity.this, CourseVideoPlayingActivity.class);
                intent.putExtra("courseId", vm.courseId.getValue());
                ActivityStartUtil.startAct(this, intent);
            } else if (TextUtils.equals("pdf", vm.getCourseType().getValue())) {
                if (hasCompleteDownload()) {
                    openPdf();
                } else {
                    downloadFile();
                }
            } else if (TextUtils.equals("offline", vm.getCourseType().getValue())) {
                mBinding.btCourse.setText("已赐名片");
                mBinding.btCourse.setBackgroundResource(R.drawable.syxz_drawable_gray_e5e5e5);
                mBinding.btCourse.setClickable(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check covers the case where observerDatas never ran before destruction.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    protected Class<CourseDetailVm> getVmClass() {
        return CourseDetailVm.class;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_course_detail;
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_detail_menu;
    }

    /**
     * Tab entry that carries only a title; both icon getters return 0.
     */
    private class TabEntity implements CustomTabEntity {

        private String title;

        public TabEntity(String title) {
            this.title = title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
