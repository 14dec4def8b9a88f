/*
 * Holds the fields of one electronic ticket as data-binding properties and loads them from the
 * server. A caller sets the id first, then calls getElectronicTicket, which sends that id with the
 * common request parameters and, on success, copies values out of the response's data object
 * through the setters. Each setter stores its value and then calls notifyPropertyChanged with its
 * own integer id, so bound views re-read the matching getter. The organizer fields come from an
 * optional nested mp_info object and are only touched when it is present.
 */
package com.selrario.szyapp.module.live.ticket;

import android.databinding.Bindable;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ElectronicTcVm extends BaseViewModel {
    /**
     * Sent as the id request parameter. It must be set before getElectronicTicket runs, because
     * the request reads it at call time.
     */
    private String id;
    private String title;
    private String userName;
    private String mobile;
    private String qr_link;
    private String qrcode;
    private String start_dtime;
    private String end_dtime;
    private String address;
    private String mp_name;
    /**
     * Filled from mp_info.is_auth and kept as a string even when the server sends a number or
     * boolean, because getAsString converts any JSON primitive.
     */
    private String mpAuth;
    private String slogn;

    @Bindable
    public String getSlogn() {
        return slogn;
    }

    public void setSlogn(String slogn) {
        // Each setter stores the value first and notifies after, so a view refreshing on the
        // notification reads the new value. Every setter below keeps the same order.
        this.slogn = slogn;
        notifyPropertyChanged(247);
    }

    @Bindable
    public String getMpAuth() {
        return mpAuth;
    }

    public void setMpAuth(String mpAuth) {
        this.mpAuth = mpAuth;
        notifyPropertyChanged(166);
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
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(284);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getQr_link() {
        return qr_link;
    }

    public void setQr_link(String qr_link) {
        this.qr_link = qr_link;
        notifyPropertyChanged(208);
    }

    @Bindable
    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
        notifyPropertyChanged(209);
    }

    @Bindable
    public String getStart_dtime() {
        return start_dtime;
    }

    public void setStart_dtime(String start_dtime) {
        this.start_dtime = start_dtime;
        notifyPropertyChanged(256);
    }

    @Bindable
    public String getEnd_dtime() {
        return end_dtime;
    }

    public void setEnd_dtime(String end_dtime) {
        this.end_dtime = end_dtime;
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getMp_name() {
        return mp_name;
    }

    public void setMp_name(String mp_name) {
        this.mp_name = mp_name;
        notifyPropertyChanged(173);
    }

    public void getElectronicTicket() {
        // Starts from the common request parameters and adds the ticket id under the key id.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        addDisposable(RetrofitUtil.getService()
                .getElectronicTicket(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // The keys read from here to end_dtime are required. If one is missing,
                        // get returns null and the following getAsString throws. RxJava passes
                        // that to the error consumer below, so the properties already set keep
                        // their new values and the rest stay unchanged.
                        JsonObject data = jsonObject.get("data").getAsJsonObject();
                        String mTitle = data.get("title").getAsString();
                        setTitle(mTitle);
                        String name = data.get("user_name").getAsString();
                        setUserName(name);
                        String phoneNum = data.get("mobile").getAsString();
                        setMobile(phoneNum);
                        String qrcode = data.get("qrcode").getAsString();
                        setQrcode(qrcode);
                        String address = data.get("address").getAsString();
                        setAddress(address);
                        String qr_link = data.get("qr_link").getAsString();
                        setQr_link(qr_link);
                        String startTime = data.get("start_dtime").getAsString();
                        setStart_dtime(startTime);
                        String endTime = data.get("end_dtime").getAsString();
                        setEnd_dtime(endTime);
                        // mp_info is optional. When it is absent, JSON null or not an object,
                        // mp_name and mpAuth keep their earlier values.
                        if (data.has("mp_info") && data.get("mp_info").isJsonObject()) {
                            JsonObject mp_info = data.get("mp_info").getAsJsonObject();
                            String mp_name = mp_info.get("mp_name").getAsString();
                            setMp_name(mp_name);
                            String mp_auth = mp_info.get("is_auth").getAsString();
                            setMpAuth(mp_auth);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Receives request failures as well as exceptions thrown while parsing above.
                    // It does nothing, so the properties keep whatever they held before.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
