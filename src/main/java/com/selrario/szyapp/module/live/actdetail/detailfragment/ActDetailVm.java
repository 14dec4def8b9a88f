/*
 * View model for an activity detail screen: getActDetailData sends the current id to the live
 * activity detail API, parseData turns the returned JSON into an ActDetailDataEntity, and the
 * success handler copies its fields into bindable properties. Every setter calls
 * notifyPropertyChanged, so data-bound views refresh as soon as a value is assigned. After the
 * state is filled, a DataEvent snapshot and a DataListEvent with the related items are posted on
 * RxBus for other subscribers. setId has to be called before getActDetailData, because id is the
 * only request parameter taken from this object. doFocus and goXinzhihaoHome are click handlers
 * that act on the xinzhihaoId filled from the response's follow block.
 */
package com.selrario.szyapp.module.live.actdetail.detailfragment;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.entity.ActDetailDataEntity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.actdetail.DataEvent;
import com.selrario.szyapp.module.live.actdetail.DataListEvent;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActDetailVm extends BaseViewModel {

    /**
     * Request key for the detail call, supplied by the caller. The success handler never writes it
     * back, so it keeps the value passed to setId.
     */
    private String id;
    private String title;
    private String content;
    private List<ImageModel> images;
    private String thumb;
    private String startTime;
    private String endTime;
    private String address;

    /**
     * The xinzhihao fields are filled only from the response's follow block and keep their earlier
     * values when that block is null.
     */
    private String xinzhihaoSlogn;
    private String xinzhihaoAuth;
    private String xinzhihaoId;
    private String xinzhihaoImg;
    private String xinzhihaoName;
    private String xinzhihaoBrief;

    /**
     * True only when follow.is_follow equals "1". doFocus uses it to choose between the follow and
     * unfollow calls.
     */
    private boolean hasFocus;
    /**
     * True only when the response's is_store equals "1".
     */
    private boolean hasFavour;

    private String brief;
    /**
     * Derived from the response's button.code in getActDetailData: "-1" makes it false, "0" makes
     * it false, and any other code, null included, makes it true.
     */
    private boolean btClickable;
    /**
     * Holds button.string, except when the code is "-1": that branch leaves it unchanged, so it
     * keeps whatever value it had before (null on first load).
     */
    private String btStatus;
    private String statusCode;
    /**
     * Nothing in this class assigns it; only external callers of setFontSize change it.
     */
    private int fontSize;

    private String h5;

    @Bindable
    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
        notifyPropertyChanged(BR.h5);
    }

    @Bindable
    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyPropertyChanged(BR.fontSize);
    }

    @Bindable
    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
        notifyPropertyChanged(BR.brief);
    }

    @Bindable
    public String getXinzhihaoSlogn() {
        return xinzhihaoSlogn;
    }

    public void setXinzhihaoSlogn(String xinzhihaoSlogn) {
        this.xinzhihaoSlogn = xinzhihaoSlogn;
        notifyPropertyChanged(BR.xinzhihaoSlogn);
    }

    @Bindable
    public String getXinzhihaoAuth() {
        return xinzhihaoAuth;
    }

    public void setXinzhihaoAuth(String xinzhihaoAuth) {
        this.xinzhihaoAuth = xinzhihaoAuth;
        notifyPropertyChanged(BR.xinzhihaoAuth);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
        notifyPropertyChanged(BR.thumb);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
        notifyPropertyChanged(BR.images);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getXinzhihaoId() {
        return xinzhihaoId;
    }

    public void setXinzhihaoId(String xinzhihaoId) {
        this.xinzhihaoId = xinzhihaoId;
        notifyPropertyChanged(BR.xinzhihaoId);
    }

    @Bindable
    public String getXinzhihaoImg() {
        return xinzhihaoImg;
    }

    public void setXinzhihaoImg(String xinzhihaoImg) {
        this.xinzhihaoImg = xinzhihaoImg;
        notifyPropertyChanged(BR.xinzhihaoImg);
    }

    @Bindable
    public String getXinzhihaoName() {
        return xinzhihaoName;
    }

    public void setXinzhihaoName(String xinzhihaoName) {
        this.xinzhihaoName = xinzhihaoName;
        notifyPropertyChanged(BR.xinzhihaoName);
    }

    @Bindable
    public String getXinzhihaoBrief() {
        return xinzhihaoBrief;
    }

    public void setXinzhihaoBrief(String xinzhihaoBrief) {
        this.xinzhihaoBrief = xinzhihaoBrief;
        notifyPropertyChanged(BR.xinzhihaoBrief);
    }

    @Bindable
    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(BR.hasFocus);
    }

    @Bindable
    public boolean isHasFavour() {
        return hasFavour;
    }

    public void setHasFavour(boolean hasFavour) {
        this.hasFavour = hasFavour;
        notifyPropertyChanged(BR.hasFavour);
    }

    @Bindable
    public boolean isBtClickable() {
        return btClickable;
    }

    public void setBtClickable(boolean btClickable) {
        this.btClickable = btClickable;
        notifyPropertyChanged(BR.btClickable);
    }

    @Bindable
    public String getBtStatus() {
        return btStatus;
    }

    public void setBtStatus(String btStatus) {
        this.btStatus = btStatus;
        notifyPropertyChanged(BR.btStatus);
    }

    @Bindable
    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        notifyPropertyChanged(BR.statusCode);
    }

    /**
     * Nothing in this class assigns it; it changes only through setFontText's external callers.
     */
    private String focusText;

    @Bindable
    public String getFocusText() {
        return focusText;
    }

    public void setFocusText(String focusText) {
        this.focusText = focusText;
        notifyPropertyChanged(BR.focusText);
    }

    /**
     * Loads the detail asynchronously. On success it updates every bound property and then posts
     * the bus events. The events are built from the freshly set values, so the steps must stay in
     * this order.
     */
    public void getActDetailData() {
        // Starts from the shared base parameters, then adds this screen's id.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        // addDisposable registers the subscription with BaseViewModel so it can be disposed
        // together with the model. ApiDataTransformer turns the response into the JsonObject
        // payload that the callback receives.
        addDisposable(RetrofitUtil.getService().getLiveActDetail(RetrofitUtil.VERSION, params)
        .compose(new ApiDataTransformer<JsonObject>())
        .subscribe(jsonObject -> {
            ActDetailDataEntity actDetailDataEntity = parseData(jsonObject);
            setThumb(actDetailDataEntity.getThumb());
            setTitle(actDetailDataEntity.getTitle());
            setBrief(actDetailDataEntity.getBrief());
            setStartTime(actDetailDataEntity.getStart_dtime());
            setEndTime(actDetailDataEntity.getEnd_dtime());
            setContent(actDetailDataEntity.getContent());
            setImages(actDetailDataEntity.getImages());
            setAddress(actDetailDataEntity.getAddress());

            ActDetailDataEntity.FollowBean follow = actDetailDataEntity.getFollow();
            if(follow != null) {
                setXinzhihaoId(follow.getMp_id());
                setXinzhihaoImg(follow.getMp_logo());
                setXinzhihaoBrief(follow.getBrief());
                setXinzhihaoName(follow.getMp_name());
                setXinzhihaoSlogn(follow.getSlogn());
                // TextUtils.equals is null-safe, so a missing or null is_follow gives false rather
                // than an exception.
                setHasFocus(TextUtils.equals(follow.getIs_follow(), "1"));
                // The concatenation turns the getter's value into a String. If the getter returns
                // null, the stored text is "null" and not a null reference.
                setXinzhihaoAuth(follow.getIs_auth() + "");
            }

            setHasFavour(TextUtils.equals(actDetailDataEntity.getIs_store(), "1"));
            setH5(actDetailDataEntity.getH5());
            // getButton is not null-checked here. parseData always attaches a new ButtonBean, so
            // for data from this path it is present even when the JSON has no button object.
            ActDetailDataEntity.ButtonBean button = actDetailDataEntity.getButton();
            String codeStatus = button.getCode();
            setStatusCode(codeStatus);
            // Worked example: code "-1" disables the button and leaves btStatus as it was. Code
            // "0" disables it but still shows button.string. Code "2" enables it and shows
            // button.string.
            if(TextUtils.equals(codeStatus, "-1")) {
                setBtClickable(false);
            } else if(TextUtils.equals(codeStatus, "0")) {
                setBtClickable(false);
                setBtStatus(button.getString());
            } else {
                setBtClickable(true);
                setBtStatus(button.getString());
            }

            // The snapshot is taken after all the setters above, so subscribers see exactly the
            // values just bound. Follow-derived values come from the fields and may be left over
            // from an earlier load if follow was null.
            DataEvent event = new DataEvent();
            event.setThumb(getThumb());
            event.setBtClickable(isBtClickable());
            event.setBtStatus(getBtStatus());
            event.setHasFavour(isHasFavour());
            event.setStatusCode(getStatusCode());
            // Fields are read directly here. They hold the same values the getters would return.
            event.setH5(h5);
            event.setMpName(xinzhihaoName);
            event.setMpSlogn(xinzhihaoSlogn);
            event.setMpLogo(xinzhihaoImg);
            event.setTitle(title);
            event.setBrief(brief);
            RxBus.getDefault().post(event);

            // The related items go out in their own event. The list comes from parseData, which
            // skips non-object entries, so it may be empty but is never null for data parsed here.
            List<ActDetailDataEntity.DataBean> dataBeanList = actDetailDataEntity.getData();
            DataListEvent dataListEvent = new DataListEvent();
            dataListEvent.setDataBeanList(dataBeanList);
            RxBus.getDefault().post(dataListEvent);

        }, throwable -> {
            // ExceptionHandle reports whether it dealt with the error itself. Only that handled
            // path posts a DataEvent marked unsuccessful. The unhandled path shows the message as
            // a toast and posts nothing.
            boolean isHandle = ExceptionHandle.handleException(throwable);
            if(!isHandle){
                Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                if(throwable instanceof ApiException) {
                    boolean isContentExist = ((ApiException) throwable).isContentExist();
                    // An ApiException flagged isContentExist closes every ActDetailActivity
                    // through ActivityUtils.removeActivity, rather than leaving an empty detail
                    // page open.
                    if(isContentExist) {
                        ActivityUtils.removeActivity(ActDetailActivity.class);
                    }
                }
            } else {
                DataEvent event = new DataEvent();
                event.setSuccessful(false);
                RxBus.getDefault().post(event);
            }
        }));
    }

    /**
     * Builds the entity key by key with JsonUtils. The follow and button beans are always created,
     * even if their JSON objects are absent, so later code can read them without a null check.
     * Keys not listed here are ignored.
     */
    private ActDetailDataEntity parseData(JsonObject jsonObject) {
        ActDetailDataEntity actDetailDataEntity = new ActDetailDataEntity();
        String id = JsonUtils.getStringByKey(jsonObject, "id");
        actDetailDataEntity.setId(id);
        String thumb = JsonUtils.getStringByKey(jsonObject, "thumb");
        actDetailDataEntity.setThumb(thumb);
        String title = JsonUtils.getStringByKey(jsonObject, "title");
        actDetailDataEntity.setTitle(title);
        String content = JsonUtils.getStringByKey(jsonObject, "content");
        actDetailDataEntity.setContent(content);
        JsonArray picsJsonArr = JsonUtils.getJsonArrByKey(jsonObject, "images");
        // The images array is mapped straight to ImageModel objects through the generic list
        // converter.
        List<ImageModel> imageModelList = JsonUtils.jsonArr2List(picsJsonArr, ImageModel.class);
        actDetailDataEntity.setImages(imageModelList);
        String actType = JsonUtils.getStringByKey(jsonObject, "act_type");
        actDetailDataEntity.setAct_type(actType);
        String brief = JsonUtils.getStringByKey(jsonObject, "brief");
        actDetailDataEntity.setBrief(brief);
        String startDTime = JsonUtils.getStringByKey(jsonObject, "start_dtime");
        actDetailDataEntity.setStart_dtime(startDTime);
        String endDTime = JsonUtils.getStringByKey(jsonObject, "end_dtime");
        actDetailDataEntity.setEnd_dtime(endDTime);
        String address = JsonUtils.getStringByKey(jsonObject, "address");
        actDetailDataEntity.setAddress(address);
        // The advert fields and act_type are stored on the entity, but nothing in getActDetailData
        // copies them into bound properties.
        String isAdv = JsonUtils.getStringByKey(jsonObject, "is_adv");
        actDetailDataEntity.setIs_adv(isAdv);
        String advName = JsonUtils.getStringByKey(jsonObject, "adv_name");
        actDetailDataEntity.setAdv_name(advName);
        String advUrl = JsonUtils.getStringByKey(jsonObject, "adv_url");
        actDetailDataEntity.setAdv_url(advUrl);
        String isStore = JsonUtils.getStringByKey(jsonObject, "is_store");
        actDetailDataEntity.setIs_store(isStore);
        // Every follow field is read from this sub-object. How a missing follow object is handled
        // depends on JsonUtils.getJsonObjByKey and getStringByKey.
        JsonObject followJsonObj = JsonUtils.getJsonObjByKey(jsonObject, "follow");
        ActDetailDataEntity.FollowBean followBean = new ActDetailDataEntity.FollowBean();
        String mpId = JsonUtils.getStringByKey(followJsonObj, "mp_id");
        followBean.setMp_id(mpId);
        String mpName = JsonUtils.getStringByKey(followJsonObj, "mp_name");
        followBean.setMp_name(mpName);
        String mpLogo = JsonUtils.getStringByKey(followJsonObj, "mp_logo");
        followBean.setMp_logo(mpLogo);
        String isAuth = JsonUtils.getStringByKey(followJsonObj, "is_auth");
        followBean.setIs_auth(isAuth);
        String isFollow = JsonUtils.getStringByKey(followJsonObj, "is_follow");
        followBean.setIs_follow(isFollow);
        String slogn = JsonUtils.getStringByKey(followJsonObj, "slogn");
        followBean.setSlogn(slogn);
        actDetailDataEntity.setFollow(followBean);
        // The button code and text read here drive btClickable, btStatus and statusCode in
        // getActDetailData.
        JsonObject buttonJsonObj = JsonUtils.getJsonObjByKey(jsonObject, "button");
        ActDetailDataEntity.ButtonBean buttonBean = new ActDetailDataEntity.ButtonBean();
        String buttonCode = JsonUtils.getStringByKey(buttonJsonObj, "code");
        buttonBean.setCode(buttonCode);
        String string = JsonUtils.getStringByKey(buttonJsonObj, "string");
        buttonBean.setString(string);
        actDetailDataEntity.setButton(buttonBean);
        // Each entry of the data array becomes a DataBean in array order.
        JsonArray dataJsonObj = JsonUtils.getJsonArrByKey(jsonObject, "data");
        List<ActDetailDataEntity.DataBean> dataBeanList = new ArrayList<>();
        for (JsonElement element : dataJsonObj) {
            // Elements that are not JSON objects are skipped. For example, [{"doc_id":"a"}, "x",
            // {"doc_id":"b"}] gives two beans, a and b.
            if(element.isJsonObject()) {
                JsonObject itemObj = (JsonObject) element;
                ActDetailDataEntity.DataBean dataBean = new ActDetailDataEntity.DataBean();
                String docId = JsonUtils.getStringByKey(itemObj, "doc_id");
                dataBean.setDoc_id(docId);
                String isRead = JsonUtils.getStringByKey(itemObj, "is_read");
                dataBean.setIs_read(isRead);
                String lm = JsonUtils.getStringByKey(itemObj, "lm");
                dataBean.setLm(lm);
                String pubDTime = JsonUtils.getStringByKey(itemObj, "pub_dtime");
                dataBean.setPub_dtime(pubDTime);
                String dataTitle = JsonUtils.getStringByKey(itemObj, "title");
                dataBean.setTitle(dataTitle);
                dataBeanList.add(dataBean);
            }
        }
        actDetailDataEntity.setData(dataBeanList);
        String h5 = JsonUtils.getStringByKey(jsonObject, "h5");
        actDetailDataEntity.setH5(h5);
        return actDetailDataEntity;
    }

    /**
     * Toggles following of the account in the follow block. Unlike goXinzhihaoHome, it tolerates a
     * null view: when logged out it simply returns without opening the login page.
     */
    public void doFocus(View view) {
        // Following requires a logged-in user; otherwise open the login page
        if(!UserUtils.isLogin()) {
            if(view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        // The current hasFocus chooses the action: true sends the unfollow request and false sends
        // the follow request. Each request's disposable is registered like the detail call.
        if(hasFocus) {
            addDisposable(Utils.cancelFocusMp(getXinzhihaoId()));
        } else {
            addDisposable(Utils.focusMp(getXinzhihaoId()));
        }
    }

    /**
     * Opens the home page of the account in the follow block. view.getContext() is called without
     * a check, so this handler needs a non-null view, and it relies on xinzhihaoId having been
     * filled by a prior successful load.
     */
    public void goXinzhihaoHome(View view) {
        PageJumpUtil.mpClick(view.getContext(), getXinzhihaoId());
    }
}
