/*
 * Holds the bindable state of the activity detail screen and makes two server calls. Its fields
 * are filled from DataEvent messages on the RxBus, which also move the shared state controller to
 * content or error, so the activity must set that controller before events arrive. goFavour and
 * goOnClick first require a logged-in user and otherwise open the login page. goFavour flips the
 * local favourite flag only after the server accepts the request, then broadcasts the new value.
 * shareCount logs success and shows a toast for failures the shared handler does not take.
 */
package com.selrario.szyapp.module.live.actdetail;

import android.databinding.Bindable;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DetailUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ActivityDetailVm extends BaseViewModel {

    private String title;
    private String id;
    private String thumb;
    private String brief;
    /**
     * Button label and server status code from the latest DataEvent; statusCode is passed on when
     * the action button is tapped.
     */
    private String btStatus;
    private String statusCode;
    private boolean btClickable;
    /**
     * Set from data events and from matching favourite broadcasts, and inverted after each
     * successful favour request.
     */
    private boolean hasFavour;

    /**
     * These three strings come only from DataEvent and are shown through their bindable getters.
     */
    private String mpName;
    private String mpLogo;
    private String mpSlogn;
    /**
     * Web link used as the share target by the activity's share dialog.
     */
    private String h5;


    /**
     * Sends the user to the login page when not logged in.
     */
    private static boolean checkLogin(View view) {
        if (UserUtils.isLogin()) {
            return true;
        }
        // With a null view there is no context to start the login page from, so the caller is only
        // told to stop.
        if (view != null) {
            ActivityStartUtil.jump2Login(view.getContext());
        }
        return false;
    }

    public void goFavour(View view) {
        if (!checkLogin(view)) {
            return;
        }
        // A successful reply is treated as a toggle and its body is not read: with hasFavour
        // false, success sets it true, broadcasts act, id, true and shows the added toast.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("target_id", getId());
        requestParams.put("target", "active_detail");
        addDisposable(RetrofitUtil.getService().favData(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataTransformer<>())
                .subscribe((JsonObject jsonObject) -> {
                            setHasFavour(!hasFavour);
                            // The broadcast uses the already-flipped value, so listeners receive
                            // the new state.
                            Utils.sendContentFavInfoInfo("act", id, hasFavour);
                            if (hasFavour) {
                                Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                            }
                        }, (Throwable t) -> {
                        }
                ));
    }

    @Bindable
    public String getMpName() {
        return mpName;
    }

    /**
     * Each setter stores the value and then notifies data binding of that property, so bound views
     * refresh.
     */
    public void setMpName(String mpName) {
        this.mpName = mpName;
        notifyPropertyChanged(169);
    }

    @Bindable
    public String getMpSlogn() {
        return mpSlogn;
    }

    public void setMpSlogn(String mpSlogn) {
        this.mpSlogn = mpSlogn;
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getMpLogo() {
        return mpLogo;
    }

    public void setMpLogo(String mpLogo) {
        this.mpLogo = mpLogo;
        notifyPropertyChanged(168);
    }

    public void goOnClick(View view) {
        if (!checkLogin(view)) {
            return;
        }
        // Uses the status code from the latest DataEvent; before any event arrives it is null.
        DetailUtils.goOnclick(view.getContext(), id, getStatusCode());
    }

    @Bindable
    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
        notifyPropertyChanged(101);
    }

    @Override
    public void connectListener() {
        super.connectListener();
        // Only DataEvent messages are received, and the subscription is registered through
        // addDisposable.
        addDisposable(RxBus.getDefault().toObservable(DataEvent.class)
                .subscribe(new Consumer<DataEvent>() {
                    @Override
                    public void accept(DataEvent event) throws Exception {
                        // A successful event switches the page to content and copies every field;
                        // a failed one only sets the error state and leaves earlier values in
                        // place.
                        if (event.isSuccessful()) {
                            stateController.setState("content");
                            setThumb(event.getThumb());
                            setBtClickable(event.isBtClickable());
                            setBtStatus(event.getBtStatus());
                            setHasFavour(event.isHasFavour());
                            setStatusCode(event.getStatusCode());
                            setH5(event.getH5());
                            // The logo is set from getMpLogo, so the logo binding receives the
                            // logo value.
                            setMpLogo(event.getMpLogo());
                            setMpName(event.getMpName());
                            setMpSlogn(event.getMpSlogn());
                            setTitle(event.getTitle());
                            setBrief(event.getBrief());


                        } else {
                            stateController.setState("ERROR");
                        }
                    }
                }));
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
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(270);
    }

    @Bindable
    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
        notifyPropertyChanged(39);
    }

    @Bindable
    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        notifyPropertyChanged(258);
    }

    @Bindable
    public String getBtStatus() {
        return btStatus;
    }

    public void setBtStatus(String btStatus) {
        this.btStatus = btStatus;
        notifyPropertyChanged(41);
    }

    @Bindable
    public boolean isBtClickable() {
        return btClickable;
    }

    public void setBtClickable(boolean btClickable) {
        this.btClickable = btClickable;
        notifyPropertyChanged(40);
    }

    @Bindable
    public boolean isHasFavour() {
        return hasFavour;
    }

    public void setHasFavour(boolean hasFavour) {
        this.hasFavour = hasFavour;
        notifyPropertyChanged(108);
    }

    @Override
    public void shareCount(String id, String type) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("id", id);
        requestParams.put("type", type);
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                               @Override
                               public void accept(JsonObject responseBody) throws Exception {
                                   LogUtil.d("分享统计成功！");
                               }
                           },
                        (Throwable throwable) -> {
                            if (!ExceptionHandle.handleException(throwable)) {
                                Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        })
        );
    }
}
