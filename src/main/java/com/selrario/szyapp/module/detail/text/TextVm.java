/*
 * Backs an article detail screen with data-binding state and click handlers. getNewsDetail fetches
 * the article for the current id, parses the JSON into NewsDetailDataEntity and passes each value
 * through a setter that notifies bound views. The follow, favourite, like, share and navigation
 * handlers then read that state (id, type, xinzhihaoId, sourceUrl, aboutId, h5) to build requests
 * or routes. On success they flip the local flag instead of reloading the article. Follow,
 * favourite and like send logged-out users to the login screen; favourite and like reach their
 * request code through a hand-built join point, a static advice method and a static body method.
 * The id must be set before getNewsDetail or any action runs, because every request keyed by the
 * article reads that field.
 */
package com.selrario.szyapp.module.detail.text;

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
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.App;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.aspect.NeedLoginClickAspect;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.SourceModel;
import com.selrario.szyapp.data.entity.NewsDetailDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DetailUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TextVm extends BaseViewModel {
    // join point factory for the login-checked click handlers
    private static final Factory ajcFactory = new Factory("TextVm.java", TextVm.class);

    private String title;
    private String thumb;
    private String brief;
    private String sourceTitle;
    private boolean hasSourceTitle;
    private String sourceName;
    private int source;
    private String pubTime;
    /**
     * Holds only tag names taken from the detail's tags; the full tag entities are not kept here.
     */
    private List<String> tags;
    private String aboutTitle;
    private String aboutBrief;
    private String aboutThumb;
    /**
     * Id of the related product; goProductResolve opens it, and a non-empty value turns on
     * showMoreProducts.
     */
    private String aboutId;
    private boolean showMoreProducts;
    private String type;
    /**
     * Used as mp_id when following and as mpId when opening the account home page; a non-empty
     * value turns on showXinzhihao.
     */
    private String xinzhihaoId;
    private String xinzhihaoBrief;
    private String xinzhihaoName;
    private String xinzhihaoImg;
    private String xinzhihaoAuth;
    private String xinzhihaoSlogn;
    /**
     * Share link, placed inside each share payload and also passed to the share dialog on its own.
     */
    private String h5;
    private String content;
    private List<ImageModel> newsImages;
    private List<QifuCategoryEntity> bottomTags;
    private TagAdapter tagAdapter;

    private BaseQuickAdapter.OnItemClickListener topTagItemClickListener;
    public TagAdapter getTagAdapter() {
        // Each call builds a new TagAdapter and stores it in the field, so the field holds the
        // most recent adapter handed out.
        return tagAdapter=new TagAdapter();
    }

    public BaseQuickAdapter.OnItemClickListener getTopTagItemClickListener() {
        // The listener casts the clicked item to String, so it expects an adapter whose data are
        // plain strings such as the names from getTags; any other item type would throw
        // ClassCastException.
        return topTagItemClickListener=(adapter,view,position)->{
            PageJumpUtil.atalasClick((String) adapter.getData().get(position));
        };
    }

    private int fontSize;
    @Bindable
    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyPropertyChanged(172);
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
    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
        notifyPropertyChanged(72);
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
    public boolean isShowMoreProducts() {
        return showMoreProducts;
    }

    public void setShowMoreProducts(boolean showMoreProducts) {
        this.showMoreProducts = showMoreProducts;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
        notifyPropertyChanged(259);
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
        // A null list is replaced by a new empty list, so bound views never receive null; adding
        // to that returned list changes nothing stored here.
        return tags==null?new ArrayList<>():tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
        notifyPropertyChanged(24);
    }

    /**
     * 原文链接
     */
    private String sourceUrl;
    @Bindable
    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        notifyPropertyChanged(220);
    }

    /**
     * Like count shown to the user; after loading, the like handler changes it locally by one in
     * either direction.
     */
    private int doValueUserCount;
    /**
     * Whether the current user has liked the article; it is set from is_praise and flipped after
     * each successful like request.
     */
    private boolean hasValue;
    /**
     * Whether the article is favourited; it is set from is_store and flipped after each successful
     * favourite request.
     */
    private boolean hasFavour;
    private String id;

    @Bindable
    public boolean isHasValue() {
        return hasValue;
    }

    public void setHasValue(boolean hasValue) {
        this.hasValue = hasValue;
        notifyPropertyChanged(166);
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

    private String focusText;

    @Bindable
    public String getFocusText() {
        return focusText;
    }

    public void setFocusText(String focusText) {
        this.focusText = focusText;
        notifyPropertyChanged(170);
    }

    private boolean showXinzhihao;

    @Bindable
    public boolean isShowXinzhihao() {
        return showXinzhihao;
    }

    public void setShowXinzhihao(boolean showXinzhihao) {
        this.showXinzhihao = showXinzhihao;
        notifyPropertyChanged(164);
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

    private String contact;

    @Bindable
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyPropertyChanged(87);
    }

    private String ownerDeclare;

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

    /**
     * Package-private and read directly by doFocus, which negates it to get the new state.
     */
    boolean hasFocus;

    @Bindable
    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(191);
        // The label follows the flag, so setHasFocus(true) also sets focusText to "已关注" and false
        // sets it to "关注".
        if (hasFocus)
            setFocusText("已关注");
        else
            setFocusText("关注");
    }

    @NeedLoginClick
    public void doFocus(View v) {
        // This handler makes its own login check and returns early, so no request is sent while
        // logged out.
        if (!UserUtils.isLogin()) {
            ActivityStartUtil.jump2Login();
            return;
        }
        // The shared request parameters are extended with mp_id taken from the account id loaded
        // with the detail.
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("mp_id", getXinzhihaoId());
        addDisposable(RetrofitUtil.getService().switchFollow("v4.1.2", map)
                .compose(new ApiDataTransformer<JsonObject>())
                .subscribe(plus -> {
                    // The flag is negated rather than read from the response; e.g. hasFocus false
                    // becomes true and the label changes to "已关注". The "subChanged" event then
                    // tells other RxBus subscribers that the follow list changed.
                    setHasFocus(!hasFocus);
                    RxBus.getDefault().post(new Event<>("subChanged", ""));
                }, e -> {
                    // The toast appears only when handleException returns false for this error.
                    if (!ExceptionHandle.handleException(e))
                        Toast.makeText(App.getInstance(), "关注失败", Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * 查看原文
     */
    public void seeSourceArticle(View v) {
        // Opens the web page route with the original article link under the "url" key; before the
        // detail loads, sourceUrl is still null.
        ActivityStartUtil.startActivity("/syxz/webactivity", "url", sourceUrl);
    }

    /**
     * 查看更多相关文章
     */
    public void moreArticles(View v) {
        // Passes the article id under "id" so the related-articles screen can look up articles for
        // it.
        ActivityStartUtil.startActivity("/syxz/aboutArticle", "id", id);
    }

    /**
     * 前往新知号首页
     */
    public void goXinzhihaoHome(View v) {
        // Opens the account home page with the id filled in from mp_info.
        ActivityStartUtil.startActivity("/syxz/xinZhiHaoHome", "mpId", getXinzhihaoId());
    }

    public void goProductResolve(View v) {
        // Uses the related product id, which is set only when the detail carried a
        // relevant_product.
        ActivityStartUtil.startActivity("/syxz/lectotypeDetailActivity", "id", getAboutId());
    }

    /**
     * 分享
     */
    public void goShare(View view) {
        // WeChat and QQ shares carry the brief. The Weibo share is built without it.
        ShareContentData wechatData = new ShareContentData(title, brief, thumb, h5);
        ShareContentData qqData = new ShareContentData(title, brief, thumb, h5);
        ShareContentData weiboData = new ShareContentData(title, thumb, h5);
        // The view's context is cast to BaseActivity, so the share button must live inside a
        // BaseActivity; the callback runs only after a reported successful share.
        ShareContentUtils.showShareDialog((BaseActivity) view.getContext(), wechatData, qqData, weiboData, h5, new ShareContentUtils.ShareSuccessCallBack() {
            @Override
            public void shareSuccess() {
                // The count always uses the type "article" here, not the type field read from the
                // detail.
                shareCount(id, "article");
            }
        });
    }

    /**
     * Reports one share of the given item; a successful reply is only logged, and an unhandled
     * error shows its message.
     */
    public void shareCount(String id, String type) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", id);
        map.put("type", type);
        addDisposable(RetrofitUtil.getService().shareCount("v4.1.2", map)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    LogUtil.d("分享统计成功！");
                }, throwable -> {
                    if (!ExceptionHandle.handleException(throwable))
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Describes the execution of goFavour(View) once for the whole class, so each click only has
     * to build a dynamic join point from it.
     */
    private static final JoinPoint.StaticPart goFavourJp = ajcFactory.makeSJP("method-execution",
            ajcFactory.makeMethodSig("1", "goFavour", "com.selrario.szyapp.module.detail.text.TextVm",
                    "android.view.View", "view", "", "void"), 620);

    /**
     * 收藏
     */
    @NeedLoginClick
    public void goFavour(View v) {
        // The click does not run the request directly: it wraps this instance and the view in a
        // join point and hands it, with the aspect instance, to the advice method, which decides
        // whether the body runs.
        JoinPoint point = Factory.makeJP(goFavourJp, this, this, v);
        goFavourAdvice(this, v, point, NeedLoginClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }
    /**
     * The advice makes the login check: a logged-out user is sent to login and the body is
     * skipped; otherwise the body runs with the same view and join point.
     */
    private static final void goFavourAdvice(TextVm vm, View view, JoinPoint joinPoint, NeedLoginClickAspect aspectOf, ProceedingJoinPoint point) {
        if (!UserUtils.isLogin()) {
            ActivityStartUtil.jump2Login();
        }else
        goFavourBody(vm, view,point);
    }


    /**
     * The server expects the favourite as a JSON array string; e.g. id "42" and type "1" produce
     * fav = [{"id":"42","type":"1"}].
     */
    private static final void goFavourBody(TextVm vm, View view, JoinPoint point) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        JsonArray array = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("id", vm.getId());
        object.addProperty("type", vm.getType());
        array.add(object);
        map.put("fav", array.toString());
        RetrofitUtil.getService().favData("v4.1.2", map)
                .compose(new ApiDataTransformer<>()).subscribe(jsonObject -> {
            // Negates the flag on any successful reply; the message below reads the new value, so
            // true means the article was just favourited.
            vm.setHasFavour(!vm.hasFavour);
            if (vm.hasFavour)
                Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
        }, throwable -> {
        });
    }

    /**
     * Loads the article for the current id with the fixed type "article" and fills every bindable
     * field from the reply, in the order below.
     */
    public void getNewsDetail() {
        addDisposable(DetailUtils.getDetailObservable(id, "article")
                .compose(new ApiDataTransformer<>())
                .subscribe(detailData -> {
                    // The transformer yields the data as a JSON object, which is parsed here
                    // into the entity.
                    NewsDetailDataEntity newsDetailDataEntity = new Gson().fromJson(detailData, new TypeToken<NewsDetailDataEntity>() {
                    }.getType());
                    // The type comes from the extra block and is later sent by the favourite and
                    // like requests.
                    setPubTime(newsDetailDataEntity.getPub_dtime());
                    setType(newsDetailDataEntity.getExtra().getType());
                    setTitle(newsDetailDataEntity.getTitle());
                    // Only the first thumbnail is kept, as the share image; a null or empty list
                    // leaves the previous thumb unchanged.
                    if (newsDetailDataEntity.getThumb() != null && newsDetailDataEntity.getThumb().size() > 0)
                        setThumb(newsDetailDataEntity.getThumb().get(0));
                    setBrief(newsDetailDataEntity.getBrief());
                    setContent(newsDetailDataEntity.getContent());

                    setNewsImages(newsDetailDataEntity.getImages());
                    // A null tag list still produces an empty name list, so the tags binding is
                    // reset instead of keeping older names.
                    List<String> tagNames = new ArrayList<>();
                    if (newsDetailDataEntity.getTags() != null) {
                        for (QifuCategoryEntity tag : newsDetailDataEntity.getTags()) {
                            tagNames.add(tag.getName());
                        }
                    }
                    setTags(tagNames);
                    setBottomTags(newsDetailDataEntity.getTags_by_mp());
                    // Without mp_info, every account field keeps its earlier value and
                    // showXinzhihao stays as it was.
                    if (newsDetailDataEntity.getMp_info() != null) {
                        setXinzhihaoId(newsDetailDataEntity.getMp_info().getMpId());
                        setXinzhihaoImg(newsDetailDataEntity.getMp_info().getMpLogo());
                        setXinzhihaoBrief(newsDetailDataEntity.getMp_info().getMpBrief());
                        setXinzhihaoName(newsDetailDataEntity.getMp_info().getMpName());
                        setShowXinzhihao(!TextUtils.isEmpty(xinzhihaoId));
                        // Only the string "1" counts as followed; null or any other value gives
                        // false, and setHasFocus also updates the label.
                        setHasFocus(TextUtils.equals("1", newsDetailDataEntity.getMp_info().getIsFollow()));
                        setXinzhihaoSlogn(newsDetailDataEntity.getMp_info().getMpSlogn());
                        setXinzhihaoAuth(newsDetailDataEntity.getMp_info().getIsAuth());
                    }
                    // Only a value of exactly 1 means the user has liked the article.
                    setHasValue(newsDetailDataEntity.getIs_praise() == 1);
                    setDoValueUserCount(newsDetailDataEntity.getPraise_num());
                    // As with isFollow, only the string "1" counts as favourited.
                    setHasFavour(TextUtils.equals("1", newsDetailDataEntity.getIs_store()));


                    NewsDetailDataEntity.RelativeProduct relevantProduct = newsDetailDataEntity.getRelevant_product();
                    // Without a related product, the about fields and showMoreProducts keep their
                    // earlier values.
                    if (relevantProduct != null) {
                        setAboutId(relevantProduct.getId());
                        setAboutTitle(relevantProduct.getTitle());
                        setAboutBrief(relevantProduct.getBrief());
                        setAboutThumb(relevantProduct.getThumb());
                        setShowMoreProducts(!TextUtils.isEmpty(relevantProduct.getId()));
                    }

                    SourceModel sourceEntity = newsDetailDataEntity.getSource();
                    setContact(sourceEntity.getContact());
                    setOwnerDeclare(sourceEntity.getCopyright());
                    setSourceName(sourceEntity.getSname());
                    setSourceUrl(sourceEntity.getUrl());
                    setH5(newsDetailDataEntity.getH5());
                }, e -> {
                    // For an error that handleException does not take, the message is shown; when
                    // it is an ApiException whose isContentExist returns true, the current
                    // activity is also closed.
                    if (!ExceptionHandle.handleException(e)) {
                        Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (e instanceof ApiException) {
                            if (((ApiException) e).isContentExist())
                                ActivityUtils.finishActivity();
                        }
                    }
                }));
    }


    /**
     * Same pattern as goFavourJp: the description of doValue(View) is built once and reused on
     * every click.
     */
    private static final JoinPoint.StaticPart doValueJp = ajcFactory.makeSJP("method-execution",
            ajcFactory.makeMethodSig("1", "doValue", "com.selrario.szyapp.module.detail.text.TextVm",
                    "android.view.View", "view", "", "void"), 548);
    /**
     * 点赞
     */
    @NeedLoginClick
    public void doValue(View view) {
        // As with goFavour, the click builds a join point and passes control to the advice instead
        // of sending the request itself.
        JoinPoint point = Factory.makeJP(doValueJp, this, this, view);
        doValueAdvice(this, view, point, NeedLoginClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }
    /**
     * A logged-out user is sent to login and no like request is made; otherwise the body runs.
     */
    private static final void doValueAdvice(TextVm vm, View view, JoinPoint joinPoint, NeedLoginClickAspect aspectOf, ProceedingJoinPoint point) {
        if (!UserUtils.isLogin()) {
            ActivityStartUtil.jump2Login();
        }else
        doValueBody(vm, view,point);
    }


    /**
     * The like request carries the article id and the type read from the detail's extra block.
     */
    private static final void doValueBody(TextVm vm, View view, JoinPoint point) {
        Map<String, String> queryMap = RequestParamUtil.getRequestParams();
        queryMap.put("id", vm.getId());
        queryMap.put("type", vm.getType());
        vm.addDisposable(RetrofitUtil.getService()
                .dianzanData("v4.1.2", queryMap)
                .compose(new ApiDataTransformer<JsonObject>())
                .subscribe(plusValue -> {
                    // The flag and the count change together; e.g. a count of 5 while not liked
                    // becomes liked with 6, and a second successful tap returns to 5.
                    vm.setHasValue(!vm.hasValue);
                    if (vm.hasValue)
                        vm.setDoValueUserCount(vm.doValueUserCount + 1);
                    else
                        vm.setDoValueUserCount(vm.doValueUserCount - 1);
                }));
    }


    /**
     * Starts at 12 and is exposed to bound views through getRadius; setRadius notifies them of any
     * change.
     */
    private int radius=12;
    @Bindable
    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        notifyPropertyChanged(89);
    }
    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * The title is also the heading of all three share payloads built in goShare.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(115);
    }


}
