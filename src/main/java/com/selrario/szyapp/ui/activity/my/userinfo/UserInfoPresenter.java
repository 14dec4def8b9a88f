/*
 * Sends the user screen's avatar upload and logout requests and hands each reply, as raw JSON
 * text, to the view. Both read the context from the attached view and wrap the work in a try,
 * since getView throws once the view is detached.
 */
package com.selrario.szyapp.ui.activity.my.userinfo;

import com.google.gson.JsonElement;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.UserInfoView> implements UserInfoContract.Presenter {

    /**
     * 上传头像
     */
    public void uploadUserImage(RequestBody token, RequestBody uid, MultipartBody.Part file) {
        try {
            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement response) {
                    try {
                        // toString gives the whole reply as JSON text, so the view parses it
                        // itself.
                        getView().onPortraitUploaded(response.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // token and uid arrive already as multipart bodies and are sent with the image part;
            // the caller builds all three.
            HttpManager.getInstance(getView().getContext()).getApi().upload("index.php?v=xz2.1.0&c=user&a=upload_portrait",
                    token, uid, file, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出登录
     */
    public void quitLogin() {
        try {
            Map<String, String> params = new HashMap<>();
            // The token comes from getUserToken, not getToken as in the other presenters' views.
            params.put("token", getView().getUserToken());
            params.put("uid", getView().getUid());
            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement response) {
                    try {
                        // Called only when the server reply arrives; a failed logout does not
                        // reach this.
                        getView().onLogoutSuccess(response.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getApi().post("index.php?v=xz2.1.0&c=user&a=logout", params,
                    new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
