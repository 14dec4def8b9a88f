/*
 * Backs a document detail screen through Android data binding: each setter stores its field and
 * calls notifyPropertyChanged with its own binding id so the bound views refresh.
 * getDocumentDetail fetches the article detail, parses it into DocumentDataEntity and pushes every
 * value through these setters. Click handlers bound from the layout follow, like, favourite,
 * share, download or open other pages; on a successful request they flip the local flag instead of
 * reloading. The attachment setters share state: the download URL picks the button text from the
 * Aria task state, and the document name fixes the local save path that download() also builds.
 * Network subscriptions go through addDisposable from BaseViewModel.
 */
package com.selrario.szyapp.module.detail.document;

import android.Manifest;
import android.databinding.Bindable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.adapter.TagAdapter;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.App;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.SourceModel;
import com.selrario.szyapp.data.entity.DetailDataEntity;
import com.selrario.szyapp.data.entity.DocumentDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DetailUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DocumentVm extends BaseViewModel {

    /**
     * Starts at 12 and changes only through setRadius, which also notifies the binding.
     */
    private int radius = 12;

    private boolean showFocusLine = true; // 关注布局下是否显示分割线

    private String focusText;

    private String xinzhihaoId;

    private String xinzhihaoBrief;

    private String xinzhihaoImg;

    private String xinzhihaoName;

    private int source; // 来源

    private String sourceName;

    private boolean hasSourceTitle;

    private String contact; // 联系人

    private String ownerDeclare;

    private String sourceTitle; // 来源名称

    private String sourceUrl; // 来源网页地址

    /**
     * Has no access modifier, unlike the other fields; doFocus and setHasFocus read and flip it.
     */
    boolean hasFocus;

    private String aboutId;

    private String aboutTitle; // 关联产品名称

    private String aboutBrief;

    private String aboutThumb;

    private String title;

    private String thumb;

    private String type; // 类别

    private String id; // id

    private List<String> tags; // 标签

    private List<QifuCategoryEntity> tagsBottom;

    private boolean hasValue; // 当前用户是否对此点过赞
    private int doValueUserCount; // 点过赞的人的数量

    private String content;

    private String h5;

    /**
     * Never comes from the server: setDocumentName derives it from the external storage root, the
     * app package name and the document name.
     */
    private String localPath;

    private String documentDownloadUrl;

    private String documentName;

    private String documentRes;

    private String documentSize;

    /**
     * Written only by setDocumentDownloadUrl, from the state of the Aria task for that URL.
     */
    private String buttonText;

    private List<DetailDataEntity.ImagesBean> images;
    private String pubTime;

    private boolean hasFavour;

    private String xinzhihaoSlogn;
    private String xinzhihaoAuth;

    private boolean showXinzhihao;// 是否显示新知号布局

    private boolean showMoreProducts; // 是否显示关联产品

    private TagAdapter tagAdapter;

    /**
     * Replaced with a new lambda each time its getter is called.
     */
    private BaseQuickAdapter.OnItemClickListener topTagItemClickListener;

    @Bindable
    public String getPubTime() {
        return pubTime;
    }

    /**
     * Every setter follows this pattern: assign, then notify with the id for that property; a
     * setter that skips the notify leaves bound views showing the old value.
     */
    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getDocumentSize() {
        return documentSize;
    }

    public void setDocumentSize(String documentSize) {
        this.documentSize = documentSize;
        notifyPropertyChanged(218);
    }

    @Bindable
    public List<QifuCategoryEntity> getTagsBottom() {
        return tagsBottom;
    }

    public void setTagsBottom(List<QifuCategoryEntity> tagsBottom) {
        this.tagsBottom = tagsBottom;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getAboutId() {
        return aboutId;
    }

    public void setAboutId(String aboutId) {
        this.aboutId = aboutId;
        notifyPropertyChanged(175);
    }

    @Bindable
    public String getAboutTitle() {
        return aboutTitle;
    }

    @Bindable
    public String getAboutBrief() {
        return aboutBrief;
    }

    public void setAboutTitle(String aboutTitle) {
        this.aboutTitle = aboutTitle;
        notifyPropertyChanged(62);
    }

    public void setAboutBrief(String aboutBrief) {
        this.aboutBrief = aboutBrief;
        notifyPropertyChanged(178);
    }

    @Bindable
    public String getAboutThumb() {
        return aboutThumb;
    }

    public void setAboutThumb(String aboutThumb) {
        this.aboutThumb = aboutThumb;
        notifyPropertyChanged(133);
    }

    @Bindable
    public boolean isShowMoreProducts() {
        return showMoreProducts;
    }

    public void setShowMoreProducts(boolean showMoreProducts) {
        this.showMoreProducts = showMoreProducts;
        notifyPropertyChanged(67);
    }

    @Bindable
    public int getDoValueUserCount() {
        return doValueUserCount;
    }

    public void setDoValueUserCount(int doValueUserCount) {
        this.doValueUserCount = doValueUserCount;
        notifyPropertyChanged(163);
    }

    @Bindable
    public boolean isShowXinzhihao() {
        return showXinzhihao;
    }

    public void setShowXinzhihao(boolean showXinzhihao) {
        this.showXinzhihao = showXinzhihao;
        notifyPropertyChanged(164);
    }

    @Bindable
    public String getXinzhihaoSlogn() {
        return xinzhihaoSlogn;
    }

    public void setXinzhihaoSlogn(String xinzhihaoSlogn) {
        this.xinzhihaoSlogn = xinzhihaoSlogn;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getXinzhihaoAuth() {
        return xinzhihaoAuth;
    }

    public void setXinzhihaoAuth(String xinzhihaoAuth) {
        this.xinzhihaoAuth = xinzhihaoAuth;
        notifyPropertyChanged(227);
    }

    @Bindable
    public boolean isHasFavour() {
        return hasFavour;
    }

    public void setHasFavour(boolean hasFavour) {
        this.hasFavour = hasFavour;
        notifyPropertyChanged(144);
    }

    @Bindable
    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(117);
    }

    @Bindable
    public List<DetailDataEntity.ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<DetailDataEntity.ImagesBean> images) {
        this.images = images;
        notifyPropertyChanged(161);
    }

    @Bindable
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
        notifyPropertyChanged(176);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(148);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(157);
    }

    @Bindable
    public List<String> getTags() {
        // A null list is returned as a new empty list so the binding never gets null; items added
        // to that empty list are not kept.
        return tags == null ? new ArrayList<>() : tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        notifyPropertyChanged(220);
    }

    @Bindable
    public boolean isHasValue() {
        return hasValue;
    }

    public void setHasValue(boolean hasValue) {
        this.hasValue = hasValue;
        notifyPropertyChanged(166);
    }

    @Bindable
    public boolean isShowFocusLine() {
        return showFocusLine;
    }

    public void setShowFocusLine(boolean showFocusLine) {
        this.showFocusLine = showFocusLine;
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getFocusText() {
        return focusText;
    }

    public void setFocusText(String focusText) {
        this.focusText = focusText;
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getXinzhihaoId() {
        return xinzhihaoId;
    }

    public void setXinzhihaoId(String xinzhihaoId) {
        this.xinzhihaoId = xinzhihaoId;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getXinzhihaoBrief() {
        return xinzhihaoBrief;
    }

    public void setXinzhihaoBrief(String xinzhihaoBrief) {
        this.xinzhihaoBrief = xinzhihaoBrief;
        notifyPropertyChanged(165);
    }

    @Bindable
    public String getXinzhihaoImg() {
        return xinzhihaoImg;
    }

    public void setXinzhihaoImg(String xinzhihaoImg) {
        this.xinzhihaoImg = xinzhihaoImg;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getXinzhihaoName() {
        return xinzhihaoName;
    }

    public void setXinzhihaoName(String xinzhihaoName) {
        this.xinzhihaoName = xinzhihaoName;
        notifyPropertyChanged(179);
    }

    @Bindable
    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
        notifyPropertyChanged(140);
    }

    @Bindable
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
        notifyPropertyChanged(81);
    }

    @Bindable
    public boolean isHasSourceTitle() {
        return hasSourceTitle;
    }

    public void setHasSourceTitle(boolean hasSourceTitle) {
        this.hasSourceTitle = hasSourceTitle;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getOwnerDeclare() {
        return ownerDeclare;
    }

    public void setOwnerDeclare(String ownerDeclare) {
        this.ownerDeclare = ownerDeclare;
        notifyPropertyChanged(199);
    }

    @Bindable
    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
        notifyPropertyChanged(96);
    }

    @Bindable
    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(191);
        // Keeps the button label in step with the flag: true gives "已关注" (following), false gives
        // "关注" (follow).
        if (hasFocus) {
            setFocusText("已关注");
        } else {
            setFocusText("关注");
        }
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(115);
    }

    @Bindable
    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        notifyPropertyChanged(89);
    }

    /**
     * 关注操作
     */
    @NeedLoginClick
    public void doFocus(View view) {
        // Checks login itself and sends the user to the login page instead of calling the API.
        if (!UserUtils.isLogin()) {
            ActivityStartUtil.jump2Login();
        } else {
            Map<String, String> params = RequestParamUtil.getRequestParams();
            // The follow request targets the account whose id came from mp_info in
            // getDocumentDetail; before that loads, the id is null.
            params.put("mp_id", getXinzhihaoId());
            // switchFollow flips the follow state on the server, so the same call both follows and
            // unfollows.
            addDisposable(RetrofitUtil.getService().switchFollow("v4.1.2", params)
                    .compose(new ApiDataTransformer<>())
                    .subscribe(objectApiData -> {
                        // Flips the local flag from its current value; two quick taps send two
                        // switches and end where they began.
                        setHasFocus(!hasFocus);
                        // Sends a "subChanged" event on the RxBus so subscribers elsewhere can
                        // refresh their lists.
                        RxBus.getDefault().post(new Event<>("subChanged", ""));
                    }, t -> {
                        // The toast "关注失败" (follow failed) shows only when ExceptionHandle returns
                        // false for the error.
                        if (!ExceptionHandle.handleException(t)) {
                            Toast.makeText(App.getInstance(), "关注失败", Toast.LENGTH_SHORT).show();
                        }
                    })
            );
        }

    }

    /**
     * 点赞操作
     */
    @NeedLoginClick
    public void doValue(View view) {
        if (!UserUtils.isLogin()) {
            ActivityStartUtil.jump2Login();
        } else {
            Map<String, String> params = RequestParamUtil.getRequestParams();
            // Sends the id and type filled in by getDocumentDetail; type comes from the entity's
            // extra block.
            params.put("id", getId());
            params.put("type", getType());
            addDisposable(RetrofitUtil.getService().dianzanData("v4.1.2", params)
                    .compose(new ApiDataTransformer<>())
                    .subscribe(objectApiData -> {
                        // Flips the like flag, then moves the count by one in the same direction:
                        // with 5 likes and hasValue false, a success gives true and 6; a second
                        // success gives false and 5.
                        setHasValue(!hasValue);
                        if (hasValue) {
                            setDoValueUserCount(doValueUserCount + 1);
                        } else {
                            setDoValueUserCount(doValueUserCount - 1);
                        }
                    }));
        }

    }

    public void goProductResolve(View view) {
        // Opens the related product page with aboutId, which getDocumentDetail sets from
        // relevant_product.
        ActivityStartUtil.startActivity("/syxz/lectotypeDetailActivity", "id", aboutId);
    }

    public void seeSourceArticle(View view) {
        // Opens the in-app web page on the source URL from the detail's source block.
        ActivityStartUtil.startActivity("/syxz/webactivity", "url", sourceUrl);
    }


    public void moreArticles(View view) {
        // Passes this document's id as "id" to the related-articles page.
        ActivityStartUtil.startActivity("/syxz/aboutArticle", "id", id);
    }

    @Bindable
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        notifyPropertyChanged(13);
    }

    /**
     * 附件类型
     */
    @Bindable
    public String getDocumentRes() {
        return documentRes;
    }

    public void setDocumentRes(String documentRes) {
        this.documentRes = documentRes;
        notifyPropertyChanged(242);
    }

    @Bindable
    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
        // The save path is rebuilt on every name change: package "com.x" and name "a.pdf" give
        // "<external storage>/com.x/a.pdf".
        this.setLocalPath(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + App.getInstance().getPackageName() + File.separator + documentName);
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getDocumentDownloadUrl() {
        return documentDownloadUrl;
    }

    public void setDocumentDownloadUrl(String documentDownloadUrl) {
        this.documentDownloadUrl = documentDownloadUrl;
        // Only an existing Aria task with a non-empty URL can give "打开文档" (open document); state 1
        // means finished, per the comment below.
        if (!TextUtils.isEmpty(documentDownloadUrl) && Aria.download(App.getInstance()).taskExists(documentDownloadUrl)) {
            // 1：已下载完成
            if (Aria.download(App.getInstance()).getDownloadEntity(documentDownloadUrl).getState() == 1) {
                setButtonText("打开文档");
            }
        } else {
            // An empty URL, or one Aria has no task for, gives "下载文档" (download document).
            setButtonText("下载文档");
        }
        notifyPropertyChanged(243);
    }

    public BaseQuickAdapter.OnItemClickListener getTopTagItemClickListener() {
        // Every call builds a new listener and stores it in the field.
        return topTagItemClickListener = (adapter, view, position) -> {
            // Casts the clicked item to String, so the adapter this is attached to must hold tag
            // names as strings, as setTags supplies.
            String atalasName = (String) adapter.getData().get(position);
            PageJumpUtil.atalasClick(atalasName);
        };
    }

    public void download(View view) {
        // The same folder that setDocumentName puts into localPath, without the file name.
        final File filePath = new File(Environment.getExternalStorageDirectory() + File.separator + App.getInstance().getPackageName());
        // The view's context is cast to BaseActivity, so this handler only works in a view hosted
        // by a BaseActivity.
        RxPermissions permissions = new RxPermissions((BaseActivity) view.getContext());
        if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // requestEach emits one result per requested permission; only a granted result goes on
            // to the download.
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            // mkdirs is called before the download starts, and its result is not
                            // checked.
                            if (!filePath.exists()) {
                                filePath.mkdirs();
                            }
                            // This branch needs both a name and a URL; with either empty nothing
                            // happens.
                            if (!TextUtils.isEmpty(documentName) && !TextUtils.isEmpty(documentDownloadUrl)) {
                                File target = new File(filePath, documentName);
                                // Stops when the resolved file falls outside the app folder, e.g.
                                // a name like "../x.pdf".
                                if (!isInsideFolder(filePath, target)) {
                                    return;
                                }
                                String path = target.getAbsolutePath();
                                Aria.download(view.getContext())
                                        .load(documentDownloadUrl)
                                        .setDownloadPath(path)
                                        .start();
                            }
                        }
                    });

        } else {
            // Permission already granted: the same folder, check and download as the branch above,
            // run at once.
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            // Only the URL is checked here before the name is used to build the target file.
            if (TextUtils.isEmpty(documentDownloadUrl)) {
                return;
            }
            File file = new File(filePath, documentName);
            if (!isInsideFolder(filePath, file)) {
                return;
            }
            String path = file.getAbsolutePath();
            // Errors thrown while setting up the Aria task are printed and go no further.
            try {
                Aria.download(view.getContext())
                        .load(documentDownloadUrl)
                        .setDownloadPath(path)
                        .start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns true only when the canonical path of file lies under the canonical path of folder,
     * which resolves ".." and symbolic links first.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The trailing separator keeps a sibling folder from matching: folder "/sd/app" gives
            // prefix "/sd/app/", so "/sd/app2/a.pdf" fails and "/sd/app/a.pdf" passes.
            String folderPath = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(folderPath);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the download is skipped.
            return false;
        }
    }

    public TagAdapter getTagAdapter() {
        // Builds a new TagAdapter on each call and keeps only the latest one in the field.
        return tagAdapter = new TagAdapter();
    }


    public void getDocumentDetail() {
        // Loads the detail of type "article" for the current id; id must be set before this is
        // called.
        addDisposable(DetailUtils.getDetailObservable(id, "article")
                .compose(new ApiDataTransformer<>())
                .subscribe(s -> {
                    Gson gson = new Gson();
                    TypeToken<DocumentDataEntity> typeToken = new TypeToken<DocumentDataEntity>() {
                    };
                    // The payload is parsed a second time with Gson into DocumentDataEntity rather
                    // than being used as delivered.
                    DocumentDataEntity dataEntity = gson.fromJson(s, typeToken.getType());
                    // getExtra() is dereferenced without a null check, so the response must carry
                    // an extra block.
                    setType(dataEntity.getExtra().getType());
                    setTitle(dataEntity.getTitle());
                    setBrief(dataEntity.getBrief()); // 简介
                    setPubTime(dataEntity.getPub_dtime()); // 发布时间
                    // Only the first thumbnail is used; with a null or empty list the previous
                    // thumb stays.
                    if (dataEntity.getThumb() != null && dataEntity.getThumb().size() > 0) {
                        setThumb(dataEntity.getThumb().get(0));
                    }
                    setContent(dataEntity.getContent());
                    // The top tags keep only the names, while the bottom tags keep the full
                    // QifuCategoryEntity list from tags_by_mp.
                    List<String> tagNames = new ArrayList<>();
                    if (dataEntity.getTags() != null) {
                        for (QifuCategoryEntity tag : dataEntity.getTags()) {
                            tagNames.add(tag.getName());
                        }
                    }
                    setTags(tagNames);
                    setTagsBottom(dataEntity.getTags_by_mp());
                    MpModel mpInfoBean = dataEntity.getMp_info();
                    // With no mp_info the account section stays hidden and the follow fields keep
                    // their defaults.
                    if (mpInfoBean != null) {
                        setXinzhihaoId(mpInfoBean.getMpId());
                        setXinzhihaoImg(mpInfoBean.getMpLogo());
                        setXinzhihaoBrief(mpInfoBean.getMpBrief());
                        setXinzhihaoName(mpInfoBean.getMpName());
                        setXinzhihaoSlogn(mpInfoBean.getMpSlogn());
                        setXinzhihaoAuth(mpInfoBean.getIsAuth());
                        setShowXinzhihao(true);
                        // The follow state is set after the account id, so a tap on follow after
                        // loading has an id to send; "1" means followed, any other value not.
                        setHasFocus(TextUtils.equals("1", mpInfoBean.getIsFollow()));
                    }

                    // is_praise of 1 means liked; any other number counts as not liked.
                    setHasValue(dataEntity.getIs_praise() == 1);
                    setDoValueUserCount(dataEntity.getPraise_num());
                    setHasFavour(TextUtils.equals("1", dataEntity.getIs_store()));

                    // 关联产品相关
                    DocumentDataEntity.RelevantProductBean relevantProductBean = dataEntity.getRelevant_product();
                    if (relevantProductBean != null) {
                        setAboutId(relevantProductBean.getId());
                        setAboutTitle(relevantProductBean.getTitle());
                        setAboutBrief(relevantProductBean.getBrief());
                        setAboutThumb(relevantProductBean.getThumb());
                        // The related product section shows only when the product has a non-empty
                        // id.
                        setShowMoreProducts(!TextUtils.isEmpty(relevantProductBean.getId()));
                    }


                    // The source block is read without a null check, so the response must carry
                    // it.
                    SourceModel sourceBean = dataEntity.getSource();
                    setContact(sourceBean.getContact());
                    setOwnerDeclare(sourceBean.getCopyright());
                    setSourceName(sourceBean.getSname());
                    setSourceUrl(sourceBean.getUrl());
                    setH5(dataEntity.getH5());

                    DocumentDataEntity.AttachBean attachBean = dataEntity.getAttach();
                    if (attachBean != null) {
                        // The URL is set before the name, and each setter works on its own field:
                        // button text from the URL, local path from the name.
                        setDocumentDownloadUrl(attachBean.getSrc());
                        setDocumentName(attachBean.getName());
                        setDocumentRes(attachBean.getType());
                        setDocumentSize(attachBean.getSize());
                    }
                    notifyPropertyChanged(0);
                }, t -> {
                    // When ExceptionHandle does not handle the error, its message is shown; an
                    // ApiException whose isContentExist() is true also closes the current
                    // activity.
                    if (!ExceptionHandle.handleException(t)) {
                        Toast.makeText(App.getInstance(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        if (t instanceof ApiException) {
                            if (((ApiException) t).isContentExist()) {
                                ActivityUtils.finishActivity();
                            }
                        }
                    }
                }));
    }

    public void goXinzhihaoHome(View view) {
        ActivityStartUtil.startActivity("/syxz/xinZhiHaoHome", "mpId", getXinzhihaoId());
    }

    @Bindable
    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
        // Set from the detail's brief and passed into the share data in goShare.
        notifyPropertyChanged(259);
    }

    private String brief;

    public void goShare(View view) {
        // Builds two identical share objects with the brief and a third without it, and the share
        // dialog receives all three plus the h5 link.
        ShareContentData shareData = new ShareContentData(title, brief, thumb, h5);
        ShareContentData shareDataCopy = new ShareContentData(title, brief, thumb, h5);
        ShareContentData shareDataNoBrief = new ShareContentData(title, thumb, h5);
        ShareContentUtils.showShareDialog((BaseActivity) view.getContext(), shareDataCopy, shareData,
                shareDataNoBrief, h5, new ShareContentUtils.ShareSuccessCallBack() {
                    @Override
                    public void shareSuccess() {
                        // Reports the share as type "article" only after the dialog signals
                        // success.
                        shareCount(id, "article");
                    }
                });
    }

    /**
     * 分享成功后上报分享统计
     */
    public void shareCount(String id, String type) {
        // Sends the id and type given to this method, not the fields, so a caller can report
        // shares of other content.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("type", type);
        addDisposable(RetrofitUtil.getService()
                .shareCount("v4.1.2", params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                               @Override
                               public void accept(JsonObject responseBody) throws Exception {
                                   // A successful report is only logged; no screen state changes.
                                   LogUtil.d("分享统计成功！");
                               }
                           },
                        t -> {
                            // Unhandled errors show their message, as in getDocumentDetail.
                            if (!ExceptionHandle.handleException(t)) {
                                Toast.makeText(App.getInstance(), t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));

    }

    @NeedLoginClick
    public void goFavour(View view) {
        // Same login rule as doFocus and doValue: logged-out users go to the login page.
        if (!UserUtils.isLogin()) {
            ActivityStartUtil.jump2Login();
        } else {
            Map<String, String> params = RequestParamUtil.getRequestParams();
            JsonArray jsonArray = new JsonArray();
            JsonObject object = new JsonObject();
            object.addProperty("id", getId());
            object.addProperty("type", getType());
            jsonArray.add(object);

            // The "fav" value is a JSON array string with one object: id "12" and type "doc" give
            // [{"id":"12","type":"doc"}].
            params.put("fav", jsonArray.toString());
            RetrofitUtil.getService().favData("v4.1.2", params)
                    .compose(new ApiDataTransformer<>())
                    .subscribe(objectApiData -> {
                        // Flips the favourite flag from its current value and toasts "收藏成功"
                        // (added) or "取消收藏成功" (removed); the error handler below does nothing, so
                        // a failure leaves the flag unchanged with no message.
                        setHasFavour(!hasFavour);
                        if (hasFavour) {
                            Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                        }
                    }, t -> {

                    });
        }

    }
}
