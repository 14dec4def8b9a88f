/*
 * A view model for a content detail screen. It loads one item by id and reads its "lm" field to
 * send the JSON to one of four fill routines: text, audio, video or document. Each routine copies
 * fields into bindable properties and LiveData. The same stream then asks for the detail-page ads
 * and sets pageStatus to SUCCESS or ERROR. The user actions (like, favour, follow, card check)
 * first require login and send the login page otherwise; each request's subscription is registered
 * through addDisposable. The id field must be set before getFlowAdAndDetails runs, and videoId
 * before getArticlePlayAuth.
 */
package com.selrario.szyapp.module.detail;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.adapter.TagAdapter;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.NewsDetailAd;
import com.selrario.szyapp.data.WrapAdClickData;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.SourceModel;
import com.selrario.szyapp.data.entity.AudioDataEntity;
import com.selrario.szyapp.data.entity.DocumentDataEntity;
import com.selrario.szyapp.data.entity.NewsDetailDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.data.entity.VideoDataEntity;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleListActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.DetailUtils;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DetailVm extends BaseViewModel {

    /**
     * Starts at 12 and changes only through setRadius; nothing in this class reads it.
     */
    private int radius = 12;

    /**
     * Like state. The fill routines set it to true only when is_praise was "1", and doValue flips
     * it after the server accepts a toggle. It has no value until a detail has been applied, and
     * doValue negates its current value, so the detail must load first.
     */
    public MutableLiveData<Boolean> hasValue = new MutableLiveData<>();
    /**
     * Favourite state of this item, taken from the item's own is_store equal to "1". goFavour
     * flips it after a successful request, so like hasValue it must be filled before that action.
     */
    public MutableLiveData<Boolean> hasFavour = new MutableLiveData<>();
    /**
     * Comes from mp_info's is_store, not from the item's is_store. It is set only when mp_info is
     * present, so it can stay without a value.
     */
    public MutableLiveData<Boolean> isStore = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsStore() {
        return isStore;
    }

    @Bindable
    public int getRadius() {
        return radius;
    }

    /**
     * Builds a new TagAdapter on every call and keeps no reference to it. Each binding evaluation
     * therefore gets a fresh, empty adapter.
     */
    public TagAdapter getTagAdapter() {
        return new TagAdapter();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // notifyPropertyChanged takes the generated binding id for this property. The same pattern
        // repeats in every setter below, each with its own id.
        notifyPropertyChanged(210);
    }

    /**
     * Click handler for the top tag list. It is stored for the binding to read and is set from
     * outside; no method in this class invokes it.
     */
    private BaseQuickAdapter.OnItemClickListener topTagItemClickListener;

    public BaseQuickAdapter.OnItemClickListener getTopTagItemClickListener() {
        return topTagItemClickListener;
    }

    public void setTopTagItemClickListener(BaseQuickAdapter.OnItemClickListener topTagItemClickListener) {
        this.topTagItemClickListener = topTagItemClickListener;
    }

    /**
     * Filled from the detail's channel_id by every fill routine.
     */
    private String channelId;

    @Bindable
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
        notifyPropertyChanged(55);
    }

    /**
     * No code in this class writes it; only outside callers of setFontSize change it.
     */
    private int fontSize;

    @Bindable
    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyPropertyChanged(97);
    }

    private String xinzhihaoSlogn;

    @Bindable
    public String getXinzhihaoSlogn() {
        return xinzhihaoSlogn;
    }

    public void setXinzhihaoSlogn(String xinzhihaoSlogn) {
        this.xinzhihaoSlogn = xinzhihaoSlogn;
        notifyPropertyChanged(303);
    }

    private String xinzhihaoAuth;

    @Bindable
    public String getXinzhihaoAuth() {
        return xinzhihaoAuth;
    }

    public void setXinzhihaoAuth(String xinzhihaoAuth) {
        this.xinzhihaoAuth = xinzhihaoAuth;
        notifyPropertyChanged(295);
    }

    /**
     * Kept exactly as the detail's pub_dtime string, with no date parsing.
     */
    private String pubTime;
    @Bindable
    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
        notifyPropertyChanged(206);
    }

    /**
     * Related products parsed from the relevant_product array.
     */
    private MutableLiveData<List<ProductModel>> products = new MutableLiveData<>();

    /**
     * Related courses, built by DataParseUtils from the relevant_course array.
     */
    private MutableLiveData<List<CourseModel>> courses = new MutableLiveData<>();

    public MutableLiveData<List<ProductModel>> getProducts() {
        return products;
    }

    /**
     * Replaces the LiveData object itself rather than its value. Observers already attached to the
     * old instance will not see values posted to the new one, so call this before anything
     * observes getProducts.
     */
    public void setProducts(MutableLiveData<List<ProductModel>> products) {
        this.products = products;
    }

    public MutableLiveData<List<CourseModel>> getCourses() {
        return courses;
    }

    /**
     * Same rule as setProducts: swapping the container detaches existing observers from later
     * updates.
     */
    public void setCourses(MutableLiveData<List<CourseModel>> courses) {
        this.courses = courses;
    }

    /**
     * Set only from outside this class.
     */
    private boolean showMoreProducts;

    @Bindable
    public boolean isShowMoreProducts() {
        return showMoreProducts;
    }

    public void setShowMoreProducts(boolean showMoreProducts) {
        this.showMoreProducts = showMoreProducts;
        notifyPropertyChanged(240);
    }

    private String brief;

    @Bindable
    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
        notifyPropertyChanged(39);
    }

    /**
     * Like count shown next to the like button. It starts from praise_num and goDoValue adjusts it
     * by one in either direction after each successful toggle.
     */
    private int doValueUserCount;

    @Bindable
    public int getDoValueUserCount() {
        return doValueUserCount;
    }

    public void setDoValueUserCount(int doValueUserCount) {
        this.doValueUserCount = doValueUserCount;
        notifyPropertyChanged(79);
    }

    /**
     * Page link for the item. goShare sends it as the shared link, together with title, brief and
     * thumb.
     */
    private String h5;
    @Bindable
    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
        notifyPropertyChanged(101);
    }

    /**
     * HTML or text body as delivered in the detail's content field.
     */
    private String content;
    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(67);
    }

    private List<ImageModel> newsImages;
    @Bindable
    public List<ImageModel> getNewsImages() {
        return newsImages;
    }

    public void setNewsImages(List<ImageModel> newsImages) {
        this.newsImages = newsImages;
        notifyPropertyChanged(182);
    }


    /**
     * First element of the detail's thumb array. When that array is empty or missing, the previous
     * thumb is kept. goShare uses it as the share image.
     */
    private String thumb;
    @Bindable
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
        notifyPropertyChanged(268);
    }

    /**
     * Content id. It is used by the detail request, doValue, goFavour, goShare, moreArticles and
     * getUserIsSendBusinessCard, so it must be set before any of them run.
     */
    private String id;
    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(117);
    }

    /**
     * Tags from tags_by_mp. Unlike getTags, this getter can return null.
     */
    private List<QifuCategoryEntity> bottomTags;
    @Bindable
    public List<QifuCategoryEntity> getBottomTags() {
        return bottomTags;
    }

    public void setBottomTags(List<QifuCategoryEntity> bottomTags) {
        this.bottomTags = bottomTags;
        notifyPropertyChanged(38);
    }

    private List<QifuCategoryEntity> tags;
    /**
     * Returns a new empty list when no tags were set, so bindings never receive null. That list is
     * not stored, so anything added to it is lost.
     */
    @Bindable
    public List<QifuCategoryEntity> getTags() {
        if (tags == null) {
            return new ArrayList<>();
        }
        return tags;
    }

    public void setTags(List<QifuCategoryEntity> tags) {
        this.tags = tags;
        notifyPropertyChanged(261);
    }

    /**
     * Original article URL from source.url. seeSourceArticle opens it in a web view.
     */
    private String sourceUrl;
    @Bindable
    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        notifyPropertyChanged(252);
    }

    /**
     * The audio, video and document routines set this to true whenever mp_info is present. The
     * text routine sets it to true only when the account id it just stored is non-empty.
     */
    private boolean showXinzhihao;
    @Bindable
    public boolean isShowXinzhihao() {
        return showXinzhihao;
    }

    public void setShowXinzhihao(boolean showXinzhihao) {
        this.showXinzhihao = showXinzhihao;
        notifyPropertyChanged(243);
    }

    /**
     * Account id from mp_info. doFocus and goXinzhihaoHome pass it on.
     */
    private String xinzhihaoId;
    @Bindable
    public String getXinzhihaoId() {
        return xinzhihaoId;
    }

    public void setXinzhihaoId(String xinzhihaoId) {
        this.xinzhihaoId = xinzhihaoId;
        notifyPropertyChanged(297);
    }

    private String xinzhihaoBrief;
    @Bindable
    public String getXinzhihaoBrief() {
        return xinzhihaoBrief;
    }

    public void setXinzhihaoBrief(String xinzhihaoBrief) {
        this.xinzhihaoBrief = xinzhihaoBrief;
        notifyPropertyChanged(296);
    }

    private String xinzhihaoImg;
    @Bindable
    public String getXinzhihaoImg() {
        return xinzhihaoImg;
    }

    public void setXinzhihaoImg(String xinzhihaoImg) {
        this.xinzhihaoImg = xinzhihaoImg;
        notifyPropertyChanged(298);
    }

    private String xinzhihaoName;
    @Bindable
    public String getXinzhihaoName() {
        return xinzhihaoName;
    }

    public void setXinzhihaoName(String xinzhihaoName) {
        this.xinzhihaoName = xinzhihaoName;
        notifyPropertyChanged(302);
    }

    private String sourceName;
    @Bindable
    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
        notifyPropertyChanged(250);
    }

    private int source;
    @Bindable
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
        notifyPropertyChanged(249);
    }

    private boolean hasSourceTitle;
    @Bindable
    public boolean isHasSourceTitle() {
        return hasSourceTitle;
    }

    public void setHasSourceTitle(boolean hasSourceTitle) {
        this.hasSourceTitle = hasSourceTitle;
        notifyPropertyChanged(111);
    }

    /**
     * Taken from source.contact by every fill routine.
     */
    private String contact;
    @Bindable
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyPropertyChanged(66);
    }
    private String ownerDeclare;
    @Bindable
    public String getOwnerDeclare() {
        return ownerDeclare;
    }

    public void setOwnerDeclare(String ownerDeclare) {
        this.ownerDeclare = ownerDeclare;
        notifyPropertyChanged(192);
    }
    /**
     * Not written by any fill routine in this class.
     */
    private String sourceTitle;
    @Bindable
    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
        notifyPropertyChanged(251);
    }
    /**
     * Follow state, true when mp_info's is_follow equals "1". doFocus chooses between follow and
     * unfollow from this value, but doFocus itself never changes it.
     */
    private boolean hasFocus;
    @Bindable
    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(109);
    }
    private String title;
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(270);
    }

    /**
     * Text shown for the card requirement. getUserIsSendBusinessCard fills it from
     * data.card.need_cards_text.
     */
    private String cardDesc;

    @Bindable
    public String getCardDesc() {
        return cardDesc;
    }

    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
        notifyPropertyChanged(45);
    }

    /**
     * Raw need_cards_exchange string from the attach object. The text routine never sets it, so a
     * text item keeps any earlier value.
     */
    private String needCard;

    @Bindable
    public String getNeedCard() {
        return needCard;
    }

    public void setNeedCard(String needCard) {
        this.needCard = needCard;
        notifyPropertyChanged(178);
    }

    /**
     * The audio routine fills this and the next two fields from playParams.videoMeta, and only
     * when that object exists.
     */
    private String audioThumb;

    @Bindable
    public String getAudioThumb() {
        return audioThumb;
    }

    public void setAudioThumb(String audioThumb) {
        this.audioThumb = audioThumb;
        notifyPropertyChanged(29);
    }

    private String audioId;

    @Bindable
    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
        notifyPropertyChanged(28);
    }

    private String audioTitle;

    @Bindable
    public String getAudioTitle() {
        return audioTitle;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
        notifyPropertyChanged(30);
    }

    /**
     * These two come from the diversion object's qrcode_img and qrcode_flow. The document, audio
     * and text routines set them; the video routine does not.
     */
    public MutableLiveData<String> wechatCodeUrl = new MutableLiveData<>();
    public MutableLiveData<String> wechatCodeName = new MutableLiveData<>();
    /**
     * Play authorization for audio, published only when audio playParams are present.
     */
    public MutableLiveData<String> audioAuth = new MutableLiveData<>();
    /**
     * Play authorization from the video detail. It is published even when videoMeta is missing.
     */
    public MutableLiveData<String> videoAuth = new MutableLiveData<>();
    /**
     * Fresh authorization fetched on demand by getArticlePlayAuth, kept apart from videoAuth so
     * observers can tell the two apart.
     */
    public MutableLiveData<String> retryVideoAuth = new MutableLiveData<>();

    /**
     * Set only from outside this class.
     */
    private boolean showFocusLine;

    @Bindable
    public boolean isShowFocusLine() {
        return showFocusLine;
    }

    public void setShowFocusLine(boolean showFocusLine) {
        this.showFocusLine = showFocusLine;
        notifyPropertyChanged(233);
    }

    private String videoThumb;

    @Bindable
    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
        notifyPropertyChanged(289);
    }

    private String videoId;

    @Bindable
    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
        notifyPropertyChanged(288);
    }

    private String videoTitle;

    @Bindable
    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        notifyPropertyChanged(290);
    }

    /**
     * Document type string from attach.type. setDocDetailDatas passes it to Utils.getDocSuffixName
     * right after setting it.
     */
    private String documentRes;

    @Bindable
    public String getDocumentRes() {
        return documentRes;
    }

    public void setDocumentRes(String documentRes) {
        this.documentRes = documentRes;
        notifyPropertyChanged(85);
    }

    /**
     * Attachment name with the suffix from Utils.getDocSuffixName added when that suffix is
     * non-empty.
     */
    public MutableLiveData<String> documentName = new MutableLiveData<>();
    /**
     * Integer parsed from data.is_download. It stays unchanged when that value is not numeric.
     */
    public MutableLiveData<Integer> isSendBusinessCard = new MutableLiveData<>();

    /**
     * Written by setDocumentDownloadUrl. Any other label must come from outside this class.
     */
    private String buttonText;

    @Bindable
    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyPropertyChanged(42);
    }

    /**
     * Set only from outside this class.
     */
    private String localPath;

    @Bindable
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        notifyPropertyChanged(150);
    }

    private String documentSize;

    @Bindable
    public String getDocumentSize() {
        return documentSize;
    }

    public void setDocumentSize(String documentSize) {
        this.documentSize = documentSize;
        notifyPropertyChanged(86);
    }

    private String documentDownloadUrl;

    @Bindable
    public String getDocumentDownloadUrl() {
        return documentDownloadUrl;
    }

    /**
     * Besides storing the URL, this decides the button label by asking Aria's download manager.
     * There are three cases: an empty URL or no existing task sets the preview label; an existing
     * task in state 1 also sets it; a task in any other state leaves buttonText as it was, which
     * may still be null. The label is notified before the URL itself.
     */
    public void setDocumentDownloadUrl(String documentDownloadUrl) {
        this.documentDownloadUrl = documentDownloadUrl;
        // The || stops early, so Aria is never asked about an empty or null URL.
        if (TextUtils.isEmpty(documentDownloadUrl) ||
                !Aria.download(App.getInstance()).taskExists(documentDownloadUrl)) {
            setButtonText("在线预览");
        } else {
            // 已有下载任务时，仅在下载状态为 1 时才改按钮文字
            if (Aria.download(App.getInstance()).getDownloadEntity(documentDownloadUrl).getState() == 1) {
                setButtonText("在线预览");
            }
        }
        notifyPropertyChanged(84);
    }

    /**
     * These three are filled by parseSublibData from childinfo's cd_id, cd_name and keyword on
     * every detail load.
     */
    public MutableLiveData<String> cdId = new MutableLiveData<>();
    public MutableLiveData<String> cdName = new MutableLiveData<>();
    public MutableLiveData<JsonArray> searchArr = new MutableLiveData<>();

    /**
     * True after a successful card check. It becomes false only for
     * ApiException.ERROR_NO_USER_CARD; any other error leaves the previous value.
     */
    public MutableLiveData<Boolean> cardExists = new MutableLiveData<>();
    public MutableLiveData<String> cardName = new MutableLiveData<>();

    /**
     * Single ad object: the first JSON object of flow.effect, or else of flow.other.
     */
    public MutableLiveData<JsonObject> adDataJson = new MutableLiveData<>();

    /** Each ad click with a running count, so a second click on the same ad is a new value. */
    public MutableLiveData<WrapAdClickData> adClick = new MutableLiveData<>();
    /**
     * Counter for clickAd, incremented before use, so the first click is wrapped with 1 and the
     * next with 2.
     */
    private int adClickCount;

    public void clickAd(NewsDetailAd ad) {
        // LiveData.setValue must run on the main thread, so clickAd is meant to be called from UI
        // callbacks.
        adClick.setValue(new WrapAdClickData(++adClickCount, ad));
    }

    /**
     * Also public, so assigning it directly skips the notifyPropertyChanged call in
     * setAdWebViewDataJson and the binding will not refresh.
     */
    public List<JsonObject> adWebViewDataJson;

    @Bindable
    public List<JsonObject> getAdWebViewDataJson() {
        return adWebViewDataJson;
    }

    public void setAdWebViewDataJson(List<JsonObject> adWebViewDataJson) {
        this.adWebViewDataJson = adWebViewDataJson;
        notifyPropertyChanged(15);
    }

    /**
     * The raw lm value, published before the switch chooses a fill routine, so observers see it
     * even for unknown codes.
     */
    public MutableLiveData<String> articleLm = new MutableLiveData<>();
    /**
     * Filled from comment.article_id by parseComments.
     */
    public MutableLiveData<String> dynamicId = new MutableLiveData<>(); // 动态id

    /**
     * Runs two requests in sequence. First the detail for id with type "article": doOnNext fills
     * the fields by lm, then comments, sub-library data and related articles. Next it switches to
     * the io scheduler and flatMap drops the detail and requests the ad list. The result is
     * handled on the main thread. A failure at any step, including in the fill routines or in the
     * ad request, reaches the single error handler.
     */
    public void getFlowAdAndDetails() {
        addDisposable(DetailUtils.getDetailObservable(id, "article")
                .compose(ApiDataTransformer.create())
                .doOnNext(jsonObject -> {
                    String lm = JsonUtils.getStringByKey(jsonObject, "lm");
                    articleLm.setValue(lm);
                    // Numeric and word codes map to the same routines: "1" or "article" is text,
                    // "2" or "audio" is audio, "3" or "video" is video, "4" through "8" or
                    // "document" is document. Any other value is treated as text.
                    switch (lm) {
                        case "1":
                        case "article":
                            setTextDetailDatas(jsonObject);
                            break;
                        case "2":
                        case "audio":
                            setAudioDetailDatas(jsonObject);
                            break;
                        case "3":
                        case "video":
                            setVideoDetailDatas(jsonObject);
                            break;
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                        case "8":
                        case "document":
                            setDocDetailDatas(jsonObject);
                            break;
                        default:
                            setTextDetailDatas(jsonObject);
                            break;
                    }
                    // These three run for every content type, after the type-specific fill.
                    parseSublibData(jsonObject);
                    parseComments(jsonObject);
                    parseRelateArticle(jsonObject);
                }).observeOn(Schedulers.io())
                .flatMap(jsonObject -> FlowAdUtils.getNewsDetailAdList("xz_details_tags","",""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // Picks one ad for adDataJson. flow.effect wins; flow.other is the fallback.
                    JsonObject flowDatas = JsonUtils.getJsonObjByKey(jsonObject, "flow");
                    JsonArray effectJsonArr = JsonUtils.getJsonArrByKey(flowDatas, "effect");
                    JsonArray otherJsonArr = JsonUtils.getJsonArrByKey(flowDatas, "other");
                    JsonObject webviewAdJsonObj = null;
                    // The instanceof check makes sure getAsJsonObject is only called on an object.
                    // A first element that is a string or a number is skipped.
                    if (effectJsonArr != null && effectJsonArr.size() > 0 && effectJsonArr.get(0) instanceof JsonObject) {
                        webviewAdJsonObj = effectJsonArr.get(0).getAsJsonObject();
                    }
                    if (webviewAdJsonObj == null) {
                        if (otherJsonArr != null && otherJsonArr.size() > 0 && otherJsonArr.get(0) instanceof JsonObject) {
                            webviewAdJsonObj = otherJsonArr.get(0).getAsJsonObject();
                        }
                    }
                    // When neither array gives an object, adDataJson keeps any earlier value
                    // rather than being cleared.
                    if (webviewAdJsonObj != null) {
                        adDataJson.setValue(webviewAdJsonObj);
                    }

                    // Separate path for web-view ads: fixed.list.A1. It is published only when the
                    // array has at least one element.
                    JsonObject fixedDatas = JsonUtils.getJsonObjByKey(jsonObject, "fixed");
                    JsonObject fixedListDatas =  JsonUtils.getJsonObjByKey(fixedDatas, "list");
                    JsonArray webviewDatas = JsonUtils.getJsonArrByKey(fixedListDatas, "A1");
                    if (webviewDatas != null && webviewDatas.size() > 0) {
                        List<JsonObject> adList = JsonUtils.jsonArr2ListJson(webviewDatas);
                        // webview 定义为广告
                        setAdWebViewDataJson(adList);
                    }
                    // SUCCESS is set only after the ad response has been handled, so the page
                    // stays in its loading state until both requests have finished.
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    // ERROR is set even if the detail had already filled the fields and only the
                    // ad request failed.
                    pageStatus.setValue(State.ERROR);
                    // Returns true when ExceptionHandle has dealt with the error itself. Otherwise
                    // the message is shown as a toast, and an ApiException whose isContentExist is
                    // true also finishes the current activity.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).isContentExist()) {
                                ActivityUtils.finishActivity();
                            }
                        }
                    }
                }));
    }

    /**
     * Checks whether the logged-in user already has a card. A null view with no login just returns
     * without navigating. On success it publishes the name and then true; on failure only the
     * no-card error code changes cardExists.
     */
    public void checkUserCardExists(View view) {
        // 未登录时跳转登录页
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }

        Map params = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService().checkUserCardExists(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.<JsonObject>create())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // The name is set before cardExists, so an observer reacting to true can
                        // already read cardName.
                        cardName.setValue(JsonUtils.getStringByKey(jsonObject, "real_name"));

                        cardExists.setValue(true);
                    }
                }, throwable -> {
                    // Errors that are not ApiException instances are ignored; ApiException errors
                    // are logged first.
                    if (throwable instanceof ApiException) {
                        ApiException e = (ApiException) throwable;
                        LogUtil.d("errorcode=" + e.getCode() + ",error message=" + e.getMessage());
                        if (ApiException.ERROR_NO_USER_CARD == e.getCode()) cardExists.setValue(false);
                    }
                }));
    }

    /**
     * Asks the server for a new play authorization for the current videoId. videoId is set only by
     * the video routine, so that must have run first. The result is posted to retryVideoAuth, and
     * failures are ignored.
     */
    public void getArticlePlayAuth() {
        Map<String, String> params  = RequestParamUtil.getRequestParams();
        params.put("vid", videoId);
        addDisposable(RetrofitUtil.getService()
                .getArticlePlayAuth(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.<JsonObject>create())
                .subscribe(jsonObject -> {
                    // Gson maps the playParams object of the response onto the same bean the video
                    // detail uses.
                    VideoDataEntity.PlayParamsBean playParams = new Gson().fromJson(JsonUtils.getJsonObjByKey(jsonObject, "playParams"),
                            VideoDataEntity.PlayParamsBean.class);
                    playParams.getVideoMeta();
                    String playAuth = playParams.getPlayAuth();
                    retryVideoAuth.setValue(playAuth);
                }, throwable -> {

                }));
    }

    /**
     * Passes the stored account id to PageJumpUtil.mpClick with the view's context.
     */
    public void goXinzhihaoHome(View view) {
        PageJumpUtil.mpClick(view.getContext(), getXinzhihaoId());
    }

    /**
     * Reads the comment object's list into commentList and its article_id into dynamicId. It runs
     * after the type-specific fill for every type.
     */
    private void parseComments(JsonObject jsonObject) {
        JsonObject commentObject = JsonUtils.getJsonObjByKey(jsonObject, "comment");
        commentList.setValue(JsonUtils.jsonArr2ListJson(JsonUtils.getJsonArrByKey(commentObject, "list")));
        dynamicId.setValue(JsonUtils.getStringByKey(commentObject, "article_id"));
    }

    // 分享
    public void goShare(View view) {
        // view.getContext() is cast to BaseActivity, so the view must belong to one. The callback
        // reports the share through shareCount using the same id and the type "article".
        ShareContentData model = new ShareContentData(title, brief, thumb, h5);
        ShareContentUtils.showShareDialog(
                (BaseActivity) view.getContext(),
                model,
                () -> shareCount(id, "article"));
    }

    // 查看原文
    public void seeSourceArticle(View view) {
        ActivityStartUtil.startWebviewAct(view.getContext(), sourceUrl);
    }

    // 更多文章
    public void moreArticles(View view) {
        // Opens the related-article list and passes the content id under the "id" extra.
        Intent intent = new Intent(view.getContext(), AboutArticleListActivity.class);
        intent.putExtra("id", id);
        ActivityStartUtil.startAct(view.getContext(), intent);
    }

    // 关注
    public void doFocus(View view) {
        // 未登录时跳转登录页
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        RequestParamUtil.getRequestParams();
        if(hasFocus) {
            addDisposable(Utils.cancelFocusMp(getXinzhihaoId()));
        } else {
            addDisposable(Utils.focusMp(getXinzhihaoId()));
        }
    }

    // 点赞
    public void doValue(View view) {
        // 未登录时跳转登录页
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        Map params = RequestParamUtil.getRequestParams();
        params.put("id", getId());
        params.put("type", "article");
        addDisposable(RetrofitUtil.getService().dianzanData(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    // The local state changes only after the server answers, so a failed request
                    // leaves the button as it was.
                    hasValue.setValue(!hasValue.getValue());
                    // Sent after the flip, so listeners get the new state.
                    Utils.sendContentValueInfo("article", getId(), hasValue.getValue());
                    if(hasValue.getValue()) {
                        setDoValueUserCount(getDoValueUserCount() + 1);
                    } else {
                        setDoValueUserCount(getDoValueUserCount() - 1);
                    }
                }, throwable -> {

                }));
    }

    public void goProductResolve(View view) {

    }

    // 收藏
    public void goFavour(View view) {
        // 未登录时跳转登录页
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        Map params = RequestParamUtil.getRequestParams();
        params.put("target_id", getId());
        params.put("target", "db_detail");
        addDisposable(RetrofitUtil.getService().favData(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    hasFavour.setValue(!hasFavour.getValue());
                    Utils.sendContentFavInfoInfo("article", id, hasFavour.getValue());
                    if(hasFavour.getValue()) {
                        Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {

                }));
    }

    /**
     * Called from the share dialog's callback in goShare. Success is only logged. Failures not
     * handled by ExceptionHandle are shown as a toast.
     */
    @Override
    public void shareCount(String contentId, String contentType) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", contentId);
        params.put("type", contentType);
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.d("分享统计成功！");
                    }
                }, throwable -> {
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Comment rows kept as raw JsonObjects, filled by parseComments.
     */
    public MutableLiveData<List<JsonObject>> commentList = new MutableLiveData<>();
    /**
     * Filled by parseRelateArticle from the morerelate array.
     */
    public MutableLiveData<List<ArticleItem>> relateArticleList = new MutableLiveData<>(); // 相关文章列表

    // 解析子库的延伸属性
    private void parseSublibData(JsonObject jsonObject) {
        // Missing childinfo keys are passed straight to the LiveData, so observers get whatever
        // JsonUtils returns for an absent key.
        JsonObject childInfo = JsonUtils.getJsonObjByKey(jsonObject, "childinfo");
        String cdId = JsonUtils.getStringByKey(childInfo, "cd_id");
        this.cdId.setValue(cdId);
        String cdName = JsonUtils.getStringByKey(childInfo, "cd_name");
        this.cdName.setValue(cdName);
        JsonArray keywordArr = JsonUtils.getJsonArrByKey(childInfo, "keyword");
        this.searchArr.setValue(keywordArr);
    }

    // 解析子库相关文章
    private void parseRelateArticle(JsonObject jsonObject) {
        JsonArray morerelateArr = JsonUtils.getJsonArrByKey(jsonObject, "morerelate");
        // Turns the array back into text and parses it again as ArticleItem objects, which reuses
        // the string-based list parser.
        List<ArticleItem> articleList = JsonUtils.getListObjByJsonString(morerelateArr.toString(), ArticleItem.class);
        relateArticleList.setValue(articleList);
    }

    // 数字文档
    private void setDocDetailDatas(JsonObject jsonObject) {
        // Fills every document field from a DocumentDataEntity built by parseDocData. Fields whose
        // source is optional (thumb, mp_info, attach) keep their earlier values when missing.
        DocumentDataEntity detail = parseDocData(jsonObject);
        setTitle(detail.getTitle());
        setBrief(detail.getBrief());
        setPubTime(detail.getPub_dtime());
        if (detail.getThumb() != null && detail.getThumb().size() > 0) {
            setThumb(detail.getThumb().get(0));
        }
        setContent(detail.getContent());
        setNewsImages(detail.getImages());
        setTags(detail.getTags());
        setBottomTags(detail.getTags_by_mp());

        // When mp_info is absent, the account fields, hasFocus and isStore keep whatever they held
        // before.
        MpModel mpInfo = detail.getMp_info();
        if (mpInfo != null) {
            setXinzhihaoId(mpInfo.getMpId());
            setXinzhihaoImg(mpInfo.getMpLogo());
            setXinzhihaoBrief(mpInfo.getMpBrief());
            setXinzhihaoName(mpInfo.getMpName());
            setXinzhihaoSlogn(mpInfo.getMpSlogn());
            setXinzhihaoAuth(mpInfo.getIsAuth());
            setShowXinzhihao(true);
            setHasFocus(TextUtils.equals("1", mpInfo.getIsFollow()));
            isStore.setValue(TextUtils.equals("1", mpInfo.getIsStore()));
        }
        // parseDocData stores is_praise as 1 or -1, so only 1 counts as liked.
        hasValue.setValue(detail.getIs_praise() == 1);
        setDoValueUserCount(detail.getPraise_num());
        hasFavour.setValue(TextUtils.equals("1", detail.getIs_store()));
        products.setValue(detail.getProducts());
        courses.setValue(detail.getCourses());
        // source is read without a null check, so this assumes the detail always has a source
        // object.
        SourceModel source = detail.getSource();
        setContact(source.getContact());
        setOwnerDeclare(source.getCopyright());
        setSourceName(source.getSname());
        setSourceUrl(source.getUrl());
        setH5(detail.getH5());
        DocumentDataEntity.AttachBean attachBean = detail.getAttach();
        // All attachment fields, including the download URL and the label logic it drives, are set
        // only when attach is present.
        if (attachBean != null) {
            setDocumentDownloadUrl(attachBean.getSrc());
            setDocumentRes(attachBean.getType());
            setDocumentSize(attachBean.getSize());
            // Reads documentRes, which was set on the line before, so setDocumentRes must stay
            // ahead of this call.
            String documentSuffix = Utils.getDocSuffixName(documentRes);
            String documentName = attachBean.getName();
            // With a non-empty suffix S, the name becomes name + S; with an empty one the name is
            // used unchanged.
            if (!TextUtils.isEmpty(documentSuffix)) {
                documentName = documentName + documentSuffix;
            }
            this.documentName.setValue(documentName);
            setNeedCard(attachBean.getNeed_cards_exchange());
        }
        setChannelId(detail.getChannelId());
        this.wechatCodeUrl.setValue(detail.getWechatCodeUrl());
        this.wechatCodeName.setValue(detail.getWechatCodeName());
    }

    // 视频
    private void setVideoDetailDatas(JsonObject jsonObject) {
        // Same common fields as the document path. Unlike the document and audio paths, it reads
        // attach and playParams without a presence check and does not set the two code fields.
        VideoDataEntity detail = parseVideoData(jsonObject);
        setPubTime(detail.getPub_dtime());
        setTitle(detail.getTitle());
        setBrief(detail.getBrief());
        List<String> thumbs = detail.getThumb();
        if (thumbs != null && thumbs.size() > 0) {
            setThumb(thumbs.get(0));
        }
        setContent(detail.getContent());
        setNewsImages(detail.getImages());
        setTags(detail.getTags());
        setBottomTags(detail.getTags_by_mp());
        MpModel mpInfo = detail.getMp_info();
        if (mpInfo != null) {
            setXinzhihaoId(mpInfo.getMpId());
            setXinzhihaoImg(mpInfo.getMpLogo());
            setXinzhihaoBrief(mpInfo.getMpBrief());
            setXinzhihaoName(mpInfo.getMpName());
            setHasFocus(TextUtils.equals("1", mpInfo.getIsFollow()));
            setShowXinzhihao(true);
            setXinzhihaoSlogn(mpInfo.getMpSlogn());
            setXinzhihaoAuth(mpInfo.getIsAuth());
            isStore.setValue(TextUtils.equals("1", mpInfo.getIsStore()));
        }
        hasValue.setValue(detail.getIs_praise() == 1);
        setDoValueUserCount(detail.getPraise_num());
        hasFavour.setValue(TextUtils.equals("1", detail.getIs_store()));
        products.setValue(detail.getProducts());
        courses.setValue(detail.getCourses());
        SourceModel source = detail.getSource();
        setContact(source.getContact());
        setOwnerDeclare(source.getCopyright());
        setSourceName(source.getSname());
        setSourceUrl(source.getUrl());
        setH5(detail.getH5());
        setNeedCard(detail.getAttach().getNeed_cards_exchange());
        // The video id, cover and title are set only when videoMeta exists, but the play
        // authorization is published either way.
        VideoDataEntity.PlayParamsBean playParams = detail.getPlayParams();
        VideoDataEntity.PlayParamsBean.VideoMetaBean videoMetaBean = playParams.getVideoMeta();
        if (videoMetaBean != null) {
            setVideoId(videoMetaBean.getVideoId());
            setVideoThumb(videoMetaBean.getCoverURL());
            setVideoTitle(videoMetaBean.getTitle());
        }
        videoAuth.setValue(playParams.getPlayAuth());
        setChannelId(detail.getChannelId());
    }

    // 音频
    private void setAudioDetailDatas(JsonObject jsonObject) {
        // Same common fields as the document path, plus audio playback data taken from playParams
        // when present.
        AudioDataEntity detail = parseAudioData(jsonObject);
        List<String> thumbs = detail.getThumb();
        if (thumbs != null && thumbs.size() > 0) {
            setThumb(thumbs.get(0));
        }
        setTitle(detail.getTitle());
        setPubTime(detail.getPub_dtime());
        setBrief(detail.getBrief());
        setContent(detail.getContent());
        setNewsImages(detail.getImages());
        setTags(detail.getTags());
        setBottomTags(detail.getTags_by_mp());

        MpModel mpInfo = detail.getMp_info();
        if (mpInfo != null) {
            setXinzhihaoId(mpInfo.getMpId());
            setXinzhihaoImg(mpInfo.getMpLogo());
            setXinzhihaoBrief(mpInfo.getMpBrief());
            setXinzhihaoName(mpInfo.getMpName());
            setXinzhihaoSlogn(mpInfo.getMpSlogn());
            setHasFocus(TextUtils.equals("1", mpInfo.getIsFollow()));
            setXinzhihaoAuth(mpInfo.getIsAuth());
            setShowXinzhihao(true);
            isStore.setValue(TextUtils.equals("1", mpInfo.getIsStore()));
        }
        hasValue.setValue(detail.getIs_praise() == 1);
        setDoValueUserCount(detail.getPraise_num());
        hasFavour.setValue(TextUtils.equals("1", detail.getIs_store()));
        products.setValue(detail.getProducts());
        courses.setValue(detail.getCourses());
        SourceModel source = detail.getSource();
        setContact(source.getContact());
        setOwnerDeclare(source.getCopyright());
        setSourceName(source.getSname());
        setSourceUrl(source.getUrl());
        setH5(detail.getH5());
        AudioDataEntity.PlayParamsBean playParams = detail.getPlayParams();
        // Without playParams, neither the audio fields nor audioAuth change.
        if (playParams != null) {
            AudioDataEntity.PlayParamsBean.VideoMetaBean videoMetaBean = playParams.getVideoMeta();
            if (videoMetaBean != null) {
                setAudioThumb(videoMetaBean.getCoverURL());
                setAudioTitle(videoMetaBean.getTitle());
                setAudioId(videoMetaBean.getVideoId());
            }
            audioAuth.setValue(playParams.getPlayAuth());
        }
        AudioDataEntity.AttachBean attachBean = detail.getAttach();
        // needCard is updated only when an attach object exists.
        if (attachBean != null) {
            setNeedCard(attachBean.getNeed_cards_exchange());
        }
        setChannelId(detail.getChannelId());
        this.wechatCodeUrl.setValue(detail.getWechatCodeUrl());
        this.wechatCodeName.setValue(detail.getWechatCodeName());
    }

    // 图文详情
    private void setTextDetailDatas(JsonObject jsonObject) {
        // The text detail is parsed by DataParseUtils instead of one of the local parse methods
        // below.
        NewsDetailDataEntity detail = DataParseUtils.parseTextDetail(jsonObject);
        setTitle(detail.getTitle());
        setPubTime(detail.getPub_dtime());
        if (detail.getThumb() != null && detail.getThumb().size() > 0) {
            setThumb(detail.getThumb().get(0));
        }
        setBrief(detail.getBrief());
        setContent(detail.getContent());
        setNewsImages(detail.getImages());
        setTags(detail.getTags());
        setBottomTags(detail.getTags_by_mp());
        MpModel mpInfo = detail.getMp_info();
        if (mpInfo != null) {
            setXinzhihaoId(mpInfo.getMpId());
            setXinzhihaoImg(mpInfo.getMpLogo());
            setXinzhihaoBrief(mpInfo.getMpBrief());
            setXinzhihaoName(mpInfo.getMpName());
            // Depends on xinzhihaoId having been set four lines above; reordering these calls
            // would test the previous account id.
            setShowXinzhihao(!TextUtils.isEmpty(xinzhihaoId));
            setHasFocus(TextUtils.equals("1", mpInfo.getIsFollow()));
            setXinzhihaoSlogn(mpInfo.getMpSlogn());
            setXinzhihaoAuth(mpInfo.getIsAuth());
            isStore.setValue(TextUtils.equals("1", mpInfo.getIsStore()));
        }
        hasValue.setValue(detail.getIs_praise() == 1);
        setDoValueUserCount(detail.getPraise_num());
        hasFavour.setValue(TextUtils.equals("1", detail.getIs_store()));
        products.setValue(detail.getProducts());
        courses.setValue(detail.getCourses());
        SourceModel source = detail.getSource();
        setContact(source.getContact());
        setOwnerDeclare(source.getCopyright());
        setSourceName(source.getSname());
        setSourceUrl(source.getUrl());
        setH5(detail.getH5());
        setChannelId(detail.getChannelId());
        this.wechatCodeUrl.setValue(detail.getWechatCodeUrl());
        this.wechatCodeName.setValue(detail.getWechatCodeName());
    }

    // 数据解析
    private DocumentDataEntity parseDocData(JsonObject jsonObject) {
        // Builds the entity one field at a time from the raw detail. Missing arrays and objects go
        // through JsonUtils, and attach goes through Gson.
        DocumentDataEntity entity = new DocumentDataEntity();
        entity.setId(JsonUtils.getStringByKey(jsonObject, "id"));
        entity.setTitle(JsonUtils.getStringByKey(jsonObject, "title"));
        entity.setBrief(JsonUtils.getStringByKey(jsonObject, "brief"));
        entity.setPub_dtime(JsonUtils.getStringByKey(jsonObject, "pub_dtime"));
        entity.setThumb(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "thumb")));
        entity.setLm(JsonUtils.getStringByKey(jsonObject, "lm"));
        entity.setTags(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "tags"), QifuCategoryEntity.class));
        entity.setTags_by_mp(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "tags_by_mp"), QifuCategoryEntity.class));
        entity.setContent(JsonUtils.getStringByKey(jsonObject, "content"));
        entity.setProducts(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "relevant_product"), ProductModel.class));
        entity.setCourses(DataParseUtils.getCourseModels(JsonUtils.getJsonArrByKey(jsonObject, "relevant_course")));
        entity.setSource(JsonUtils.json2obj(JsonUtils.getJsonObjByKey(jsonObject, "source"), SourceModel.class));
        entity.setImages(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "images"), ImageModel.class));
        entity.setIs_store(JsonUtils.getStringByKey(jsonObject, "is_store"));
        // Normalizes is_praise: "1" becomes 1, and anything else, including missing, becomes -1.
        entity.setIs_praise("1".equals(JsonUtils.getStringByKey(jsonObject, "is_praise")) ? 1 : -1);
        String praiseNum = JsonUtils.getStringByKey(jsonObject, "praise_num");
        // An empty or missing praise_num becomes 0, and "25" becomes 25. A non-numeric value
        // throws NumberFormatException inside doOnNext and ends in the load error handler.
        entity.setPraise_num(TextUtils.isEmpty(praiseNum) ? 0 : Integer.parseInt(praiseNum));
        entity.setH5(JsonUtils.getStringByKey(jsonObject, "h5"));
        entity.setChannelId(JsonUtils.getStringByKey(jsonObject, "channel_id"));
        entity.setMp_info(DataParseUtils.parseMpModel(JsonUtils.getJsonObjByKey(jsonObject, "mp_info")));
        entity.setAttach(new Gson().fromJson(JsonUtils.getJsonObjByKey(jsonObject, "attach"), DocumentDataEntity.AttachBean.class));
        // The diversion object holds the code image (qrcode_img) and its label (qrcode_flow).
        JsonObject qrCodeObject = JsonUtils.getJsonObjByKey(jsonObject, "diversion");
        entity.setWechatCodeUrl(JsonUtils.getStringByKey(qrCodeObject, "qrcode_img"));
        entity.setWechatCodeName(JsonUtils.getStringByKey(qrCodeObject, "qrcode_flow"));
        return entity;
    }

    /**
     * Reads the same keys as parseDocData, and also maps playParams and attach with one shared
     * Gson instance onto the video bean types.
     */
    private VideoDataEntity parseVideoData(JsonObject jsonObject) {
        VideoDataEntity entity = new VideoDataEntity();
        entity.setId(JsonUtils.getStringByKey(jsonObject, "id"));
        entity.setTitle(JsonUtils.getStringByKey(jsonObject, "title"));
        entity.setBrief(JsonUtils.getStringByKey(jsonObject, "brief"));
        entity.setPub_dtime(JsonUtils.getStringByKey(jsonObject, "pub_dtime"));
        entity.setThumb(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "thumb")));
        entity.setLm(JsonUtils.getStringByKey(jsonObject, "lm"));
        entity.setTags(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "tags"), QifuCategoryEntity.class));
        entity.setTags_by_mp(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "tags_by_mp"), QifuCategoryEntity.class));
        entity.setContent(JsonUtils.getStringByKey(jsonObject, "content"));
        entity.setProducts(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "relevant_product"), ProductModel.class));
        entity.setCourses(DataParseUtils.getCourseModels(JsonUtils.getJsonArrByKey(jsonObject, "relevant_course")));
        entity.setSource(JsonUtils.json2obj(JsonUtils.getJsonObjByKey(jsonObject, "source"), SourceModel.class));
        entity.setImages(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "images"), ImageModel.class));
        entity.setIs_store(JsonUtils.getStringByKey(jsonObject, "is_store"));
        // Same 1 / -1 normalization as the document parser.
        entity.setIs_praise("1".equals(JsonUtils.getStringByKey(jsonObject, "is_praise")) ? 1 : -1);
        String praiseNum = JsonUtils.getStringByKey(jsonObject, "praise_num");
        // Same rule as the document parser: empty gives 0, and non-numeric text throws.
        entity.setPraise_num(TextUtils.isEmpty(praiseNum) ? 0 : Integer.parseInt(praiseNum));
        entity.setH5(JsonUtils.getStringByKey(jsonObject, "h5"));
        entity.setChannelId(JsonUtils.getStringByKey(jsonObject, "channel_id"));
        entity.setMp_info(DataParseUtils.parseMpModel(JsonUtils.getJsonObjByKey(jsonObject, "mp_info")));
        Gson gson = new Gson();
        entity.setPlayParams(gson.fromJson(JsonUtils.getJsonObjByKey(jsonObject, "playParams"), VideoDataEntity.PlayParamsBean.class));
        entity.setAttach(gson.fromJson(JsonUtils.getJsonObjByKey(jsonObject, "attach"), VideoDataEntity.AttachBean.class));
        JsonObject qrCodeObject = JsonUtils.getJsonObjByKey(jsonObject, "diversion");
        entity.setWechatCodeUrl(JsonUtils.getStringByKey(qrCodeObject, "qrcode_img"));
        entity.setWechatCodeName(JsonUtils.getStringByKey(qrCodeObject, "qrcode_flow"));
        return entity;
    }

    /**
     * Same as parseVideoData but with the audio bean types for playParams and attach.
     */
    private AudioDataEntity parseAudioData(JsonObject jsonObject) {
        AudioDataEntity entity = new AudioDataEntity();
        entity.setId(JsonUtils.getStringByKey(jsonObject, "id"));
        entity.setTitle(JsonUtils.getStringByKey(jsonObject, "title"));
        entity.setBrief(JsonUtils.getStringByKey(jsonObject, "brief"));
        entity.setPub_dtime(JsonUtils.getStringByKey(jsonObject, "pub_dtime"));
        entity.setThumb(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "thumb")));
        entity.setLm(JsonUtils.getStringByKey(jsonObject, "lm"));
        entity.setTags(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "tags"), QifuCategoryEntity.class));
        entity.setTags_by_mp(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "tags_by_mp"), QifuCategoryEntity.class));
        entity.setContent(JsonUtils.getStringByKey(jsonObject, "content"));
        entity.setProducts(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "relevant_product"), ProductModel.class));
        entity.setCourses(DataParseUtils.getCourseModels(JsonUtils.getJsonArrByKey(jsonObject, "relevant_course")));
        entity.setSource(JsonUtils.json2obj(JsonUtils.getJsonObjByKey(jsonObject, "source"), SourceModel.class));
        entity.setImages(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "images"), ImageModel.class));
        entity.setIs_store(JsonUtils.getStringByKey(jsonObject, "is_store"));
        // Same 1 / -1 normalization as the other parsers.
        entity.setIs_praise("1".equals(JsonUtils.getStringByKey(jsonObject, "is_praise")) ? 1 : -1);
        String praiseNum = JsonUtils.getStringByKey(jsonObject, "praise_num");
        // Same empty-to-zero rule as the other parsers.
        entity.setPraise_num(TextUtils.isEmpty(praiseNum) ? 0 : Integer.parseInt(praiseNum));
        entity.setH5(JsonUtils.getStringByKey(jsonObject, "h5"));
        entity.setChannelId(JsonUtils.getStringByKey(jsonObject, "channel_id"));
        entity.setMp_info(DataParseUtils.parseMpModel(JsonUtils.getJsonObjByKey(jsonObject, "mp_info")));
        Gson gson = new Gson();
        entity.setPlayParams(gson.fromJson(JsonUtils.getJsonObjByKey(jsonObject, "playParams"), AudioDataEntity.PlayParamsBean.class));
        entity.setAttach(gson.fromJson(JsonUtils.getJsonObjByKey(jsonObject, "attach"), AudioDataEntity.AttachBean.class));
        JsonObject qrCodeObject = JsonUtils.getJsonObjByKey(jsonObject, "diversion");
        entity.setWechatCodeUrl(JsonUtils.getStringByKey(qrCodeObject, "qrcode_img"));
        entity.setWechatCodeName(JsonUtils.getStringByKey(qrCodeObject, "qrcode_flow"));
        return entity;
    }

    /**
     * Asks whether the user has sent a business card for this content id. It reads the card text
     * and the is_download flag from the data object of the emitted JSON. Request errors are
     * ignored.
     */
    public void getUserIsSendBusinessCard() {
        Map param = RequestParamUtil.getRequestParams();
        param.put("id", id);
        addDisposable(RetrofitUtil.getService().isSendBusinessCard(RetrofitUtil.VERSION, param)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) {
                        try {
                            JsonObject dataObj = JsonUtils.getJsonObjByKey(jsonObject, "data");
                            JsonObject cardObj = JsonUtils.getJsonObjByKey(dataObj, "card");
                            String cardDesc = JsonUtils.getStringByKey(cardObj, "need_cards_text");
                            // The description is stored before the number is parsed, so it is kept
                            // even when is_download is not numeric.
                            setCardDesc(cardDesc);

                            // A missing or non-numeric is_download throws NumberFormatException.
                            // The catch below only logs it, and isSendBusinessCard keeps its
                            // previous value.
                            int code = Integer.parseInt(JsonUtils.getStringByKey(dataObj, "is_download"));
                            isSendBusinessCard.setValue(code);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                }));
    }

}
