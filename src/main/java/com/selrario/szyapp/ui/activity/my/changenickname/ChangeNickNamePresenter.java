/*
 * Sends a nickname change to the server. It reads the nickname, token and uid from the view, posts
 * them as form fields through HttpManager, and hands any JSON object reply to the view as text.
 * Other replies are ignored, and any exception is printed rather than passed on.
 */
package com.selrario.szyapp.ui.activity.my.changenickname;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class ChangeNickNamePresenter extends BasePresenterImpl<ChangeNickNameContract.View2> implements ChangeNickNameContract.Presenter {
    /**
     * 修改昵称
     */
    public void modifyNickname() {
        try {
            // getNickName is called twice: an empty field makes the view show a toast and nothing
            // is sent, and a filled field is read again for the map.
            if (!TextUtils.isEmpty(getView().getNickName())) {
                Map<String, String> params = new HashMap<>();
                params.put("nickname", getView().getNickName());
                params.put("token", getView().getToken());
                params.put("uid", getView().getUid());

                JsonObserver observer = new JsonObserver() {

                    @Override
                    public void onNext(JsonElement response) {
                        if (response.isJsonObject()) {
                            try {
                                // The view parses this text and expects the new name under
                                // info.nickname.
                                getView().showModifyResult(response.getAsJsonObject().toString());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };

                HttpManager.getInstance(getView().getContext())
                        .getApi().post("index.php?v=xz2.1.0&c=user&a=modify_info", params, new RequestCallback(getView().getContext(), observer));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
