/*
 * Runs a screen for writing and publishing a post: a text body with a length limit, an optional
 * topic, and one kind of attachment (pictures, a link, a video, an audio file or a document).
 * Click handlers and picker results fill the shared attachements array and currentAttacheType.
 * DynamicVm does the uploads and publishing, and reports back through the LiveData that
 * observerData watches; those observers append results to attachements or show failure toasts.
 * Switching to another attachment kind goes through a confirm popup, which clears the attachment
 * area and starts a new empty array. Publish maps currentAttacheType onto vm.lm, copies the text
 * and attachments into the view model, and calls either the video/audio publish method or the
 * plain one.
 */
package com.selrario.szyapp.module.daren.publish.dynamic;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.valvirel.commonlib.aspect.SingleClickAspect;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.AlbumUtils;
import com.valvirel.commonlib.util.BitmapUtils;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.InputMethodUtils;
import com.valvirel.commonlib.util.LogUtil;
import com.valvirel.commonlib.util.State;
import com.valvirel.commonlib.util.XPopupUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.databinding.SyxzActivityDarenDynamicBinding;
import com.selrario.szyapp.module.live.liveplaying.MyFilter;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts as its own click, text-change and touch listener. SyxzBaseActivity supplies mBinding, vm
 * and the loading holder used below.
 */
public class PublishDynamicActivty extends SyxzBaseActivity<SyxzActivityDarenDynamicBinding, DynamicVm> implements View.OnClickListener, TextWatcher, View.OnTouchListener {

    /**
     * Static description of the search method, built once in the static block. search passes it to
     * Factory.makeJP on every call so that SingleClickAspect can identify the intercepted method.
     */
    private static JoinPoint.StaticPart searchStaticPart;

