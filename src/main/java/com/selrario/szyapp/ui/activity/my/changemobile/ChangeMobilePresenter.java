/*
 * Sends the server requests for changing a bound mobile number: send a code, verify the old
 * number, then switch to the new one. Each method reads its inputs from the view, builds a string
 * map of form fields and creates an anonymous JsonObserver. It then posts through HttpManager with
 * a RequestCallback that wraps that observer and the view's context. A reply that is a JSON object
 * reaches the matching view method as raw text, and other replies are dropped. Exceptions are
 * caught and printed, so callers never hear of a failure, and the view decides the order of calls.
 */
package com.selrario.szyapp.ui.activity.my.changemobile;

import com.google.gson.JsonElement;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class ChangeMobilePresenter extends BasePresenterImpl<ChangeMobileContract.View2> implements ChangeMobileContract.Presenter {
    /**
     * 发送验证码
     */
    public void sendVerifyCode(final int step) {
        // step 1 takes the old number and step 2 the new one; any other value leaves mobile as ""
        // and the request is still sent.
        try {
            String mobileNumber = "";
            if (1 == step) {
                mobileNumber = getView().getOldMobile();
            } else if (2 == step) {
                mobileNumber = getView().getNewMobile();
            }

            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobileNumber);
            // The same fixed operate value is sent for both steps, so the two code requests differ
            // only in the number.
            params.put("operate",  "change_phone");

            JsonObserver observer = new JsonObserver() {

                @Override
                public void onNext(JsonElement response) {
                    // Only a JSON object is passed on; arrays, primitives and null elements
                    // produce no call to the view.
                    if (response.isJsonObject()) {
                        try {
                            // The view gets the object serialised back to a string and parses it
                            // itself.
                            getView().showSendCodeResult(response.getAsJsonObject().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            // RequestCallback wraps the observer together with the view's context; getView() is
            // read again here, inside the outer try.
            HttpManager.getInstance(getView().getContext())
                    .getApi().post("index.php?v=xz2.1.0&c=user&a=send_auth_code", params, new RequestCallback(getView().getContext(), observer));

        } catch (Exception e) {
            // Any exception while reading the view or building the request is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 验证手机
     */
    public void verifyMobile() {
        // Sends the old number with the code it received, plus the session token and uid from the
        // view.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("code", getView().getOldVerifyCode());
            params.put("mobile", getView().getOldMobile());
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());

            JsonObserver observer = new JsonObserver() {

                @Override
                public void onNext(JsonElement response) {
                    if (response.isJsonObject()) {
                        try {
                            getView().showVerifyResult(response.getAsJsonObject().toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            HttpManager.getInstance(getView().getContext())
                    .getApi().post("index.php?v=xz2.1.0&c=user&a=verify_mobile_info", params, new RequestCallback(getView().getContext(), observer));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定手机
     */
    public void changeMobile() {
        // Sends the new number with its code, together with the same token and uid used for
        // verification.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("code", getView().getNewVerifyCode());
            params.put("mobile", getView().getNewMobile());
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());

            JsonObserver observer = new JsonObserver() {

                @Override
                public void onNext(JsonElement response) {
                    if (response.isJsonObject()) {
                        try {
                            getView().showChangeResult(response.getAsJsonObject().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            // This request goes through HttpManager's own post instead of getApi().post, with the
            // same path style, map and callback.
            HttpManager.getInstance(getView().getContext())
                    .post("index.php?v=xz2.1.0&c=user&a=change_mobile", params, new RequestCallback(getView().getContext(), observer));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
