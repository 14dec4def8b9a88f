/*
 * Backs a video detail screen with data-binding properties and LiveData. getVideoDetail requests
 * the detail JSON for id, and parseData turns it into a VideoDataEntity, filling the two code
 * LiveData fields along the way. The success handler then pushes each value through its setter so
 * bound views refresh, and ends by switching stateController to "content", or to "ERROR" on
 * failure. The action methods (follow, praise, favourite, share count, card checks) each start
 * from RequestParamUtil's common parameters and send one request through RetrofitUtil. Each
 * subscription is registered with addDisposable, and local toggle state flips only after the
 * server reports success. id and type must be set by the caller before these run, while
 * xinzhihaoId is filled only when the detail reply carries mp_info.
 */
package com.selrario.szyapp.module.detail.video;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.adapter.TagAdapter;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLogin;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.SourceModel;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.data.entity.VideoDataEntity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.DetailUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoVm extends BaseViewModel {

    private String title;
    private String pubDtime;
    private String thumb;
    private String content;
    private List<ImageModel> newsImages;
    private boolean hasValue;
    private String brief;
    private String needCard;
    private String channelId;
    private String id;
    private String h5;
    private String sourceName;
    private String sourceUrl;
    private String sourceTitle;
    private String contact;
    private String ownerDeclare;
    /**
     * Default corner radius until setRadius is called; nothing in the detail load changes it.
     */
    private int radius = 12;
    private List<QifuCategoryEntity> tagsBottom;
    private String type;
    private List<QifuCategoryEntity> tags;
    private boolean hasFocus;
    /**
     * Starts true, unlike the other flags, which default to false.
     */
    private boolean showFocusLine = true;
    private TagAdapter tagAdapter;

    private boolean hasSourceTitle;
    private int fontSize;
    /**
     * Praise count shown next to the praise button. Set from praise_num on load, then adjusted by
     * one on each successful doValue toggle.
     */
    private int doValueUserCount;
    private boolean hasFavour;
    private int source;
    private BaseQuickAdapter.OnItemClickListener topTagItemClickListener;
    private String xinzhihaoId;
    private String xinzhihaoBrief;
    private String xinzhihaoImg;
    private String xinzhihaoName;
    /**
     * Bindable fields with their own setters; the detail load shown here never assigns them.
     */
    private String aboutId, aboutBrief, aboutTitle, aboutThumb;
    /**
     * videoId, videoTitle and videoThumb come from playParams.videoMeta only when that object is
     * present; videoAuth comes from playParams.playAuth on every successful load.
     */
    private String videoId, videoTitle, videoAuth, videoThumb;
    /**
     * Holds the parsed "is_download" value from getUserIsSendBusinessCard; it stays 0 until that
     * request succeeds with a numeric value.
     */
    private int isSendBusinessCard;
    private String cardDesc;
    /**
     * Set directly from the "diversion" object inside parseData, not through a bindable setter, so
     * views must observe these LiveData fields instead of the binding.
     */
    public MutableLiveData<String> wechatCodeUrl = new MutableLiveData<>();
    public MutableLiveData<String> wechatCodeName = new MutableLiveData<>();

    /**
     * Exposed only through getProducts and getCourses; replaced as whole lists on each detail
     * load.
     */
    private MutableLiveData<List<ProductModel>> products = new MutableLiveData<>();
    private MutableLiveData<List<CourseModel>> courses = new MutableLiveData<>();
    /**
     * Becomes true through CardExistsConsumer, and false only on ERROR_NO_USER_CARD. Any other
     * failure leaves the previous value, which may still be unset.
     */
    public MutableLiveData<Boolean> cardExists = new MutableLiveData<>();
    public MutableLiveData<String> cardName = new MutableLiveData<>();

    private boolean showMoreProducts;
    private boolean showXinzhihao;
    private String xinzhihaoSlogn;
    private String xinzhihaoAuth;

    @Bindable
    public boolean isShowMoreProducts() {
        return showMoreProducts;
    }

    public void setShowMoreProducts(boolean showMoreProducts) {
        this.showMoreProducts = showMoreProducts;
        // Each setter stores the field, then notifies binding observers with a fixed property id.
        // That id must be the one the layout uses for the matching @Bindable getter, or the wrong
        // view refreshes.
        notifyPropertyChanged(240);
    }

    public VideoVm() {

    }

    public MutableLiveData<List<ProductModel>> getProducts() {
        return products;
    }

    public MutableLiveData<List<CourseModel>> getCourses() {
        return courses;
    }

    public TagAdapter getTagAdapter() {
        // Builds a new TagAdapter on every call and overwrites the field, so each binding read
        // gets a fresh, empty adapter and no state carries over between calls.
        return tagAdapter = new TagAdapter();
    }

    public BaseQuickAdapter.OnItemClickListener getTopTagItemClickListener() {
        return topTagItemClickListener;
    }

    /**
     * No change notice is sent here, so the listener must be set before the layout first reads it.
     */
    public void setTopTagItemClickListener(BaseQuickAdapter.OnItemClickListener topTagItemClickListener) {
        this.topTagItemClickListener = topTagItemClickListener;
    }

    @Bindable
    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;notifyPropertyChanged(97);
    }

    @Bindable
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getCardDesc() {
        return cardDesc;
    }


    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
        notifyPropertyChanged(45);
    }

    @Bindable
    public int getIsSendBusinessCard() {
        return isSendBusinessCard;
    }

    public void setIsSendBusinessCard(int isSendBusinessCard) {
        this.isSendBusinessCard = isSendBusinessCard;
        notifyPropertyChanged(127);
    }

    @Bindable
    public String getNeedCard() {
        return needCard;
    }

    public void setNeedCard(String needCard) {
        this.needCard = needCard;
        notifyPropertyChanged(178);
    }

    @Bindable
    public String getPubDtime() {
        return pubDtime;
    }

    public void setPubDtime(String pubDtime) {
        this.pubDtime = pubDtime;
        notifyPropertyChanged(205);
    }

    @Bindable
    public boolean isShowXinzhihao() {
        return showXinzhihao;
    }

    public void setShowXinzhihao(boolean showXinzhihao) {
        this.showXinzhihao = showXinzhihao;notifyPropertyChanged(243);
    }

    @Bindable
    public String getXinzhihaoSlogn() {
        return xinzhihaoSlogn;
    }

    public void setXinzhihaoSlogn(String xinzhihaoSlogn) {
        this.xinzhihaoSlogn = xinzhihaoSlogn;
        notifyPropertyChanged(303);
    }

    @Bindable
    public String getXinzhihaoAuth() {
        return xinzhihaoAuth;
    }

    public void setXinzhihaoAuth(String xinzhihaoAuth) {
        this.xinzhihaoAuth = xinzhihaoAuth;
        notifyPropertyChanged(295);
    }

    @Bindable
    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
        notifyPropertyChanged(289);
    }

    @Bindable
    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
        notifyPropertyChanged(288);
    }

    @Bindable
    public String getVideoAuth() {
        return videoAuth;
    }

    public void setVideoAuth(String videoAuth) {
        this.videoAuth = videoAuth;
        notifyPropertyChanged(287);
    }

    @Bindable
    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        notifyPropertyChanged(290);
    }

    @Bindable
    public List<QifuCategoryEntity> getTagsBottom() {
        return tagsBottom;
    }

    public void setTagsBottom(List<QifuCategoryEntity> tagsBottom) {
        this.tagsBottom = tagsBottom;
        notifyPropertyChanged(262);
    }

    @Bindable
    public String getAboutId() {
        return aboutId;
    }

    public void setAboutId(String aboutId) {
        this.aboutId = aboutId;
        notifyPropertyChanged(4);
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
        notifyPropertyChanged(6);
    }

    public void setAboutBrief(String aboutBrief) {
        this.aboutBrief = aboutBrief;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getAboutThumb() {
        return aboutThumb;
    }

    public void setAboutThumb(String aboutThumb) {
        this.aboutThumb = aboutThumb;
        notifyPropertyChanged(5);
    }

    @Bindable
    public int getDoValueUserCount() {
        return doValueUserCount;
    }

    public void setDoValueUserCount(int doValueUserCount) {
        this.doValueUserCount = doValueUserCount;notifyPropertyChanged(79);
    }

    @Bindable
    public boolean isHasFavour() {
        return hasFavour;
    }

    public void setHasFavour(boolean hasFavour) {
        this.hasFavour = hasFavour;
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(67);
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
        notifyPropertyChanged(268);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(275);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(117);
    }

    @Bindable
    public List<QifuCategoryEntity> getTags() {
        // A null list is replaced by a new empty list on each call, so changes made to that
        // returned list are not kept.
        return tags == null ? new ArrayList<>() : tags;
    }

    public void setTags(List<QifuCategoryEntity> tags) {
        this.tags = tags;
        notifyPropertyChanged(261);
    }

    @Bindable
    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        notifyPropertyChanged(252);
    }

    @Bindable
    public boolean isHasValue() {
        return hasValue;
    }

    public void setHasValue(boolean hasValue) {
        this.hasValue = hasValue;
        notifyPropertyChanged(112);
    }

    @Bindable
    public boolean isShowFocusLine() {
        return showFocusLine;
    }

    public void setShowFocusLine(boolean showFocusLine) {
        this.showFocusLine = showFocusLine;
        notifyPropertyChanged(233);
    }

    @Bindable
    public String getXinzhihaoId() {
        return xinzhihaoId;
    }

    public void setXinzhihaoId(String xinzhihaoId) {
        this.xinzhihaoId = xinzhihaoId;notifyPropertyChanged(297);
    }

    @Bindable
    public String getXinzhihaoBrief() {
        return xinzhihaoBrief;
    }

    public void setXinzhihaoBrief(String xinzhihaoBrief) {
        this.xinzhihaoBrief = xinzhihaoBrief;notifyPropertyChanged(296);
    }

    @Bindable
    public String getXinzhihaoImg() {
        return xinzhihaoImg;
    }

    public void setXinzhihaoImg(String xinzhihaoImg) {
        this.xinzhihaoImg = xinzhihaoImg;notifyPropertyChanged(298);
    }

    @Bindable
    public String getXinzhihaoName() {
        return xinzhihaoName;
    }

    public void setXinzhihaoName(String xinzhihaoName) {
        this.xinzhihaoName = xinzhihaoName;notifyPropertyChanged(302);
    }

    @Bindable
    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
        notifyPropertyChanged(250);
    }

    @Bindable
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
        notifyPropertyChanged(249);
    }

    @Bindable
    public boolean isHasSourceTitle() {
        return hasSourceTitle;
    }

    public void setHasSourceTitle(boolean hasSourceTitle) {
        this.hasSourceTitle = hasSourceTitle;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getOwnerDeclare() {
        return ownerDeclare;
    }

    public void setOwnerDeclare(String ownerDeclare) {
        this.ownerDeclare = ownerDeclare;
        notifyPropertyChanged(192);
    }

    @Bindable
    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
        notifyPropertyChanged(251);
    }

    @Bindable
    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(109);
    }

    /**
     * Follows or unfollows the account in xinzhihaoId through one toggling endpoint. The reply
     * body is ignored, and success simply inverts the local hasFocus.
     */
    @NeedLogin
    public void doFocus(View view) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("target_id", getXinzhihaoId());
        requestParams.put("target", "mp");
        // target_id comes from mp_info on the detail load, so this should only run after
        // getVideoDetail has filled it.
        addDisposable(RetrofitUtil.getService().switchFollow(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataTransformer<>())
                .subscribe(result -> {
                    // The flip happens here; setHasFocus then stores the same value again only to
                    // notify the binding. Example: false before the call becomes true, and "1" is
                    // reported; a second success gives false and "-1".
                    hasFocus = !hasFocus;
                    setHasFocus(hasFocus);
                    Utils.sendXinzhihaoSubInfo(getXinzhihaoId(), hasFocus ? "1" : "-1");
                }, e -> {
                    // A failure leaves hasFocus unchanged. The toast appears only when
                    // ExceptionHandle does not handle the error itself.
                    if (!ExceptionHandle.handleException(e)) {
                        Toast.makeText(App.getInstance(), "关注失败", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(270);
    }

    @Bindable
    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        notifyPropertyChanged(210);
    }

    /**
     * Toggles the praise state for id and type through one endpoint; type is not filled by the
     * detail load, so the caller must set it first.
     */
    @NeedLogin
    public void doValue(View view) {//点赞
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("id", getId());
        requestParams.put("type", getType());
        // The request does not say which direction to go; the server toggles, and the client
        // mirrors that by inverting hasValue on success.
        addDisposable(RetrofitUtil.getService().dianzanData(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataTransformer<>())
                .subscribe(result -> {
                    // Inverts the flag and then moves the count by one in the same direction.
                    // Example: not praised with 5 praises becomes praised with 6; a second success
                    // goes back to not praised with 5.
                    hasValue = !hasValue;
                    setHasValue(hasValue);
                    Utils.sendContentValueInfo("article", id, hasValue);
                    if (hasValue) {
                        setDoValueUserCount(doValueUserCount + 1);
                    } else {
                        setDoValueUserCount(doValueUserCount - 1);
                    }
                }));
    }

    /**
     * sourceUrl comes from the source object's url field on the detail load; before that it is
     * null.
     */
    public void seeSourceArticle(View view) {
        ActivityStartUtil.startWebviewAct(view.getContext(), sourceUrl);
    }

    /**
     * Loads the detail for id as type "article" and fills every bindable field in a fixed order.
     * It ends with the "content" state, so views switch only after all values are set.
     */
    public void getVideoDetail() {
        addDisposable(DetailUtils.getDetailObservable(id, "article")
                .compose(new ApiDataTransformer<JsonObject>())
                .subscribe(data -> {
                    // parseData already wrote wechatCodeUrl and wechatCodeName before any setter
                    // below runs.
                    VideoDataEntity dataEntity = parseData(data);
                    setPubDtime(dataEntity.getPub_dtime());
                    setTitle(dataEntity.getTitle());
                    setBrief(dataEntity.getBrief());
                    List<String> thumbs = dataEntity.getThumb();
                    // An empty or missing thumb list leaves the previous thumb in place instead of
                    // clearing it.
                    if (thumbs != null && thumbs.size() > 0) {
                        setThumb(thumbs.get(0));
                    }
                    setContent(dataEntity.getContent());
                    setNewsImages(dataEntity.getImages());
                    //设置新知号相关
                    setTags(dataEntity.getTags());
                    // Top tags (setTags) and bottom tags (tags_by_mp) come from separate keys, and
                    // either may be empty.
                    setTagsBottom(dataEntity.getTags_by_mp());
                    MpModel mpModel = dataEntity.getMp_info();
                    // Without mp_info, showXinzhihao stays false and every xinzhihao field keeps
                    // its old value, so doFocus and goXinzhihaoHome have no account id to use.
                    if (mpModel != null) {
                        setXinzhihaoId(mpModel.getMpId());
                        setXinzhihaoImg(mpModel.getMpLogo());
                        setXinzhihaoBrief(mpModel.getMpBrief());
                        setXinzhihaoName(mpModel.getMpName());
                        // The follow flag is true only for the exact string "1"; any other value,
                        // or null, counts as not followed.
                        setHasFocus(TextUtils.equals("1", mpModel.getIsFollow()));
                        setShowXinzhihao(true);
                        setXinzhihaoSlogn(mpModel.getMpSlogn());
                        setXinzhihaoAuth(mpModel.getIsAuth());
                        // isStore comes from the account's own is_store value. hasFavour below
                        // comes from the detail's top-level is_store, so the two can differ.
                        isStore.setValue(TextUtils.equals("1", mpModel.getIsStore()));
                    }

                    //点赞状态
                    setHasValue(dataEntity.getIs_praise() == 1);
                    // parseData stores is_praise as 1 or -1, so only a "1" from the server gives
                    // hasValue true.
                    setDoValueUserCount(dataEntity.getPraise_num());
                    setHasFavour(TextUtils.equals("1", dataEntity.getIs_store()));

                    // Lists are handed over as parsed; there is no null or empty check here.
                    products.setValue(dataEntity.getProducts());
                    courses.setValue(dataEntity.getCourses());

                    // Source, attach and playParams are read without a null guard, unlike mp_info
                    // and videoMeta.
                    SourceModel sourceModel = dataEntity.getSource();
                    setContact(sourceModel.getContact());
                    setOwnerDeclare(sourceModel.getCopyright());
                    setSourceName(sourceModel.getSname());
                    setSourceUrl(sourceModel.getUrl());
                    setH5(dataEntity.getH5());

                    VideoDataEntity.AttachBean attachModel = dataEntity.getAttach();
                    setNeedCard(attachModel.getNeed_cards_exchange());

                    //获取视频数据
                    VideoDataEntity.PlayParamsBean playParamsBean = dataEntity.getPlayParams();
                    // videoMeta is optional; when it is absent, the previous video id, thumb and
                    // title stay as they were.
                    VideoDataEntity.PlayParamsBean.VideoMetaBean videoMetaBean = playParamsBean.getVideoMeta();
                    if (videoMetaBean != null) {
                        setVideoId(videoMetaBean.getVideoId());
                        setVideoThumb(videoMetaBean.getCoverURL());
                        setVideoTitle(videoMetaBean.getTitle());
                    }
                    // playAuth is set whether or not videoMeta was present.
                    setVideoAuth(playParamsBean.getPlayAuth());

                    setChannelId(dataEntity.getChannelId());
                    // Switching state last means the content view is revealed only after every
                    // property above has been pushed.
                    stateController.setState("content");
                }, throwable -> {
                    // The error state is set first, whatever the cause. The toast and close-screen
                    // steps then happen only when ExceptionHandle leaves the error unhandled.
                    stateController.setState("ERROR");
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        // Only an ApiException that reports isContentExist closes the current
                        // activity; other errors leave the error state on screen.
                        if (throwable instanceof ApiException && ((ApiException) throwable).isContentExist()) {
                            ActivityUtils.finishActivity();
                        }
                    }
                }));
    }

    /**
     * Reads each field by key with JsonUtils into a new VideoDataEntity. An exception thrown here,
     * such as from parseInt, happens inside the subscribe success lambda, so RxJava routes it to
     * the error handler and the screen shows "ERROR".
     */
    private VideoDataEntity parseData(JsonObject dataO) {
        VideoDataEntity entity = new VideoDataEntity();
        entity.setId(JsonUtils.getStringByKey(dataO, "id"));
        entity.setTitle(JsonUtils.getStringByKey(dataO, "title"));
        entity.setBrief(JsonUtils.getStringByKey(dataO, "brief"));
        entity.setPub_dtime(JsonUtils.getStringByKey(dataO, "pub_dtime"));
        entity.setThumb(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(dataO, "thumb")));
        entity.setLm(JsonUtils.getStringByKey(dataO, "lm"));
        // Both tag lists map to QifuCategoryEntity, so top and bottom tags share one item type.
        entity.setTags(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(dataO, "tags"), QifuCategoryEntity.class));
        entity.setTags_by_mp(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(dataO, "tags_by_mp"), QifuCategoryEntity.class));
        entity.setContent(JsonUtils.getStringByKey(dataO, "content"));
        entity.setProducts(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(dataO, "relevant_product"), ProductModel.class));//相关产品
        // Courses go through DataParseUtils, while products map straight to ProductModel with
        // JsonUtils.
        entity.setCourses(DataParseUtils.getCourseModels(JsonUtils.getJsonArrByKey(dataO, "relevant_course")));//相关课程
        entity.setSource(JsonUtils.json2obj(JsonUtils.getJsonObjByKey(dataO, "source"), SourceModel.class));
        entity.setImages(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(dataO, "images"), ImageModel.class));
        entity.setIs_store(JsonUtils.getStringByKey(dataO, "is_store"));
        // Converts the string flag into a number: "1" gives 1, and anything else, including a
        // missing key, gives -1.
        entity.setIs_praise(TextUtils.equals("1", JsonUtils.getStringByKey(dataO, "is_praise")) ? 1 : -1);
        String praiseNum = JsonUtils.getStringByKey(dataO, "praise_num");
        // An empty or missing value gives 0; otherwise it must be a plain integer. "12" gives 12,
        // but "12.0" or "abc" throws NumberFormatException and the load ends in the error state.
        entity.setPraise_num(TextUtils.isEmpty(praiseNum) ? 0 : Integer.parseInt(praiseNum));
        entity.setH5(JsonUtils.getStringByKey(dataO, "h5"));
        entity.setChannelId(JsonUtils.getStringByKey(dataO, "channel_id"));

        // DataParseUtils decides what a missing mp_info yields; getVideoDetail only handles the
        // null case.
        MpModel mpModel = DataParseUtils.parseMpModel(JsonUtils.getJsonObjByKey(dataO, "mp_info"));
        entity.setMp_info(mpModel);

        // Gson maps the playParams and attach objects straight onto their bean classes by field
        // name.
        Gson gson = new Gson();
        //视频相关
        entity.setPlayParams(gson.fromJson(JsonUtils.getJsonObjByKey(dataO, "playParams"), VideoDataEntity.PlayParamsBean.class));
        entity.setAttach(gson.fromJson(JsonUtils.getJsonObjByKey(dataO, "attach"), VideoDataEntity.AttachBean.class));

        //二维码边
        JsonObject diversionO = JsonUtils.getJsonObjByKey(dataO, "diversion");
        // The code values are stored on the entity and also written to the LiveData fields right
        // away. LiveData.setValue must run on the main thread, so the detail observable has to
        // deliver its results there.
        entity.setWechatCodeUrl(JsonUtils.getStringByKey(diversionO, "qrcode_img"));
        entity.setWechatCodeName(JsonUtils.getStringByKey(diversionO, "qrcode_flow"));
        wechatCodeUrl.setValue(JsonUtils.getStringByKey(diversionO, "qrcode_img"));
        wechatCodeName.setValue(JsonUtils.getStringByKey(diversionO, "qrcode_flow"));

        return entity;
    }
    /**
     * Opens the account page using the xinzhihaoId filled from mp_info.
     */
    public void goXinzhihaoHome(View view) {
        PageJumpUtil.mpClick(view.getContext(),
                getXinzhihaoId());
    }

    @Bindable
    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
        notifyPropertyChanged(39);
    }

    /**
     * The WeChat and QQ targets get title, brief, thumb and h5; Weibo gets no brief. The
     * share count is sent only after the share succeeds.
     */
    public void goShare(View view) {
        // The first two share payloads are built with the same four values, and the h5 link is
        // also passed on its own to the dialog.
        ShareContentData wechatSessionData = new ShareContentData(title, brief, thumb, (h5));
        ShareContentData qqData = new ShareContentData(title, brief, thumb, (h5));
        ShareContentData notWechatData = new ShareContentData(title, thumb, (h5));
        ShareContentUtils.showShareDialog((BaseActivity) view.getContext(),
                wechatSessionData, qqData, notWechatData, (h5),
                new ShareContentUtils.ShareSuccessCallBack() {
                    @Override
                    public void shareSuccess() {
                        // Reads id when the callback fires, so it reports whatever id the view
                        // model holds once the share finishes, always with type "article".
                        shareCount(VideoVm.this.id, "article");
                    }
                });
    }

    /**
     * Sends a share-count report for the given id and type. Success only writes a log line, and no
     * local state changes.
     */
    @Override
    public void shareCount(String id, String type) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("id", id);
        requestParams.put("type", type);
        addDisposable(RetrofitUtil.getService()
                .shareCount(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(data -> {
                    LogUtil.d("分享统计成功！");
                }, throwable -> {
                    // Errors that ExceptionHandle does not handle show their message as a toast;
                    // nothing is retried.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Toggles the favourite for id with target "db_detail". A failed request leaves hasFavour
     * unchanged and shows nothing.
     */
    @NeedLogin
    public void goFavour(View view) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("target_id", getId());
        requestParams.put("target", "db_detail");
        addDisposable(RetrofitUtil.getService().favData(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataTransformer<>())
                .subscribe(result -> {
                    // Same flip as doFocus and doValue: the local flag is inverted, then the
                    // setter notifies the binding, and the toast wording follows the new value.
                    hasFavour = !hasFavour;
                    setHasFavour(hasFavour);
                    Utils.sendContentFavInfoInfo("article", id, hasFavour);
                    if (hasFavour) {
                        Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                }));
    }

    /**
     * Asks the server whether the user has a card, using only the common request parameters.
     * cardName and cardExists are updated for LiveData observers.
     */
    @NeedLogin
    public void checkUserCardExists(View view) {
        // No item-specific keys are added, so the answer depends only on the common parameters,
        // not on the article shown.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService()
                .checkUserCardExists(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.<JsonObject>create())
                .subscribe(new CardExistsConsumer(this), throwable -> {
                    // Non-ApiException failures fall through silently, and cardExists keeps its
                    // old value.
                    if (throwable instanceof ApiException) {
                        ApiException e = (ApiException) throwable;
                        LogUtil.d("errorcode=" + e.getCode() + ",error message=" + e.getMessage());
                        // Only this error code means the user has no card. Other API errors are
                        // logged but do not change cardExists.
                        if (ApiException.ERROR_NO_USER_CARD == e.getCode()) {
                            cardExists.setValue(false);
                        }
                    }
                }));
    }

    /**
     * Filled from mp_info's is_store in getVideoDetail; it keeps its old value when mp_info is
     * absent.
     */
    public MutableLiveData<Boolean> isStore = new MutableLiveData<>();

    //查询是否发送过名片
    public void getUserIsSendBusinessCard() {
        // Checks, for the current id, whether a card was already sent, and stores the card text
        // and the numeric "is_download" flag.
        Map<String, String> param = RequestParamUtil.getRequestParams();
        param.put("id", id);
        addDisposable(RetrofitUtil.getService().isSendBusinessCard(
                RetrofitUtil.VERSION, param)
                .compose(new ApiDataJsonTransformer())
                .subscribe(data -> {
                            try {
                                // This reply is read one level down, under "data", unlike the
                                // detail reply, which is read directly.
                                JsonObject resultObj = JsonUtils.getJsonObjByKey(data, "data");
                                JsonObject cardObj = JsonUtils.getJsonObjByKey(resultObj, "card");
                                // The card text is set before the parse below, so it is kept even
                                // if "is_download" turns out not to be numeric.
                                setCardDesc(JsonUtils.getStringByKey(cardObj, "need_cards_text"));
                                // "1" gives 1. An empty, missing or non-numeric value throws
                                // NumberFormatException, which the catch below absorbs, leaving
                                // isSendBusinessCard unchanged.
                                setIsSendBusinessCard(Integer.parseInt(JsonUtils.getStringByKey(resultObj, "is_download")));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        , throwable -> {
                        }));
    }
}