    static {
        // Describes a "method-execution" of the private search(EditText etTheme) method returning
        // void, declared in this class; the resulting static part is shared by all instances.
        Factory factory = new Factory("PublishDynamicActivty.java", PublishDynamicActivty.class);
        searchStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "search",
                        "com.selrario.szyapp.module.daren.publish.dynamic.PublishDynamicActivty",
                        "android.widget.EditText", "etTheme", "", "void"), 867);
    }

    /**
     * These topic-popup views stay null until showThemeView first inflates the popup, which is why
     * setThemeStatus returns early when any of them is missing.
     */
    private LinearLayout llThemesContainer;
    private ProgressBar pb;
    private TextView tvNoThemes;
    /**
     * Holds the most recent topic popup. showThemeView replaces it on every call. It is dismissed
     * by tapping llRoot, by picking a topic row, or by the set-topic button.
     */
    private PopupWindow popupMenu;
    /**
     * Character limit handed to the LengthFilter on the body text; afterTextChanged reads the
     * limit back from that filter.
     */
    private final int MAX_WORDS_COUNT = 2000;
    /**
     * Picture cap. getCurrentNeedPicSize and updatePicture write the same cap as the literals 9
     * and 10 (nine pictures plus the add slot).
     */
    private final int MAX_IMAGE_COUNT = 9;
    /**
     * Stays null until showPictureView builds the picture grid, so every picture helper checks it
     * before use.
     */
    private SyxzBaseAdapter pictureAdapter;
    /**
     * JSON objects sent as vm.attach on publish. The field is replaced by a new empty array
     * whenever the attachment kind changes or an attachment's delete icon is tapped, so code must
     * read the field each time rather than keep a reference to it.
     */
    private JsonArray attachements = new JsonArray();
    /**
     * Link preview views, assigned in showLinkView and filled by the addLinkResult observer; they
     * are null until the link panel exists, hence the null checks in that observer.
     */
    private TextView tvLinkUrl, tvLinktitle;
    private CardView cardLinkContent;
    private RelativeLayout rlInputLink;
    private ImageView ivLink;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1001, REQUEST_AUDIO = 1002, REQUEST_VIDEO = 1003, REQUEST_DOC = 1004;
    /**
     * The popup most recently opened by showLoadingView; hideLoadingView toggles this same
     * instance.
     */
    private LoadingPopupView loadingView;
    /**
     * Title inputs of the video, audio and document panels. Each is null until its panel is
     * inflated, and the publish branch reads the one that matches the attachment kind.
     */
    private EditText etVideoTitle, etAudioTitle, etDocTitle;

    /**
     * Path of the video thumbnail that showVideoView writes into the cache directory; it is sent
     * along with a video publish.
     */
    private String videoImgPath;

    /**
     * Attachment kinds. currentAttacheType holds one of them; onClick uses it to choose the lm
     * string and to decide whether an attach button opens a picker, asks before replacing, or does
     * nothing.
     */
    private final int AttacheType_NoType = 0;
    private final int AttacheType_PIC = 1;
    private final int AttacheType_Link = 2;
    private final int AttacheType_Video = 3;
    private final int AttacheType_Audio = 4;
    private final int AttacheType_Doc = 5;
    private int currentAttacheType = AttacheType_NoType;
    /**
     * Path and display name from the latest audio, video or document pick, kept for
     * publishVideoDynamic and for the document panel.
     */
    private String filePath, fileName;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_daren_dynamic;
    }

    @Override
    protected Class<DynamicVm> getVmClass() {
        return DynamicVm.class;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps llContent in a Gloading holder only once and reuses it on later calls; its retry
        // action calls onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault()
                    .wrap(mBinding.llContent)
                    .withRetry(this::onLoadRetry);
        }
    }

    /**
     * Wires every click, touch and text listener, installs the length filter, registers the
     * LiveData observers, applies a preset topic when one is passed in, and starts the account
     * check.
     */
    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onCreated(savedInstanceState, intent);
        mBinding.tvCancle.setOnClickListener(this);
        mBinding.tvPublish.setOnClickListener(this);
        // One filter instance with the 2000-character cap. afterTextChanged casts filters[0] back
        // to LengthFilter to read the cap, so this filter must stay first in the array.
        MyFilter.LengthFilter filter = new MyFilter.LengthFilter(MAX_WORDS_COUNT);
        mBinding.etPublishContent.setOnTouchListener(this);

        mBinding.etPublishContent.setFilters(new InputFilter[]{filter});
        mBinding.etPublishContent.addTextChangedListener(this);
        // Shows the counter at zero before any typing, because afterTextChanged runs only after
        // the first edit.
        mBinding.tvCount.setText(
                getString(R.string.syxz_daren_dynamic_count, 0, filter.getMax())
        );
        // The topic field never raises the keyboard; a click on it opens the topic popup instead.
        mBinding.etTheme.setShowSoftInputOnFocus(false);
        mBinding.etTheme.setOnClickListener(this);
        mBinding.ivDel.setOnClickListener(this);
        mBinding.ivPicture.setOnClickListener(this);
        mBinding.ivVideo.setOnClickListener(this);
        mBinding.ivAudio.setOnClickListener(this);
        mBinding.ivLink.setOnClickListener(this);
        mBinding.ivDoc.setOnClickListener(this);
        mBinding.llRoot.setOnClickListener(this);
        observerData();
        // When the screen is opened from a topic, that topic is preset and locked. The delete icon
        // that setCurrentThemeData shows is hidden again and the click listener is removed, so the
        // popup cannot open; subjectId carries the topic's id.
        boolean isFromTheme = intent.getBooleanExtra("isFromTheme", false);
        if (isFromTheme) {
            String subject = intent.getStringExtra("subject");
            if (!TextUtils.isEmpty(subject)) {
                // The "# " prefix supplies the two characters that setCurrentThemeData colours
                // blue.
                subject = "# " + subject;
                String subjectId = intent.getStringExtra("subjectId");
                setCurrentThemeData(subject);
                mBinding.ivDel.setVisibility(View.GONE);
                mBinding.etTheme.setOnClickListener(null);
                vm.subjectId.setValue(subjectId);
            }
        }
        // If the account is not verified, a confirm popup opens that neither an outside touch nor
        // back can dismiss; its only button removes this activity.
        vm.isMpCanUse.observe(this, isCan -> {
            if (!isCan) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asConfirm("", "您尚未进行新知号认证！", "", "知道了",
                                () -> {
                                    ActivityUtils.removeActivity(this);
                                },
                                null, true).show();
            }
        });
        // Starts the check whose result the isMpCanUse observer above handles.
        vm.checkMpStatus();
    }

    /**
     * Registers every view-model observer with this activity as lifecycle owner, so results that
     * arrive after the screen is destroyed are not delivered.
     */
    private void observerData() {
        // Only SUCCESS and ERROR change the Gloading holder; any other state leaves it as it is.
        vm.pageStatus.observe(this, status -> {
            if (status == State.SUCCESS) {
                showLoadSuccess();
            } else if (status == State.ERROR) {
                showLoadFailed();
            }
        });
        // Status 1 shows the list when topics came back; null or empty shows the empty text.
        // Either way the container is rebuilt, so a search result replaces the full list.
        vm.subjectList.observe(this, themes -> {
            if (themes != null && themes.size() != 0) {
                setThemeStatus(1);
            } else {
                setThemeStatus(0);
            }
            setThemes(themes, llThemesContainer);
        });
        // Result of addTheme. An empty subject_id counts as failure; otherwise the id is stored
        // and the title is shown with the "# " prefix.
        vm.subject.observe(this, theme -> {
            if (TextUtils.isEmpty(JsonUtils.getStringByKey(theme, "subject_id"))) {
                Toast.makeText(this, "设为主题失败.", Toast.LENGTH_SHORT).show();
            } else {
                String title = "# " + JsonUtils.getStringByKey(theme, "title");
                vm.subjectId.setValue(JsonUtils.getStringByKey(theme, "subject_id"));
                setCurrentThemeData(title);
            }
        });
        // The literal "error" marks failure. Any other value posts a "publishDynamic" event with
        // "1" on RxBus and closes the screen. The loading popup is hidden in both cases.
        vm.publishResult.observe(this, result -> {
            hideLoadingView();
            if (TextUtils.equals("error", result)) {
                Toast.makeText(this, "动态发布失败.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "动态发布成功.", Toast.LENGTH_SHORT).show();
                RxBus.getDefault().post(new Event<>("publishDynamic", "1"));
                ActivityUtils.finishActivity();
            }
        });
        // A non-empty src counts as success. The preview views are filled when they exist, the
        // input row is hidden, the card fades in, and the returned data object is appended to
        // attachements.
        vm.addLinkResult.observe(this, data -> {
            if (!TextUtils.isEmpty(JsonUtils.getStringByKey(data, "src"))) {
                if (ivLink != null)
                    GlideUtil.loadRoundImg(ivLink, JsonUtils.getStringByKey(data, "thumb"), 6);
                if (tvLinktitle != null)
                    tvLinktitle.setText(JsonUtils.getStringByKey(data, "title"));
                if (tvLinkUrl != null)
                    tvLinkUrl.setText(JsonUtils.getStringByKey(data, "src"));
                if (rlInputLink != null)
                    rlInputLink.setVisibility(View.GONE);
                if (cardLinkContent != null) {
                    cardLinkContent.setVisibility(View.VISIBLE);
                    cardLinkContent.animate()
                            .alpha(1)
                            .setDuration(300)
                            .start();
                }
                JsonObject object = new JsonObject();
                object.addProperty("thumb", JsonUtils.getStringByKey(data, "thumb"));
                object.addProperty("src", JsonUtils.getStringByKey(data, "src"));
                object.addProperty("title", JsonUtils.getStringByKey(data, "title"));
                attachements.add(data);
            }
        });
        // Uploaded picture objects are appended in the order they arrive, which is the order that
        // deleting a thumbnail by position relies on. A null or empty list only shows a failure
        // toast.
        vm.addPicUrlResult.observe(this, data -> {
            if (data != null && data.size() > 0) {
                Toast.makeText(PublishDynamicActivty.this, "图片上传成功", Toast.LENGTH_SHORT).show();
                attachements.addAll(data);
            } else {
                Toast.makeText(PublishDynamicActivty.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }
            hideLoadingView();
        });
        // Local paths of the picked pictures go to updatePicture, which inserts thumbnails ahead
        // of the add slot.
        vm.addPicLocalResult.observe(this, data -> {
            List<String> datas = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                datas.add(data.get(i).path);
            }
            updatePicture(datas);
        });
        // The video, audio and document results follow the same rule: a non-empty src appends the
        // object, anything else shows a failure toast, and the loading popup is hidden either way.
        vm.publishVideoResult.observe(this, data -> {
            if (!TextUtils.isEmpty(JsonUtils.getStringByKey(data, "src"))) {
                Toast.makeText(PublishDynamicActivty.this, "视频上传成功", Toast.LENGTH_SHORT).show();
                attachements.add(data);
            } else {
                Toast.makeText(PublishDynamicActivty.this, "视频上传失败", Toast.LENGTH_SHORT).show();
            }
            hideLoadingView();
        });
        vm.publishAudioResult.observe(this, data -> {
            if (!TextUtils.isEmpty(JsonUtils.getStringByKey(data, "src"))) {
                Toast.makeText(PublishDynamicActivty.this, "音频上传成功", Toast.LENGTH_SHORT).show();
                attachements.add(data);
            } else {
                Toast.makeText(PublishDynamicActivty.this, "音频上传失败", Toast.LENGTH_SHORT).show();
            }
            hideLoadingView();
        });
        vm.publishDocResult.observe(this, data -> {
            if (!TextUtils.isEmpty(JsonUtils.getStringByKey(data, "src"))) {
                Toast.makeText(PublishDynamicActivty.this, "文档上传成功", Toast.LENGTH_SHORT).show();
                attachements.add(data);
            } else {
                Toast.makeText(PublishDynamicActivty.this, "文档上传失败", Toast.LENGTH_SHORT).show();
            }
            hideLoadingView();
        });
    }

    /**
     * showLoadingView opens the popup with one toggle, so this second toggle closes it; each open
     * expects one matching call.
     */
    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.toggle();
        }
    }

    @Override
    public void onClick(View v) {
        // One listener for all clickable views, dispatched by view id.
        switch (v.getId()) {
            case R.id.tvCancle:
                ActivityUtils.finishActivity();
                break;
            case R.id.tvPublish:
                // Publishing is blocked only when the text is empty or whitespace-only and there
                // are no attachments. For example, "   " plus one uploaded picture still
                // publishes.
                if (TextUtils.isEmpty(mBinding.etPublishContent.getText().toString())
                        || TextUtils.getTrimmedLength(mBinding.etPublishContent.getText().toString()) == 0) {
                    if (attachements.size() == 0) {
                        Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The text is stored untrimmed; trimming is used only for the emptiness check
                // above.
                vm.content.setValue(mBinding.etPublishContent.getText().toString());
                switch (currentAttacheType) {
                    case AttacheType_NoType:
                        vm.lm.setValue("text");
                        break;
                    case AttacheType_PIC:
                        vm.lm.setValue("thumb");
                        break;
                    case AttacheType_Link:
                        vm.lm.setValue("link");
                        break;
                    case AttacheType_Video:
                        vm.lm.setValue("video");
                        break;
                    case AttacheType_Audio:
                        vm.lm.setValue("audio");
                        break;
                    case AttacheType_Doc:
                        vm.lm.setValue("document");
                        // A document title must have at least six characters after
                        // getTrimmedLength strips leading and trailing whitespace. For example, "
                        // abcde  " counts as 5 and is rejected. A valid title is written into the
                        // attachment object.
                        if (attachements != null && attachements.size() > 0) {
                            // Reads the first attachment, which the document upload adds once it
                            // has finished.
                            JsonObject object = attachements.get(0).getAsJsonObject();
                            if (etDocTitle != null) {
                                if (TextUtils.isEmpty(etDocTitle.getText().toString())
                                        || TextUtils.getTrimmedLength(etDocTitle.getText().toString()) < 6) {
                                    Toast.makeText(this, "请输入不少于6个字的文档标题", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                object.addProperty("title", etDocTitle.getText().toString());
                            }
                        }
                        break;
                }
                // vm.attach is set before the video and audio title checks, so a rejected title
                // still leaves content, lm and attach updated in the view model.
                vm.attach.setValue(attachements);
                // A video needs a title of six or more trimmed characters; the thumbnail path,
                // file path, file name and title then go to publishVideoDynamic.
                if (TextUtils.equals("video", vm.lm.getValue())) {
                    String videoTitle = etVideoTitle.getText().toString();
                    if (TextUtils.isEmpty(videoTitle) || TextUtils.getTrimmedLength(videoTitle) < 6) {
                        Toast.makeText(this, "请输入不少于6个字的视频标题", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    vm.publishVideoDynamic(videoImgPath, filePath, fileName, videoTitle);
                } else if (TextUtils.equals("audio", vm.lm.getValue())) {
                    String videoTitle = etAudioTitle.getText().toString();
                    if (TextUtils.isEmpty(videoTitle) || TextUtils.getTrimmedLength(videoTitle) < 6) {
                        Toast.makeText(this, "请输入不少于6个字的音频标题", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Audio uses the same upload-and-publish call, with an empty thumbnail path.
                    vm.publishVideoDynamic("", filePath, fileName, videoTitle);
                } else {
                    vm.publishDynamic();
                }
                // The loading popup opens only after a publish call was issued; every early return
                // above leaves it closed.
                showLoadingView("动态正在发布中...");
                break;
            case R.id.llRoot:
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }
                break;
            // Clears both the shown topic and its id, then hides the delete icon itself.
            case R.id.ivDel:
                mBinding.etTheme.setText("");
                vm.subjectId.setValue(null);
                v.setVisibility(View.GONE);
                break;
            // Each attach button follows one pattern: with no attachment it opens its picker or
            // panel, with the same kind it does nothing, and with another kind it asks before
            // replacing. Pictures open without a permission request.
            case R.id.ivPicture:
                switch (currentAttacheType) {
                    case AttacheType_NoType:
                        showPictureView();
                        break;
                    case AttacheType_PIC:
                        break;
                    case AttacheType_Audio:
                    case AttacheType_Doc:
                    case AttacheType_Link:
                    case AttacheType_Video:
                        showReplaceContentConfirm(AttacheType_PIC);
                        break;
                }
                break;
            case R.id.ivVideo:
                switch (currentAttacheType) {
                    case AttacheType_NoType:
                        // Below Android 10 the storage read permission is requested first and the
                        // picker opens only if it is granted; a denial leaves the current kind
                        // unchanged. From Android 10 on, the picker opens directly.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
                            rxPermissions
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) openAddVideo();
                                    }); // ask single or multiple permission once
                        } else {
                            openAddVideo();
                        }
                        break;
                    case AttacheType_PIC:
                    case AttacheType_Audio:
                    case AttacheType_Doc:
                    case AttacheType_Link:
                        showReplaceContentConfirm(AttacheType_Video);
                        break;
                    case AttacheType_Video:
                        break;
                }
                break;
            case R.id.ivAudio:
                switch (currentAttacheType) {
                    case AttacheType_NoType:
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
                            rxPermissions
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) openAddAudio();
                                    }); // ask single or multiple permission once
                        } else {
                            openAddAudio();
                        }
                        break;
                    case AttacheType_PIC:
                    case AttacheType_Doc:
                    case AttacheType_Link:
                    case AttacheType_Video:
                        showReplaceContentConfirm(AttacheType_Audio);
                        break;
                    case AttacheType_Audio:
                        break;
                }
                break;
            case R.id.ivLink:
                switch (currentAttacheType) {
                    case AttacheType_NoType:
                        showLinkView();
                        break;
                    case AttacheType_PIC:
                    case AttacheType_Video:
                    case AttacheType_Audio:
                    case AttacheType_Doc:
                        showReplaceContentConfirm(AttacheType_Link);
                        break;
                    case AttacheType_Link:
                        break;
                }
                break;
            case R.id.ivDoc:
                switch (currentAttacheType) {
                    case AttacheType_NoType:
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
                            rxPermissions
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) openAddDoc();
                                    }); // ask single or multiple permission once
                        } else {
                            openAddDoc();
                        }
                        break;
                    case AttacheType_PIC:
                    case AttacheType_Video:
                    case AttacheType_Audio:
                    case AttacheType_Link:
                        showReplaceContentConfirm(AttacheType_Doc);
                        break;
                    case AttacheType_Doc:
                        break;
                }
                break;
            case R.id.etTheme:
                showThemeView();
                break;
        }
    }

    /**
     * -1 shows the spinner, 0 shows the "no topics" text, 1 shows the list, and any other value
     * changes nothing. It returns early before the popup has been inflated.
     */
    private void setThemeStatus(int status) {
        if (pb == null || tvNoThemes == null || llThemesContainer == null) {
            return;
        }
        if (status == -1) {
            pb.setVisibility(View.VISIBLE);
            pb.animate().alpha(1).setDuration(300).start();
            llThemesContainer.setVisibility(View.GONE);
            tvNoThemes.setVisibility(View.GONE);
        } else if (status == 0) {
            pb.setVisibility(View.GONE);
            tvNoThemes.setVisibility(View.VISIBLE);
            llThemesContainer.setVisibility(View.GONE);
        } else if (status == 1) {
            pb.setVisibility(View.GONE);
            tvNoThemes.setVisibility(View.GONE);
            llThemesContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new topic popup on every call. It hides the keyboard, shows the loading state,
     * requests the full topic list, and wires up search and set-topic; results reach the
     * subjectList and subject observers.
     */
    private void showThemeView() {
        InputMethodUtils.hide(this);
        popupMenu = new PopupWindow(this);
        View popupView = LayoutInflater.from(this)
                .inflate(R.layout.syxz_layout_daren_add_theme, null);
        EditText etTheme = popupView.findViewById(R.id.etTheme);
        pb = popupView.findViewById(R.id.pb);
        tvNoThemes = popupView.findViewById(R.id.tvNoThemes);
        llThemesContainer = popupView.findViewById(R.id.llThemesContainer);
        setThemeStatus(-1);
        vm.getThemeList();
        popupView.findViewById(R.id.ivSearch).setOnClickListener(v -> {
            if (etTheme.getText() == null || TextUtils.isEmpty(etTheme.getText().toString())) {
                Toast.makeText(this, "请输入话题的关键字", Toast.LENGTH_SHORT).show();
            } else {
                search(etTheme);
            }
        });
        // Non-empty text is sent to addTheme, whose reply the subject observer handles; the popup
        // closes whether or not anything was sent.
        popupView.findViewById(R.id.tvSetTheme).setOnClickListener(v -> {
            if (etTheme.getText() == null || TextUtils.isEmpty(etTheme.getText().toString())) {
            } else {
                vm.addTheme(etTheme.getText().toString());
            }
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
        });
        popupMenu.setContentView(popupView);
        // A transparent background, full width and outside-touchable let touches elsewhere close
        // the popup. It is focusable so its search field can take keyboard input, and it drops
        // down below llTheme.
        popupMenu.setBackgroundDrawable(new ColorDrawable(0));
        popupMenu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupMenu.setOutsideTouchable(true);
        popupMenu.setFocusable(true);
        popupMenu.showAsDropDown(mBinding.llTheme);
    }

    /**
     * Inflating with flAttachement as parent attaches the panel and returns that parent, so the
     * lookups search the attachment area. Unlike documents, no upload starts here; the file is
     * uploaded when the post is published.
     */
    private void showAudioView(String audioName, long audioSize, String audioPath) {
        View audioAttachement = LayoutInflater.from(this)
                .inflate(R.layout.syxz_layout_daren_add_audio, mBinding.flAttachement);
        TextView tvAudioName = audioAttachement.findViewById(R.id.tvAudioName);
        etAudioTitle = audioAttachement.findViewById(R.id.etAudioTitle);
        TextView tvAudioSize = audioAttachement.findViewById(R.id.tvAudioSize);
        ImageView ivAudioDel = audioAttachement.findViewById(R.id.ivAudioDel);
        tvAudioName.setText(audioName);
        tvAudioSize.setText(Formatter.formatShortFileSize(this, audioSize));
        // Deleting clears the panel and the attachments and returns to no attachment kind, so any
        // attach button opens its picker directly again.
        ivAudioDel.setOnClickListener(v -> {
            mBinding.flAttachement.removeAllViews();
            attachements = new JsonArray();
            currentAttacheType = AttacheType_NoType;
        });
    }

    /**
     * Builds a MINI_KIND thumbnail from the video file and saves it in the cache directory under
     * the video's name; the saved path is sent on publish. The size uses the long format, while
     * audio and documents use the short one.
     */
    private void showVideoView(String videoName, long videoSize, String videoPath) {
        View videoAttachment = LayoutInflater.from(this)
                .inflate(R.layout.syxz_layout_daren_add_video, mBinding.flAttachement);
        ImageView ivVideo = videoAttachment.findViewById(R.id.ivVideo);
        Bitmap videoThumb = createVideoThumb(videoPath);
        videoImgPath = BitmapUtils.bitmap2File(videoThumb, videoName, getCacheDir().getPath());
        GlideUtil.loadBitmap(ivVideo, videoThumb);
        TextView tvVideoSize = videoAttachment.findViewById(R.id.tvVideoSize);
        tvVideoSize.setText(Formatter.formatFileSize(this, videoSize));
        TextView tvVideoUpload = videoAttachment.findViewById(R.id.tvVideoUpload);
        etVideoTitle = videoAttachment.findViewById(R.id.etVideoTitle);
        ImageView ivVideoDel = videoAttachment.findViewById(R.id.ivVideoDel);
        ivVideoDel.setOnClickListener(v -> {
            mBinding.flAttachement.removeAllViews();
            attachements = new JsonArray();
            currentAttacheType = AttacheType_NoType;
        });
    }

    private Bitmap createVideoThumb(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
    }

    /**
     * Unlike audio and video, the document upload starts as soon as the panel is shown;
     * publishDocResult appends the returned object, which the publish step then titles.
     */
    private void showDocView(String docName, long docSize, String docPath) {
        View docAttachment = LayoutInflater.from(this)
                .inflate(R.layout.syxz_layout_daren_add_doc, mBinding.flAttachement);
        TextView tvDocNmae = docAttachment.findViewById(R.id.tvDocName);
        tvDocNmae.setText(docName);
        etDocTitle = docAttachment.findViewById(R.id.etDocTitle);
        TextView tvDocSize = docAttachment.findViewById(R.id.tvDocSize);
        tvDocSize.setText(Formatter.formatShortFileSize(this, docSize));
        ImageView ivDocDel = docAttachment.findViewById(R.id.ivDocDel);
        ivDocDel.setOnClickListener(v -> {
            mBinding.flAttachement.removeAllViews();
            attachements = new JsonArray();
            currentAttacheType = AttacheType_NoType;
        });
        showLoadingView("正在上传文档...");
        vm.uploadDoc(docPath);
    }

    /**
     * Asks before replacing the current attachment. Back and outside touches are disabled, so only
     * the two buttons close it. Confirm runs the chosen opener after the dismiss finishes; from
     * here, audio, video and document pickers open without the permission request.
     */
    private void showReplaceContentConfirm(int type) {
        BasePopupView popupView = new CenterPopupView(this) {
            @Override
            protected int getImplLayoutId() {
                return R.layout.syxz_layout_daren_publish_dynamic;
            }

            @Override
            protected void onCreate() {
                super.onCreate();
                findViewById(R.id.tvCancle).setOnClickListener(v -> dismiss());
                findViewById(R.id.tvConfirm).setOnClickListener(v -> dismissWith(() -> {
                            switch (type) {
                                case AttacheType_PIC:
                                    showPictureView();
                                    break;
                                case AttacheType_Link:
                                    showLinkView();
                                    break;
                                case AttacheType_Audio:
                                    openAddAudio();
                                    break;
                                case AttacheType_Video:
                                    openAddVideo();
                                    break;
                                case AttacheType_Doc:
                                    openAddDoc();
                                    break;
                            }
                        }
                ));
            }
        };

        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popupView)
                .toggle();
    }

    /**
     * The kind is set before the picker opens so that the result handler and the cancel reset see
     * it. Old attachments are cleared first. The picker is limited to local PDF, Excel, Word and
     * PowerPoint files.
     */
    private void openAddDoc() {
        currentAttacheType = AttacheType_Doc;
        mBinding.flAttachement.removeAllViews();
        attachements = new JsonArray();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "application/vnd" +
                ".ms-excel", "application/msword", "application/vnd.ms-powerpoint"});
        startActivityForResult(intent, REQUEST_DOC);
    }

    /**
     * Picks one item from the shared audio collection; onActivityResult reads its path, size and
     * name.
     */
    private void openAddAudio() {
        currentAttacheType = AttacheType_Audio;
        mBinding.flAttachement.removeAllViews();
        attachements = new JsonArray();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_AUDIO);
    }

    /**
     * Same flow as audio, using the shared video collection.
     */
    private void openAddVideo() {
        currentAttacheType = AttacheType_Video;
        mBinding.flAttachement.removeAllViews();
        attachements = new JsonArray();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_VIDEO);
    }

    /**
     * Replaces any attachment with a link input. The add button sends the URL to vm.addLink, and
     * the addLinkResult observer swaps the input row for the preview card.
     */
    private void showLinkView() {
        currentAttacheType = AttacheType_Link;
        mBinding.flAttachement.removeAllViews();
        attachements = new JsonArray();
        View linkAttachment = LayoutInflater.from(this)
                .inflate(R.layout.syxz_layout_daren_add_link, mBinding.flAttachement);
        EditText etLink = linkAttachment.findViewById(R.id.etLink);
        ImageView ivDelLink = linkAttachment.findViewById(R.id.ivDelLink);
        // Clears only the typed URL, not any link that was already fetched.
        ivDelLink.setOnClickListener(v -> {
            etLink.setText("");
            ivDelLink.setVisibility(View.GONE);
        });
        rlInputLink = linkAttachment.findViewById(R.id.rlInputLink);
        cardLinkContent = linkAttachment.findViewById(R.id.cardLinkContent);
        tvLinktitle = linkAttachment.findViewById(R.id.tvLinktitle);
        tvLinkUrl = linkAttachment.findViewById(R.id.tvLinkUrl);
        TextView tvAdd = linkAttachment.findViewById(R.id.tvAddLink);
        ivLink = linkAttachment.findViewById(R.id.ivLink);
        ImageView ivLinkDel = linkAttachment.findViewById(R.id.ivLinkDel);
        // Removes a fetched link: the attachments are cleared, the card is hidden, and the input
        // row fades back in.
        ivLinkDel.setOnClickListener(v -> {
            etLink.setText("");
            attachements = new JsonArray();
            cardLinkContent.setVisibility(View.GONE);
            rlInputLink.setVisibility(View.VISIBLE);
            rlInputLink.animate()
                    .alpha(1)
                    .setDuration(300)
                    .start();
        });
        tvAdd.setOnClickListener(v -> {
            InputMethodUtils.hide(this, etLink);
            if (!TextUtils.isEmpty(etLink.getText().toString())) {
                vm.addLink(etLink.getText().toString());
            }
        });
        // The add button looks selected and the clear icon shows only while the URL field has
        // text.
        etLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    tvAdd.setSelected(true);
                    ivDelLink.setVisibility(View.VISIBLE);
                } else {
                    tvAdd.setSelected(false);
                    ivDelLink.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Replaces any attachment with a 4-column picture grid. The list starts as one PictureData
     * with no picture, which acts as the add slot.
     */
    private void showPictureView() {
        currentAttacheType = AttacheType_PIC;
        mBinding.flAttachement.removeAllViews();
        attachements = new JsonArray();
        View pictureAttachment = LayoutInflater.from(this)
                .inflate(R.layout.syxz_layout_daren_add_picture, mBinding.flAttachement);
        RecyclerView rvPicture = pictureAttachment.findViewById(R.id.rvPicture);
        rvPicture.setLayoutManager(new GridLayoutManager(this, 4));
        GridVerticalItemDecoration itemDecoration = new GridVerticalItemDecoration(this, 4, 10, 10, 0, 0);
        rvPicture.addItemDecoration(itemDecoration);
        pictureAdapter = new SyxzBaseAdapter<PictureData>(R.layout.syxz_layout_daren_attachment_picture) {
            @Override
            public void bindItemData(BaseViewHolder holder, PictureData item) {
                // An item with no picture is the add slot; only it exposes the add button.
                if (TextUtils.isEmpty(item.getPicture())) {
                    holder.setVisible(R.id.ivAddPicture, true);
                    holder.addOnClickListener(R.id.ivAddPicture);

                    holder.setVisible(R.id.ivPicture, false);
                    holder.setVisible(R.id.ivDelPicture, false);
                } else {
                    holder.setVisible(R.id.ivAddPicture, false);
                    holder.setVisible(R.id.ivDelPicture, true);
                    holder.addOnClickListener(R.id.ivDelPicture);
                    holder.setVisible(R.id.ivPicture, true);
                    GlideUtil.loadRoundImg((ImageView) holder.getView(R.id.ivPicture), item.getPicture(), 5);
                }
            }
        };
        pictureAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                switch (view.getId()) {
                    // The album picker is limited to the remaining room. For example, with 3
                    // pictures it may return up to 6.
                    case R.id.ivAddPicture:
                        AlbumUtils.pickMorePicture(PublishDynamicActivty.this,
                                getCurrentNeedPicSize(),
                                REQUEST_IMAGE);
                        break;
                    // Removes the thumbnail, then the attachment at the same index, pairing the
                    // nth thumbnail with the nth uploaded picture.
                    case R.id.ivDelPicture:
                        PictureData data = (PictureData) adapter.getItem(position);
                        delPictureData(data, position);
                        if (attachements != null && attachements.size() > 0) {
                            attachements.remove(position);
                        }
                        break;
                }
            }
        });
        rvPicture.setAdapter(pictureAdapter);
        List<PictureData> datas = new ArrayList<>();
        datas.add(new PictureData());
        pictureAdapter.setNewData(datas);
    }

    /**
     * When the grid was full (9 pictures, no add slot), removing one appends a fresh add slot at
     * the end.
     */
    private void delPictureData(PictureData pictureData, int position) {
        if (pictureAdapter != null) {
            pictureAdapter.remove(position);
            if (!isHasAdd()) {
                pictureAdapter.addData(new PictureData());
            }
        }
    }

    /**
     * True when any item has no picture, meaning the add slot is present.
     */
    private boolean isHasAdd() {
        List<PictureData> datas = pictureAdapter.getData();
        boolean has = false;
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.isEmpty(datas.get(i).getPicture())) {
                has = true;
                break;
            }
        }
        return has;
    }

    /**
     * Colours the first two characters blue. Callers always pass text that starts with "# ", which
     * guarantees the two characters the span needs.
     */
    private void setCurrentThemeData(String theme) {
        SpannableString spannableString = new SpannableString(theme);
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.syxz_color_blue_347ffe));
        spannableString.setSpan(foregroundColorSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.etTheme.setText(spannableString);
        mBinding.ivDel.setVisibility(View.VISIBLE);
    }

    // Runs doSearch through SingleClickAspect so repeated clicks are filtered
    private void search(EditText editText) {
        // Wraps the call in a join point whose target is this activity and whose argument is the
        // edit text. The state array's order (activity, edit text, join point) must match the
        // casts in SearchClosure.run. The aspect decides whether doSearch runs, and any throwable
        // is rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(searchStaticPart, this, this, editText);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, editText, joinPoint};
            aspect.aroundJoinPoint(new SearchClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body that the aspect allows to run. It hides the keyboard, shows the spinner and asks for
     * topics matching the typed text; the subjectList observer shows the result.
     */
    static void doSearch(PublishDynamicActivty activty, EditText editText, JoinPoint joinPoint) {
        InputMethodUtils.hide(activty, editText);
        activty.setThemeStatus(-1);
        activty.vm.getThemeList(editText.getText().toString());
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown without
     * wrapping. The RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Counts characters and formats them against the filter's cap. At or above the cap, the span
     * from index 1 up to the first "/" turns red; for example, 2000 characters against a cap of
     * 2000 turns red, while 1999 shows plain text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString();
        int stringCount = TextUtils.isEmpty(content) ? 0 : content.length();
        InputFilter[] filters = s.getFilters();
        if (filters != null && filters.length > 0) {
            MyFilter.LengthFilter lengthFilter = (MyFilter.LengthFilter) filters[0];
            String stringCountFormat = getString(R.string.syxz_daren_dynamic_count, stringCount,
                    lengthFilter.getMax());
            LogUtil.d("stringCount=" + stringCountFormat);
            if (stringCount >= lengthFilter.getMax()) {
                int split = stringCountFormat.indexOf("/");//获取"/"的位置
                SpannableString wordCount = new SpannableString(stringCountFormat);
                wordCount.setSpan(new ForegroundColorSpan(Color.RED), 1, split, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvCount.setText(wordCount);
            } else {
                mBinding.tvCount.setText(stringCountFormat);
            }
        }
    }

    /**
     * 设置 话题 数据
     */
    public void setThemes(List<JsonObject> datas, LinearLayout themesContainer) {
        // Old rows are removed first so every result replaces the list.
        if (themesContainer != null) {
            themesContainer.removeAllViews();
        }
        if (datas != null && datas.size() > 0) {
            for (JsonObject theme : datas) {
                // Each row is 30dp tall with 8dp side margins, a single ellipsized line, the
                // syxz_daren_theme text with the topic title, and its first two characters in
                // blue.
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtil.dp2px(30));
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                int margin = ConvertUtil.dp2px(8);
                layoutParams.setMargins(margin, 0, margin, 0);
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(ContextCompat.getColor(this, R.color.syxz_color_gray_33333));
                textView.setLayoutParams(layoutParams);
                String themeContent = getString(R.string.syxz_daren_theme,
                        JsonUtils.getStringByKey(theme, "title"));
                LogUtil.d("themeContent=" + themeContent);
                SpannableString spannableString = new SpannableString(themeContent);
                ForegroundColorSpan foregroundColorSpan =
                        new ForegroundColorSpan(ContextCompat.getColor(this,
                                R.color.syxz_color_blue_347ffe));
                spannableString.setSpan(foregroundColorSpan, 0, 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
                // The row's tag holds subject_id, so a click can pass the id on without looking up
                // the data again.
                textView.setTag(JsonUtils.getStringByKey(theme, "subject_id"));
                // The shown text, spans included, is copied into the topic field, the id is
                // stored, and the popup closes.
                textView.setOnClickListener(v -> {
                    CharSequence theme1 = ((TextView) v).getText();
                    mBinding.etTheme.setText(theme1);
                    vm.subjectId.setValue((String) v.getTag());
                    mBinding.ivDel.setVisibility(View.VISIBLE);
                    if (popupMenu != null) {
                        popupMenu.dismiss();
                    }
                });
                themesContainer.addView(textView);
            }
        }
    }

    /**
     * Handles one picker per request code, then resets the kind after a cancelled non-image
     * picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == REQUEST_DOC && data != null) {
            // The picture picker returns its paths as a serializable list under
            // "extra_result_items"; a non-empty list starts the upload behind a loading popup.
            ArrayList pamthList = (ArrayList) data.getSerializableExtra("extra_result_items");
            if (pamthList != null && pamthList.size() > 0) {
                vm.uploadImage(pamthList);
                showLoadingView("正在上传图片...");
            }
        } else if (requestCode == REQUEST_AUDIO && resultCode == RESULT_OK && data != null) {
            // Reads the file path, size and display name of the picked audio item by querying its
            // uri.
            Uri uri = data.getData();
            String uriString = uri.toString();
            int index = uriString.lastIndexOf("/");
            if (index > -1) {
                String imgNo = uriString.substring(index + 1);
                if (uri != null) {
                    String[] projection = new String[]{MediaStore.Audio.Media.DATA,
                            MediaStore.Audio.Media.SIZE, MediaStore.MediaColumns
                            .DISPLAY_NAME};
                    String selection = MediaStore.Audio.Media._ID + " = ?";
                    String[] selectionArgs = new String[]{imgNo};
                    Bundle queryArgs = new Bundle();
                    queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                            selectionArgs);
                    Cursor imagecursor2 =
                            getContentResolver().query(uri, projection, null, null, null);
                    if (imagecursor2 != null) {
                        if (imagecursor2.moveToFirst()) {
                            int columnIndex = imagecursor2.getColumnIndexOrThrow(MediaStore.Audio
                                    .Media.DATA);
                            int sizeIndex = imagecursor2.getColumnIndexOrThrow(MediaStore.Audio
                                    .Media.SIZE);
                            int nameIndex =
                                    imagecursor2.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                            if (columnIndex > -1 && sizeIndex > -1 && nameIndex > -1) {
                                long size = imagecursor2.getLong(sizeIndex);
                                // The limit is 50 * 1024 * 1024 = 52,428,800 bytes. A larger file
                                // shows a toast and resets the kind, and the cursor is closed
                                // before returning, so no panel appears.
                                if (size > 50 * 1024 * 1024) {
                                    Toast.makeText(this, "暂不支持上传大于50M的音频文件",
                                            Toast.LENGTH_SHORT).show();
                                    currentAttacheType = AttacheType_NoType;
                                    imagecursor2.close();
                                    return;
                                }
                                // The path and name are kept in fields for publishVideoDynamic
                                // before the panel is shown.
                                filePath =
                                        imagecursor2.getString(columnIndex);
                                fileName = imagecursor2.getString(nameIndex);
                                showAudioView(fileName, size, filePath);
                            }
                        }
                        imagecursor2.close();
                    }
                }
            }
        } else if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // Same lookup as for audio, using the video columns; the panel also writes the
                // thumbnail.
                Cursor imagecursor2 = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA,
                                MediaStore.Video.Media.SIZE, MediaStore.MediaColumns.DISPLAY_NAME},
                        null,
                        null, null);
                if (imagecursor2 != null) {
                    if (imagecursor2.moveToFirst()) {
                        int columnIndex = imagecursor2.getColumnIndexOrThrow(MediaStore.Video
                                .Media.DATA);
                        int sizeIndex = imagecursor2.getColumnIndexOrThrow(MediaStore.Video.Media
                                .SIZE);
                        int nameIndex =
                                imagecursor2.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                        if (columnIndex > -1 && sizeIndex > -1 && nameIndex > -1) {
                            long size = imagecursor2.getLong(sizeIndex);
                            if (size > 50 * 1024 * 1024) {
                                Toast.makeText(this, "暂不支持上传大于50M的视频文件",
                                        Toast.LENGTH_SHORT).show();
                                currentAttacheType = AttacheType_NoType;
                                imagecursor2.close();
                                return;
                            }
                            filePath = imagecursor2.getString(columnIndex);
                            fileName = imagecursor2.getString(nameIndex);
                            showVideoView(fileName, size, filePath);
                        }
                    }
                    imagecursor2.close();
                }
            }
        } else if (requestCode == REQUEST_DOC && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            // Only external-storage documents are accepted. A document id such as
            // "primary:Download/a.pdf" splits into the type "primary" and the relative path,
            // giving the external storage directory plus "/Download/a.pdf". Any other type leaves
            // filePath null, and the check below then shows nothing.
            if (uri != null && isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                String filePath = null;
                if ("primary".equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                Cursor imagecursor2 = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null);
                if (imagecursor2 != null) {
                    if (imagecursor2.moveToFirst()) {
                        int sizeIndex = imagecursor2.getColumnIndexOrThrow(MediaStore.MediaColumns
                                .SIZE);
                        int nameIndex = imagecursor2.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                        if (nameIndex > -1 && sizeIndex > -1 && !TextUtils.isEmpty(filePath)) {
                            long size = imagecursor2.getLong(sizeIndex);
                            if (size > 50 * 1024 * 1024) {
                                Toast.makeText(this, "暂不支持上传大于50M的文档",
                                        Toast.LENGTH_SHORT).show();
                                currentAttacheType = AttacheType_NoType;
                                imagecursor2.close();
                                return;
                            }
                            fileName = imagecursor2.getString(nameIndex);
                            // The local path is copied into the field only after the size check
                            // passes.
                            this.filePath = filePath;
                            showDocView(fileName, size, filePath);
                        }
                    }
                    imagecursor2.close();
                }
            }
        }
        // A cancelled audio, video or document picker returns to no attachment kind; its opener
        // had already cleared the attachment area.
        if (resultCode == Activity.RESULT_CANCELED && requestCode != REQUEST_IMAGE) {
            currentAttacheType = AttacheType_NoType;
        }
    }

    /**
     * Creates a new popup each time and replaces the field, so hideLoadingView acts on the latest
     * one.
     */
    private void showLoadingView(String hint) {
        loadingView = XPopupUtils.showLoadingView(this, hint);
        loadingView.toggle();
    }

    /**
     * Authority of the platform's external storage documents provider.
     */
    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Inserts the new thumbnails ahead of the add slot. For example, 7 pictures plus the slot make
     * 8 items; adding 2 gives 10, and the last item (the slot) is removed, leaving 9 pictures.
     * Empty input changes nothing.
     */
    private void updatePicture(List<String> data) {
        if (pictureAdapter != null && data.size() > 0) {
            List<PictureData> dataList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                PictureData pictureData = new PictureData();
                pictureData.setPicture(data.get(i));
                dataList.add(pictureData);
            }
            pictureAdapter.addData(getAddPos(), dataList);
            int count = pictureAdapter.getItemCount();
            if (count == 10) {
                pictureAdapter.remove(count - 1);
            }
        }
    }

    /**
     * Index of the add slot, which is the first item without a picture. It returns 0 when there is
     * none or no adapter.
     */
    private int getAddPos() {
        if (pictureAdapter != null) {
            List<PictureData> data = pictureAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.isEmpty(data.get(i).getPicture())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 9 minus the number of filled items; for example, 4 pictures leave room for 5. It returns 0
     * before the grid exists.
     */
    private int getCurrentNeedPicSize() {
        if (pictureAdapter != null) {
            int count = 0;
            List<PictureData> data = pictureAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (!TextUtils.isEmpty(data.get(i).getPicture())) {
                    count++;
                }
            }
            return 9 - count;
        }
        return 0;
    }

    /**
     * While the text area can scroll, the parent is stopped from intercepting the drag so that it
     * scrolls the text; interception is allowed again on ACTION_UP. It returns false so the
     * EditText still handles the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.etPublishContent) {
            if (canVerticalScroll(mBinding.etPublishContent)) {
                //代表能够垂直滑动
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动
     * false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -
                editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Equal content and visible heights mean there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // When the content is taller, for example 500px of content in 300px of space (difference
        // 200), any scrollY from 0 upward returns true. When it is shorter, for example a
        // difference of -100, scrollY 0 fails both tests and the result is false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
