/*
 * Holds the state of a product detail screen and exposes it to data binding and LiveData
 * observers. getLectotypeDetail is the main entry: it fetches the detail, fills the bindable
 * fields through their setters so bound views refresh, pushes the price, buy and discount values
 * into LiveData, and then switches the state controller to "content". The click handlers (value,
 * favour, focus, share, card check) first pass through checkLogin, then send a request and update
 * the same fields from the reply. id must be set before those requests run, because each one sends
 * it. submitForm also needs formSubmitUrl to hold a URL, and it reads price and title from the
 * detail.
 */
package com.selrario.szyapp.module.lectotype.detail;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.adapter.ArticleAdapter;
import com.selrario.szyapp.adapter.CustomerAdapter;
import com.selrario.szyapp.adapter.ProductAdapter;
import com.selrario.szyapp.adapter.TagAdapter;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.api.rxhttp.SyxzApiResult;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.BuyDiscountInfo;
import com.selrario.szyapp.data.entity.DetailDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleListActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DetailUtils;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.BaseBodyRequest;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each setter stores its value and then calls notifyPropertyChanged with a data binding field id.
 * That id must equal the generated id for the property, or views bound to it will not refresh.
 */
public class LectotypeDetailVm extends BaseViewModel {

    /**
     * Defaults to 12 until setRadius is called.
     */
    private int radius = 12;

    /**
     * Plain bindable fields; only their setters notify the binding layer, so assigning a field
     * directly leaves bound views stale.
     */
    private boolean showHeader;
    private boolean showCustomer;
    private String xinzhihaoId;
    private String xinzhihaoBrief;
    private String xinzhihaoImg;
    private String xinzhihaoName;
    private String xinzhihaoSlogn;
    private String title;
    private String brief;
    private String auth;
    private boolean hasValue;
    private boolean hasFavour;
    private String h5;
    private List<DetailDataEntity.ImagesBean> images;
    private List<String> bottomTags;
    private String id;
    private String content;
    private List<String> tags;
    private String thumb;

    /**
     * Values read straight from the raw detail reply, not from DetailDataEntity; each is set once
     * per successful getLectotypeDetail.
     */
    private MutableLiveData<String> buyType = new MutableLiveData<>();
    private MutableLiveData<String> buyAction = new MutableLiveData<>();
    private MutableLiveData<String> price = new MutableLiveData<>();
    private MutableLiveData<String> originalPrice = new MutableLiveData<>();
    private MutableLiveData<String> kfMobile = new MutableLiveData<>();
    private MutableLiveData<String> kfEmail = new MutableLiveData<>();
    private MutableLiveData<String> kfWechat = new MutableLiveData<>();
    private MutableLiveData<String> kfWechatImg = new MutableLiveData<>();
    private MutableLiveData<String> formSubmitUrl = new MutableLiveData<>();
    /**
     * Always set to a list after a successful load, empty when the reply has no usable discount
     * entries.
     */
    private MutableLiveData<List<BuyDiscountInfo>> discountInfos = new MutableLiveData<>();
    /**
     * Public LiveData written only by checkUserCardExists; they stay null until that call returns.
     */
    public MutableLiveData<Boolean> cardExists = new MutableLiveData<>();
    public MutableLiveData<String> cardName = new MutableLiveData<>();

    /**
     * hasFocus and the show flags drive visibility in the layout; showFocusLine starts true, the
     * others false.
     */
    private boolean hasFocus;
    private boolean showMoreProducts;
    private boolean showMoreArcticlers;
    private boolean showFocusLine = true;

    /**
     * Each adapter field is overwritten whenever its getter runs, so it holds the adapter last
     * handed to the binding.
     */
    private ArticleAdapter mArticleAdapter;
    private ProductAdapter mProductAdapter;
    private CustomerAdapter mCustomerAdapter;

    /**
     * Lists taken from the detail entity; they may be null when the reply omits them.
     */
    private List<DetailDataEntity.RelevantArticleBean> aboutArticles;
    private List<String> mCustomerList;
    private List<DetailDataEntity.MoreProductBean> mMoreProduct;

