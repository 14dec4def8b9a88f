/*
 * Holds the bindable state of an audio article detail screen and the click handlers its layout
 * calls. getAudioDetail requests the article whose id was set beforehand, parses the JSON into an
 * AudioDataEntity and pushes each part through the setters. Each setter stores its value and
 * raises a data-binding notification so bound views refresh. The follow, praise, favourite and
 * share handlers then reuse the id, type, mp and share fields that the load filled in, so they
 * carry values only after it has succeeded. Each request starts from RequestParamUtil's base
 * parameters plus its own keys, and most subscriptions are registered with addDisposable.
 */
package com.selrario.szyapp.module.detail.audio;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.adapter.TagAdapter;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.SourceModel;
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
import com.selrario.szyapp.data.entity.AudioDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DetailUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.ShareContentUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AudioVm extends BaseViewModel {

    private String title;
    private String pubDtime;
    private List<ImageModel> newsImages;
    private String content;
    /**
     * Only tag names, built by getAudioDetail from the detail's tags; getTags turns a null list
     * into an empty one.
     */
    private List<String> tags;
    /**
     * Whole entities from tags_by_mp, kept as they are rather than reduced to names.
     */
    private List<QifuCategoryEntity> bottomTags;
    private String thumb;
    private String brief;
    /**
     * Moves together with doValueUserCount: doValue flips this flag and then shifts the count by
     * one in the matching direction.
     */
    private boolean hasValue;
    private int doValueUserCount;
    private boolean hasFavour;
    /**
     * The about fields describe the related product and keep their earlier values when the detail
     * has none.
     */
    private String aboutTitle;
    private String aboutBrief;
    private String aboutId;
    private String aboutThumb;
    private String contact;
    private String ownerDeclare;
    private String sourceName;
    private String sourceUrl;
    /**
     * Filled from the detail's extra block and sent along with id by doValue and goFavour.
     */
    private String type;
    /**
     * Must be set before getAudioDetail runs; it is also the id passed to moreArticles and to
     * share counting.
     */
    private String id;
    private boolean hasSourceTitle;
    /**
     * Used as the share link in goShare and as the url opened by seeSourceArticle.
     */
    private String h5;
    /**
     * Starts true, so the line is shown until setShowFocusLine changes it.
     */
    private boolean showFocusLine = true;
    private String focusText;
    /**
     * The xinzhihao fields mirror mp_info from the detail; this id is the mp_id sent by doFocus
     * and the mpId passed to goXinzhihaoHome.
     */
    private String xinzhihaoId;
    private String xinzhihaoImg;
    private String xinzhihaoBrief;
    private String xinzhihaoName;
    private String xinzhihaoAuth;
    private String xinzhihaoSlogn;
    private boolean showXinzhihao;
    /**
     * Drives focusText through setHasFocus; doFocus flips it only after the server accepts the
     * request.
     */
    boolean hasFocus;
    private String sourceTitle;
    /**
     * Defaults to 12 until setRadius is called.
     */
    private int radius = 12;
    /**
     * Turned on by getAudioDetail only when the related product has a non-empty id.
     */
    private boolean showMoreProducts;
    /**
     * The audio fields come from playParams: title, thumb and id from its videoMeta, and audioAuth
     * from the play auth.
     */
    private String audioTitle;
    private String audioThumb;
    private String audioId;
    private String audioAuth;

    private BaseQuickAdapter.OnItemClickListener topTagItemClickListener;
    private TagAdapter tagAdapter;

    /**
     * Each call builds a fresh TagAdapter and keeps it in tagAdapter, replacing the one from any
     * earlier call.
     */
    public TagAdapter getTagAdapter() {
        tagAdapter = new TagAdapter();
        return tagAdapter;
    }

    /**
     * The listener casts the tapped item to String, so the adapter it is attached to must hold
     * strings, such as the names from getTags; a new listener is created on each call.
     */
    public BaseQuickAdapter.OnItemClickListener getTopTagItemClickListener() {

        topTagItemClickListener = (adapter, view, position) -> {
            List data = adapter.getData();
            PageJumpUtil.atalasClick((String) data.get(position));
        };

        return topTagItemClickListener;
    }

    @Bindable
    public String getPubDtime() {
        return pubDtime;
    }

    /**
     * Every setter follows one pattern: store the field, then call notifyPropertyChanged with the
     * number that identifies this bindable property, so views bound to the matching getter reload.
     */
    public void setPubDtime(String pubDtime) {
        this.pubDtime = pubDtime;
        notifyPropertyChanged(122);
    }

    @Bindable
    public String getAudioThumb() {
        return audioThumb;
    }

    public void setAudioThumb(String audioThumb) {
        this.audioThumb = audioThumb;
        notifyPropertyChanged(14);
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

    /**
     * Called from getAudioDetail with the isAuth value of mp_info.
     */
    public void setXinhzihaoAuth(String xinzhihaoAuth) {
        this.xinzhihaoAuth = xinzhihaoAuth;
        notifyPropertyChanged(227);
    }

    @Bindable
    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
        notifyPropertyChanged(145);
    }

    @Bindable
    public String getAudioAuth() {
        return audioAuth;
    }

    public void setAudioAuth(String audioAuth) {
        this.audioAuth = audioAuth;
        notifyPropertyChanged(240);
    }

    @Bindable
    public String getAudioTitle() {
        return audioTitle;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
        notifyPropertyChanged(226);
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
    public List<ImageModel> getNewsImages() {
        return newsImages;
    }

    public void setNewsImages(List<ImageModel> newsImages) {
        this.newsImages = newsImages;
        notifyPropertyChanged(182);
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
    public List<QifuCategoryEntity> getBottomTags() {
        return bottomTags;
    }

    public void setBottomTags(List<QifuCategoryEntity> bottomTags) {
        this.bottomTags = bottomTags;
        notifyPropertyChanged(184);
    }

    @Bindable
    public List<String> getTags() {
        // A null list becomes a new empty list so bindings never receive null; that list is not
        // stored, so adding to it changes nothing here.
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

    /**
     * focusText is derived here instead of being set on its own, so each change of hasFocus also
     * resets the label: true gives the followed label and false gives the follow label.
     */
    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(191);
        if (hasFocus)
            setFocusText("已关注");
        else
            setFocusText("关注");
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

    @Bindable
    public boolean isShowMoreProducts() {
        return showMoreProducts;
    }

    public void setShowMoreProducts(boolean showMoreProducts) {
        this.showMoreProducts = showMoreProducts;
        notifyPropertyChanged(67);
    }

    public void goProductResolve(View view) {
        // aboutId is only filled when the loaded detail carried a related product, and null before
        // that.
        ActivityStartUtil.startActivity("/syxz/lectotypeDetailActivity", "id", getAboutId());
    }

    @NeedLoginClick
    public void doFocus(View view) {
        // Sends the mp id taken from mp_info to switchFollow.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("mp_id", getXinzhihaoId());

        addDisposable(RetrofitUtil.getService().switchFollow("v4.1.2", requestParams)
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // The flag is flipped locally instead of being read back from the
                        // response; a failed call leaves it unchanged. The subChanged event with
                        // an empty payload lets other RxBus subscribers react to the change.
                        setHasFocus(!hasFocus);
                        RxBus.getDefault().post(new Event<>("subChanged", ""));
                    }
                }, throwable -> {
                    // A toast appears only when ExceptionHandle reports that it did not handle the
                    // error itself.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), "关注失败", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @NeedLoginClick
    public void doValue(View view) {
        // Uses the id and type that getAudioDetail set, so it needs a finished load to send
        // meaningful values.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("id", getId());
        requestParams.put("type", getType());

        addDisposable(RetrofitUtil.getService().dianzanData("v4.1.2", requestParams)
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    // The flag is flipped first and then read, so the count follows the new state:
                    // false with 5 becomes true with 6, and true with 6 becomes false with 5.
                    setHasValue(!hasValue);

                    if (hasValue) {
                        setDoValueUserCount(doValueUserCount + 1);
                    } else {
                        setDoValueUserCount(doValueUserCount - 1);
                    }
                }));
    }

    public void seeSourceArticle(View view) {
        // Opens the web route with the detail's h5 link as url.
        ActivityStartUtil.startActivity("/syxz/webactivity", "url", h5);
    }

    public void moreArticles(View view) {
        // Passes the article id, not the related-product id.
        ActivityStartUtil.startActivity("/syxz/aboutArticle", "id", id);
    }

    public void goXinzhihaoHome(View view) {
        // xinzhihaoId stays null until a detail with mp_info has loaded.
        ActivityStartUtil.startActivity("/syxz/xinZhiHaoHome", "mpId", getXinzhihaoId());
    }

    @Bindable
    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
        notifyPropertyChanged(259);
    }

    public void goShare(View view) {

        // WeChat and default data carry the same title, brief, thumb and h5; the Weibo data uses
        // the three-argument constructor, which leaves out brief.
        ShareContentData defaultData = new ShareContentData(title, brief, thumb, h5);

        //微信
        ShareContentData wechatContentData = new ShareContentData(title, brief, thumb, h5);
        //微博
        ShareContentData weiboContentData = new ShareContentData(title, thumb, h5);

        // The view's context is cast to BaseActivity, so goShare must be bound in a layout hosted
        // by one. Only the success callback reports the share, counting it under the article id
        // with type article.
        ShareContentUtils.showShareDialog((BaseActivity) view.getContext(), wechatContentData, defaultData, weiboContentData, h5, new ShareContentUtils.ShareSuccessCallBack() {
            @Override
            public void shareSuccess() {
                shareCount(id, "article");
            }
        });

    }

    public void shareCount(String id, String type) {
        // Reports a completed share through ApiDataJsonTransformer instead of ApiDataTransformer;
        // success only writes a debug log.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();

        requestParams.put("id", id);
        requestParams.put("type", type);

        addDisposable(RetrofitUtil.getService().shareCount("v4.1.2", requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.d("分享统计成功！");
                    }
                }, throwable -> {
                    // Errors that ExceptionHandle leaves unhandled show their own message as a
                    // toast.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @NeedLoginClick
    public void goFavour(View view) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();

        // The fav parameter is a JSON array string holding one object; for example, id 42 and type
        // 3 give [{"id":"42","type":"3"}].
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("id", getId());
        jsonObject.addProperty("type", getType());

        jsonArray.add(jsonObject);

        requestParams.put("fav", jsonArray.toString());

        // A failed call is swallowed by the empty error handler, so hasFavour stays as it was and
        // no toast appears.
        RetrofitUtil.getService().favData("v4.1.2", requestParams)
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject1 -> {
                    // Flipped before the check, so the toast reports the new state: true shows the
                    // added message and false shows the removed message.
                    setHasFavour(!hasFavour);

                    if (hasFavour)
                        Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                }, throwable -> {

                });
    }


    public void getAudioDetail() {

        // Requires id to be set first; it is sent with type article, and the response object is
        // parsed into AudioDataEntity with Gson.
        addDisposable(DetailUtils.getDetailObservable(id, "article")
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    Gson gson = new Gson();
                    AudioDataEntity data = gson.fromJson(jsonObject, new TypeToken<AudioDataEntity>() {
                    }.getType());
                    // The type from the extra block is what doValue and goFavour later send.
                    setType(data.getExtra().getType());
                    // Only the first thumb is kept, and only when the list is non-empty, so a null
                    // or empty list leaves thumb unchanged.
                    if (data.getThumb() != null && data.getThumb().size() > 0)
                        setThumb(data.getThumb().get(0));
                    setTitle(data.getTitle());
                    setPubDtime(data.getPub_dtime());
                    setBrief(data.getBrief());
                    setContent(data.getContent());
                    setNewsImages(data.getImages());
                    // Tags are reduced to their names for the top tag list; null tags yield an
                    // empty list, not null.
                    List<String> tagNames = new ArrayList<>();
                    if (data.getTags() != null) {
                        for (QifuCategoryEntity tag : data.getTags()) {
                            tagNames.add(tag.getName());
                        }
                    }
                    setTags(tagNames);
                    setBottomTags(data.getTags_by_mp());
                    MpModel mpInfo = data.getMp_info();
                    // Without mp_info the mp fields keep their earlier values and showXinzhihao is
                    // not set, so on a first load the mp section keeps its default false.
                    if (mpInfo != null) {
                        setXinzhihaoId(mpInfo.getMpId());
                        setXinzhihaoImg(mpInfo.getMpLogo());
                        setXinzhihaoBrief(mpInfo.getMpBrief());
                        setXinzhihaoName(mpInfo.getMpName());
                        setXinzhihaoSlogn(mpInfo.getMpSlogn());
                        // Only isFollow equal to "1" counts as followed; any other value, null
                        // included, gives false, and setHasFocus relabels focusText to match.
                        setHasFocus(TextUtils.equals("1", mpInfo.getIsFollow()));
                        setXinhzihaoAuth(mpInfo.getIsAuth());
                        setShowXinzhihao(true);
                    }
                    // Praise is an int flag compared with 1, while is_store is a string compared
                    // with "1".
                    setHasValue(data.getIs_praise() == 1);
                    setDoValueUserCount(data.getPraise_num());
                    setHasFavour(TextUtils.equals("1", data.getIs_store()));

                    AudioDataEntity.RelevantProductBean relevantProductBean = data.getRelevant_product();
                    if (relevantProductBean != null) {
                        setAboutId(relevantProductBean.getId());
                        setAboutTitle(relevantProductBean.getTitle());
                        setAboutBrief(relevantProductBean.getBrief());
                        setAboutThumb(relevantProductBean.getThumb());
                        // An empty or null product id keeps the more-products part hidden even
                        // when the related product block exists.
                        setShowMoreProducts(!TextUtils.isEmpty(relevantProductBean.getId()));
                    }

                    // getSource is read without a null check, so the response must carry a source
                    // block for these four setters and setH5 to run.
                    SourceModel sourceBean = data.getSource();
                    setContact(sourceBean.getContact());
                    setOwnerDeclare(sourceBean.getCopyright());
                    setSourceName(sourceBean.getSname());
                    setSourceUrl(sourceBean.getUrl());
                    setH5(data.getH5());

                    AudioDataEntity.PlayParamsBean playParams = data.getPlayParams();
                    if (playParams != null) {
                        // Cover, title and video id come from videoMeta, while the play auth sits
                        // on playParams itself, so it is set even when videoMeta is missing.
                        AudioDataEntity.PlayParamsBean.VideoMetaBean videoMeta = playParams.getVideoMeta();
                        if (videoMeta != null) {
                            setAudioThumb(videoMeta.getCoverURL());
                            setAudioTitle(videoMeta.getTitle());
                            setAudioId(videoMeta.getVideoId());
                        }
                        setAudioAuth(playParams.getPlayAuth());
                    }
                }, throwable -> {
                    // For errors ExceptionHandle does not handle, the message is shown as a toast.
                    // If the error is an ApiException whose isContentExist returns true, the
                    // current activity is also closed through ActivityUtils.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        if (throwable instanceof ApiException)
                            if (((ApiException) throwable).isContentExist()) {
                                ActivityUtils.finishActivity();
                            }
                    }
                }));
    }
}
