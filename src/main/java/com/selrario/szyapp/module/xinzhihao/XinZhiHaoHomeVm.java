/*
 * Holds the display state for one mp_id and loads it from the server. getMpInfo needs mp_id set
 * first: it sends that id and copies each field of the MpInfoDataEntity reply into bindable
 * setters, LiveData holders and observable counts, which the bound layout and observers then show.
 * focus reads the same state to pick follow or unfollow from the current is_follow value and the
 * stored mp_id. Each request is registered through addDisposable. An unhandled ApiException whose
 * isContentExist() is true clears those subscriptions and finishes the activity.
 */
package com.selrario.szyapp.module.xinzhihao;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.MpInfoDataEntity;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.Utils;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class XinZhiHaoHomeVm extends BaseViewModel {
    private String mp_id;
    private String mp_logo;
    private String mp_name;
    private String domain;
    private String brief;
    private String slogn;
    private String h5;
    private String telephone;
    private boolean isXingYaoStar;
    private String is_auth;
    private String suffix;
    /**
     * Follow flag kept as LiveData so observers see changes. focus treats the text "1" as
     * followed, and anything else as not followed, including null before the first load.
     */
    private MutableLiveData<String> is_follow = new MutableLiveData<>();
    /**
     * Both counts are set only when the reply carries statistic data. Otherwise they keep their
     * earlier values, which are null before any load.
     */
    public ObservableField<String> articleCount = new ObservableField<>();
    public ObservableField<String> fansCount = new ObservableField<>();
    /**
     * Only a non-empty nav list is posted, so an empty or missing list in a later reply leaves the
     * previous tabs in place.
     */
    private MutableLiveData<List<MpInfoDataEntity.TabNav>> tabNavs = new MutableLiveData<>();

    @Bindable
    public String getSlogn() {
        return slogn;
    }

    public void setSlogn(String slogn) {
        this.slogn = slogn;
        notifyPropertyChanged(247);
    }

    @Bindable
    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
        notifyPropertyChanged(128);
    }

    @Bindable
    public String getMp_id() {
        return mp_id;
    }

    public void setMp_id(String mp_id) {
        this.mp_id = mp_id;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getMp_name() {
        return mp_name;
    }

    public void setMp_name(String mp_name) {
        this.mp_name = mp_name;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getMp_logo() {
        return mp_logo;
    }

    public void setMp_logo(String mp_logo) {
        this.mp_logo = mp_logo;
        notifyPropertyChanged(172);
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
    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
        notifyPropertyChanged(263);
    }

    @Bindable
    public boolean isXingYaoStar() {
        return isXingYaoStar;
    }

    /**
     * getMpInfo sets this true only when the reply's is_star equals "1"; null or any other value
     * gives false.
     */
    public void setXingYaoStar(boolean xingYaoStar) {
        isXingYaoStar = xingYaoStar;
        notifyPropertyChanged(293);
    }

    public MutableLiveData<String> getIs_follow() {
        return is_follow;
    }

    /**
     * Swapping in a new holder leaves observers on the old one without further updates. getMpInfo
     * writes through getIs_follow(), so it targets whichever holder is current.
     */
    public void setIs_follow(MutableLiveData<String> is_follow) {
        this.is_follow = is_follow;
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
    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        notifyPropertyChanged(259);
    }

    public MutableLiveData<List<MpInfoDataEntity.TabNav>> getTabNavs() {
        return tabNavs;
    }

    /**
     * As with is_follow, observers attached to the replaced holder no longer receive the tabs that
     * getMpInfo posts.
     */
    public void setTabNavs(MutableLiveData<List<MpInfoDataEntity.TabNav>> tabNavs) {
        this.tabNavs = tabNavs;
    }

    /**
     * Sends the current mp_id, which must already be set, together with the common request params.
     * The reply's mp_id then overwrites the field.
     */
    public void getMpInfo() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mp_id", mp_id);
        // The subscription is tracked by addDisposable so it can be cleared along with the others.
        // ApiDataTransformer turns the reply into the MpInfoDataEntity passed to the first
        // consumer.
        addDisposable(RetrofitUtil.getService().getMpInfo(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<MpInfoDataEntity>() {
                    @Override
                    public void accept(MpInfoDataEntity data) {
                        setMp_id(data.getMp_id());
                        setMp_logo(data.getMp_logo());
                        setMp_name(data.getMp_name());
                        setSlogn(data.getSlogn());
                        setBrief(data.getBrief());
                        setDomain(data.getDomain());
                        setH5(data.getH5());
                        setXingYaoStar(TextUtils.equals("1", data.getIs_star()));
                        setTelephone(data.getTelephone());
                        getIs_follow().setValue(data.getIs_follow());
                        // Concatenating with an empty string turns whatever getIs_auth returns
                        // into text for the bindable String property.
                        setIs_auth(data.getIs_auth() + "");
                        setSuffix(data.getSuffix());
                        MpInfoDataEntity.StatisticData statisticData = data.getStatisticData();
                        if (statisticData != null) {
                            articleCount.set(statisticData.getArticleCount());
                            fansCount.set(statisticData.getAttentionCount());
                        }
                        List<MpInfoDataEntity.TabNav> tabNavs = data.getNav();
                        if (tabNavs != null && !tabNavs.isEmpty()) {
                            getTabNavs().setValue(tabNavs);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A false result from handleException leaves the error to this callback.
                        // Only an ApiException is reported, with its message shown as a toast on
                        // the application context.
                        if (!ExceptionHandle.handleException(throwable)) {
                            if (throwable instanceof ApiException) {
                                Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                // When isContentExist() is true the page is closed. Pending
                                // subscriptions are cleared first, then the current activity is
                                // finished.
                                if (((ApiException) throwable).isContentExist()) {
                                    clearDisposable();
                                    ActivityUtils.finishActivity();
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * View-click entry that forwards the clicked view's context to focus.
     */
    public void doFocus(View v) {
        focus(v.getContext());
    }

    @NeedLoginClick
    public void focus(Context context) {
        // Chooses the request by the last known follow flag: "1" unfollows and anything else
        // follows. This method does not change is_follow itself.
        if (TextUtils.equals("1", is_follow.getValue())) {
            addDisposable(Utils.cancelFocusMp(getMp_id()));
        } else {
            addDisposable(Utils.focusMp(getMp_id()));
        }
    }

    /**
     * Reports a share of the given id and type. Success only writes a debug log, and an error that
     * handleException does not take is shown as a toast.
     */
    @Override
    public void shareCount(String id, String type) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("type", type);
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.d("分享统计成功！");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!ExceptionHandle.handleException(throwable)) {
                            Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }
}