    private int fontSize;
    private BaseQuickAdapter.OnItemClickListener mArticleItemListener;
    private BaseQuickAdapter.OnItemClickListener mProductItemListener;

    /**
     * Every call builds a new CustomerAdapter and replaces the stored one, so an adapter passed
     * earlier to setCustomerAdapter is not what this returns.
     */
    @Bindable
    public CustomerAdapter getCustomerAdapter() {
        return mCustomerAdapter = new CustomerAdapter();
    }

    public void setCustomerAdapter(CustomerAdapter adapter) {
        mCustomerAdapter = adapter;
        notifyPropertyChanged(70);
    }

    @Bindable
    public List<String> getCustomerList() {
        return mCustomerList;
    }

    public void setCustomerList(List<String> customerList) {
        mCustomerList = customerList;
        notifyPropertyChanged(71);
    }

    @Bindable
    public List<DetailDataEntity.MoreProductBean> getMoreProduct() {
        return mMoreProduct;
    }

    public void setMoreProduct(List<DetailDataEntity.MoreProductBean> moreProduct) {
        mMoreProduct = moreProduct;
        notifyPropertyChanged(164);
    }

    @Bindable
    public ProductAdapter getProductAdapter() {
        return mProductAdapter = new ProductAdapter();
    }

    public void setProductAdapter(ProductAdapter productAdapter) {
        mProductAdapter = productAdapter;
        notifyPropertyChanged(203);
    }

    @Bindable
    public ArticleAdapter getArticleAdapter() {
        return mArticleAdapter = new ArticleAdapter();
    }

    public void setArticleAdapter(ArticleAdapter articleAdapter) {
        mArticleAdapter = articleAdapter;
        notifyPropertyChanged(22);
    }

    /**
     * Returns a fresh adapter per call and keeps no reference to it.
     */
    public TagAdapter getTagAdapter() {
        return new TagAdapter();
    }

    public MutableLiveData<String> getBuyType() {
        return buyType;
    }

    public MutableLiveData<String> getPrice() {
        return price;
    }

    public MutableLiveData<String> getOriginalPrice() {
        return originalPrice;
    }

    public MutableLiveData<String> getBuyAction() {
        return buyAction;
    }

    public MutableLiveData<String> getKfMobile() {
        return kfMobile;
    }

    public MutableLiveData<String> getKfEmail() {
        return kfEmail;
    }

    public MutableLiveData<String> getKfWechat() {
        return kfWechat;
    }

    public MutableLiveData<String> getKfWechatImg() {
        return kfWechatImg;
    }

    public MutableLiveData<String> getFormSubmitUrl() {
        return formSubmitUrl;
    }

    public MutableLiveData<List<BuyDiscountInfo>> getDiscountInfos() {
        return discountInfos;
    }

    @Bindable
    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyPropertyChanged(97);
    }

    /**
     * Each call builds a new listener and stores it in the field.
     */
    public BaseQuickAdapter.OnItemClickListener getArticleItemListener() {
        return mArticleItemListener = (adapter, view, position) -> {
            // The clicked article is read from the adapter's own data list, so it matches what is
            // shown even if aboutArticles changes later.
            DetailDataEntity.RelevantArticleBean articleBean = (DetailDataEntity.RelevantArticleBean) adapter.getData().get(position);
            PageJumpUtil.articleClick(view.getContext(), articleBean.getId(), articleBean.getLm());
        };
    }

    /**
     * Unlike the article listener, the product is looked up in getMoreProduct(), not in the
     * adapter. The position only lines up when the adapter shows that same list in the same order,
     * and a null list throws.
     */
    public BaseQuickAdapter.OnItemClickListener getProductItemListener() {
        return mProductItemListener = (adapter, view, position) -> {
            PageJumpUtil.productClick(view.getContext(), getMoreProduct().get(position).getId());
        };
    }

    @Bindable
    public boolean isShowMoreProducts() {
        return showMoreProducts;
    }

    public void setShowMoreProducts(boolean showMoreProducts) {
        this.showMoreProducts = showMoreProducts;
        notifyPropertyChanged(240);
    }

    @Bindable
    public boolean isShowCustomer() {
        return showCustomer;
    }

    public void setShowCustomer(boolean showCustomer) {
        this.showCustomer = showCustomer;
        notifyPropertyChanged(230);
    }

    @Bindable
    public boolean isShowMoreArcticlers() {
        return showMoreArcticlers;
    }

    public void setShowMoreArcticlers(boolean showMoreArcticlers) {
        this.showMoreArcticlers = showMoreArcticlers;
        notifyPropertyChanged(239);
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
    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
        notifyPropertyChanged(31);
    }

    @Bindable
    public List<DetailDataEntity.RelevantArticleBean> getAboutArticles() {
        return aboutArticles;
    }

    @Bindable
    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        notifyPropertyChanged(234);
    }

    public void setAboutArticles(List<DetailDataEntity.RelevantArticleBean> aboutArticles) {
        this.aboutArticles = aboutArticles;
        notifyPropertyChanged(2);
    }

    @Bindable
    public boolean isHasValue() {
        return hasValue;
    }

    public void setHasValue(boolean hasValue) {
        this.hasValue = hasValue;
        notifyPropertyChanged(112);
    }

    /**
     * Count of users who liked the item, seeded from praise_num and then moved by one on each
     * successful toggle in doValue.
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
    public List<DetailDataEntity.ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<DetailDataEntity.ImagesBean> images) {
        this.images = images;
        notifyPropertyChanged(118);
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
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(117);
    }

    @Bindable
    public List<String> getBottomTags() {
        return bottomTags;
    }

    public void setBottomTags(List<String> bottomTags) {
        this.bottomTags = bottomTags;
        notifyPropertyChanged(38);
    }

    /**
     * A null list yields a new empty list, which is not stored, so later calls with tags still
     * null return a different empty list each time.
     */
    @Bindable
    public List<String> getTags() {
        if (tags == null)
            return new ArrayList<>();
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
        notifyPropertyChanged(261);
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
        this.xinzhihaoId = xinzhihaoId;
        notifyPropertyChanged(297);
    }

    @Bindable
    public String getXinzhihaoBrief() {
        return xinzhihaoBrief;
    }

    public void setXinzhihaoBrief(String xinzhihaoBrief) {
        this.xinzhihaoBrief = xinzhihaoBrief;
        notifyPropertyChanged(296);
    }

    @Bindable
    public String getXinzhihaoImg() {
        return xinzhihaoImg;
    }

    public void setXinzhihaoImg(String xinzhihaoImg) {
        this.xinzhihaoImg = xinzhihaoImg;
        notifyPropertyChanged(298);
    }

    @Bindable
    public String getXinzhihaoName() {
        return xinzhihaoName;
    }

    public void setXinzhihaoName(String xinzhihaoName) {
        this.xinzhihaoName = xinzhihaoName;
        notifyPropertyChanged(302);
    }

    @Bindable
    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(109);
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

    // Opens the login page when no user is logged in; returns whether the click may proceed
    private boolean checkLogin(View view) {
        if (UserUtils.isLogin()) {
            return true;
        }
        // A null view cannot give a context, so no login page opens, but the click is still
        // refused.
        if (view != null) {
            ActivityStartUtil.jump2Login(view.getContext());
        }
        return false;
    }

    /**
     * Asks the server whether the logged-in user has a card. On success it stores real_name in
     * cardName and sets cardExists to true.
     */
    public void checkUserCardExists(View view) {
        if (!checkLogin(view)) {
            return;
        }
        Map<String, String> map = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService().checkUserCardExists(RetrofitUtil.VERSION, map)
                .compose(ApiDataTransformer.create())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        cardName.setValue(JsonUtils.getStringByKey(jsonObject, "real_name"));
                        cardExists.setValue(true);
                    }
                }, throwable -> {
                    // Only an ApiException whose code is ERROR_NO_USER_CARD sets cardExists to
                    // false. Other ApiExceptions are just logged, and other errors leave both
                    // LiveData values as they were.
                    if(throwable instanceof ApiException){
                        ApiException exception = (ApiException) throwable;
                        LogUtil.d("errorcode="+exception.getCode()+",error message="+exception.getMessage());
                        if(ApiException.ERROR_NO_USER_CARD==exception.getCode())
                            cardExists.setValue(false);
                    }
                }));
    }

    /**
     * Picks cancel or follow from the current hasFocus value, using xinzhihaoId from the loaded
     * detail. hasFocus is not changed here.
     */
    public void doFocus(View view) {
        if (!checkLogin(view)) {
            return;
        }
        if (hasFocus) {
            addDisposable(Utils.cancelFocusMp(xinzhihaoId));
        } else {
            addDisposable(Utils.focusMp(xinzhihaoId));
        }
    }


    /**
     * Toggles the like on this product. Nothing local changes until the server confirms, so a
     * failed request leaves hasValue and the count untouched.
     */
    public void doValue(View view) {
        if (!checkLogin(view)) {
            return;
        }
        Map<String, String> map = RequestParamUtil.getRequestParams();
        // id comes from the field, so it must be set before the click, or a null id is sent.
        map.put("id", getId());
        map.put("type", "product");
        addDisposable(RetrofitUtil.getService().dianzanData(RetrofitUtil.VERSION, map)
                .compose(new ApiDataTransformer<>())
                .subscribe(s -> {
                    // The new state is the old flag inverted, not a value from the reply. Flag and
                    // count therefore stay in step with what this screen last knew.
                    setHasValue(!hasValue);
                    // Runs after the flip, so it passes the new state.
                    Utils.sendContentValueInfo("prodcut", id, hasValue);
                    // Example: hasValue false and count 7; after success the flag becomes true and
                    // the count becomes 8. A second success takes them back to false and 7.
                    if (hasValue) {
                        setDoValueUserCount(doValueUserCount + 1);
                    } else {
                        setDoValueUserCount(doValueUserCount - 1);
                    }
                }));
    }

    /**
     * Opens the h5 link that getLectotypeDetail stored; before a load it is null.
     */
    public void seeSourceArticle(View view) {
        ActivityStartUtil.startWebviewAct(view.getContext(), h5);
    }

    public void moreArticles(View view) {
        Intent intent = new Intent(view.getContext(), AboutArticleListActivity.class);
        // The article list screen reads the product id from the extra named "id".
        intent.putExtra("id", id);
        ActivityStartUtil.startAct(view.getContext(), intent);
    }

    /**
     * Loads the detail for id as type "product" and fills every bindable field and LiveData from
     * the reply. A successful load ends in the "content" state; errors end in a toast or the
     * "ERROR" state.
     */
    public void getLectotypeDetail() {
        addDisposable(DetailUtils.getDetailObservable(id, "product")
                .compose(new ApiDataTransformer<>())
                .subscribe(s -> {
                    // The same reply s is parsed twice. Gson maps it onto DetailDataEntity for
                    // most fields, and JsonUtils reads the raw keys below for the price and buy
                    // values that the entity does not carry here.
                    DetailDataEntity detailDataEntity = new Gson().fromJson(s, new TypeToken<DetailDataEntity>() {
                    }.getType());
                    setTitle(detailDataEntity.getTitle());
                    setBrief(detailDataEntity.getBrief());
                    setThumb(detailDataEntity.getThumb());
                    setContent(detailDataEntity.getContent());
                    setImages(detailDataEntity.getImages());
                    setTags(detailDataEntity.getTags());
                    // Account fields are set only when mp_info is present; otherwise the previous
                    // values stay.
                    DetailDataEntity.MpInfoBean mp_info = detailDataEntity.getMp_info();
                    if (null != mp_info) {
                        setXinzhihaoId(mp_info.getMp_id());
                        setXinzhihaoImg(mp_info.getMp_logo());
                        setXinzhihaoBrief(mp_info.getBrief());
                        setXinzhihaoSlogn(mp_info.getSlogn());
                        setXinzhihaoName(mp_info.getMp_name());
                        // Flags from the server are ints, and only 1 counts as true.
                        setHasFocus(mp_info.getIs_follow() == 1);
                        // Converted to text because auth is bound as a String.
                        setAuth(mp_info.getIs_auth() + "");
                    }
                    setHasValue(detailDataEntity.getIs_praise() == 1);
                    setDoValueUserCount(detailDataEntity.getPraise_num());
                    setHasFavour(detailDataEntity.getIs_store() == 1);
                    List<DetailDataEntity.RelevantArticleBean> relevant_article = detailDataEntity.getRelevant_article();
                    setAboutArticles(relevant_article);
                    // The header shows with at least one related article, and the "more" link
                    // needs five or more. Example: 3 articles show the header but no link; 5 show
                    // both; null or empty shows neither.
                    setShowHeader(relevant_article != null && relevant_article.size() > 0);
                    setShowMoreArcticlers(relevant_article != null && relevant_article.size() >= 5);
                    // The customer section shows only when caseX is non-null and non-empty.
                    List<String> caseX = detailDataEntity.getCaseX();
                    setCustomerList(caseX);
                    setShowCustomer(caseX != null && caseX.size() > 0);
                    // Each more-product bean gets the account id, logo, name, brief and auth flag
                    // copied from mp_info, and its pub_dtime is blanked. If mp_info is null the
                    // beans are left as they arrived.
                    List<DetailDataEntity.MoreProductBean> moreProduct = detailDataEntity.getMore_product();
                    if (moreProduct != null && mp_info != null) {
                        for (DetailDataEntity.MoreProductBean bean : moreProduct) {
                            bean.setMp_id(mp_info.getMp_id());
                            bean.setMp_logo(mp_info.getMp_logo());
                            bean.setMp_name(mp_info.getMp_name());
                            bean.setBrief(mp_info.getBrief());
                            bean.setIs_auth(mp_info.getIs_auth());
                            bean.setPub_dtime("");
                        }
                    }
                    setMoreProduct(moreProduct);
                    setShowMoreProducts(moreProduct != null && moreProduct.size() > 0);

                    setH5(detailDataEntity.getH5());

                    // These values are written to LiveData whatever their content, so a key
                    // missing from the reply reaches observers as whatever JsonUtils returns for
                    // it.
                    String oPrice = JsonUtils.getStringByKey(s, "original_price");
                    originalPrice.setValue(oPrice);

                    String price = JsonUtils.getStringByKey(s, "price");
                    this.price.setValue(price);

                    String buyType = JsonUtils.getStringByKey(s, "buyType");
                    this.buyType.setValue(buyType);

                    String buyAction = JsonUtils.getStringByKey(s, "buyUrl");
                    this.buyAction.setValue(buyAction);

                    // Each element of buyact that is a JSON object becomes one BuyDiscountInfo
                    // holding its key and value. Elements that are not objects are skipped, so 3
                    // entries with one bare string give 2 infos.
                    JsonArray jsonArrByKey = JsonUtils.getJsonArrByKey(s, "buyact");
                    List<BuyDiscountInfo> infoList = new ArrayList<>();
                    if(jsonArrByKey!=null&&jsonArrByKey.size()>0) {
                        for (JsonElement jsonElement : jsonArrByKey) {
                            if(jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                BuyDiscountInfo info = new BuyDiscountInfo();
                                info.setKey(JsonUtils.getStringByKey(jsonObject,"key"));
                                info.setValue(JsonUtils.getStringByKey(jsonObject,"value"));
                                infoList.add(info);
                            }
                        }
                    }
                    // setValue must run on the main thread, which the success callback is assumed
                    // to be on, as with the other setValue calls here.
                    this.discountInfos.setValue(infoList);

                    // Set last, so the content state appears only after every field above is
                    // filled.
                    stateController.setState("content");
                }, throwable -> {
                    // When handleException returns false, the message is shown as a toast. If it
                    // is an ApiException whose isContentExist() is true, the current activity is
                    // also finished.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if (e.isContentExist()) {
                                ActivityUtils.finishActivity();
                            }
                        }
                    } else {
                        // Errors that handleException dealt with switch the screen to the "ERROR"
                        // state instead.
                        stateController.setState("ERROR");
                    }
                }));
    }

    public void goXinzhihaoHome(View view) {
        PageJumpUtil.mpClick(view.getContext(), getXinzhihaoId());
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
     * The view's context is cast to BaseActivity, so this must be called from a view hosted in one
     * or a ClassCastException follows.
     */
    public void goShare(View view) {
        // All three channels get identical content built from the loaded title, brief, thumb and
        // h5.
        ShareContentData wxData = new ShareContentData(title, brief, thumb, h5);
        ShareContentData qqData = new ShareContentData(title, brief, thumb, h5);
        ShareContentData weiboData = new ShareContentData(title, brief, thumb, h5);
        ShareContentUtils.showShareDialog((BaseActivity) view.getContext(), wxData, qqData, weiboData, h5,
                new ShareContentUtils.ShareSuccessCallBack() {
                    @Override
                    public void shareSuccess() {
                        // Only a reported successful share is counted, using this product's id.
                        shareCount(id, "product");
                    }
                });
    }

    /**
     * Reports a share to the server. Success is only logged; on failure a toast shows the message
     * unless handleException deals with it.
     */
    @Override
    public void shareCount(String id, String type) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", id);
        map.put("type", type);
        addDisposable(
                RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, map)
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
     * Toggles the favourite state of this product, with target "product_detail".
     */
    public void goFavour(View view) {
        if (!checkLogin(view)) {
            return;
        }
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("target_id", getId());
        map.put("target", "product_detail");
        addDisposable(
                RetrofitUtil.getService().favData(RetrofitUtil.VERSION, map)
                        .compose(new ApiDataTransformer<>())
                        .subscribe(s -> {
                            // Like doValue, the local flag flips only after the server succeeds,
                            // and the toast reflects the new state. On failure nothing changes and
                            // nothing is shown.
                            setHasFavour(!hasFavour);
                            // Called after the flip, so it reports the new favourite state.
                            Utils.sendContentFavInfoInfo("prodcut",id,hasFavour);
                            if(hasFavour){
                                Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {

                        }));
    }

    /**
     * Posts the inquiry form to the URL held in formSubmitUrl, so that value must be set before
     * this is called. The common parameters are cleared first, so only the fields listed here are
     * sent, in the request body. The count is always 1 and the shown price is whatever the price
     * LiveData holds at call time. Success shows a toast, and a failure shows its message in one.
     */
    public void submitForm(String name,String phone,String company,String email){
        // The shared common parameters are fetched and then cleared, so the form fields below
        // replace them for this request.
        HttpParams httpParams = EasyHttpUtils.getCommonParams();
        httpParams.clear();
        httpParams.put("product_id",id);
        httpParams.put("product_name",title);
        httpParams.put("show_price",price.getValue());
        httpParams.put("user_name", name);
        httpParams.put("mobile", phone);
        httpParams.put("enterprise_name", company);
        httpParams.put("email", email);
        // The fields are filled from the loaded detail, so calling this before getLectotypeDetail
        // succeeds sends null id, title and price.
        httpParams.put("count", "1");
        // The trailing empty braces make an anonymous CallBackProxy subclass. This keeps the
        // SyxzApiResult<JsonElement> type argument in the class metadata, where it can be read at
        // runtime.
        addDisposable(EasyHttp.post(formSubmitUrl.getValue())
                .params(httpParams)
                .uploadType(BaseBodyRequest.UploadType.BODY)
                .execute(new CallBackProxy<SyxzApiResult<JsonElement>, JsonElement>(new SimpleCallBack<JsonElement>() {
                    // The toast runs once the inquiry is accepted; the returned element itself is
                    // not used.
                    @Override
                    public void onSuccess(JsonElement jsonElement) {
                        Toast.makeText(App.getInstance(), "已提交成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(com.zhouyou.http.exception.ApiException e) {
                        Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
                }));
    }
}
