/*
 * Reports a finished share to the server. It copies the view's channel, case id, token and uid
 * into a parameter map, adds the fixed "a" and "c" values, and sends the map to "index.php"
 * through HttpManager. The response is ignored.
 */
package com.selrario.szyapp.ui.activity.my.sharetask;

import com.google.gson.JsonElement;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class ShareTaskPresenter extends BasePresenterImpl<ShareTaskContract.ShareTaskView> implements ShareTaskContract.Presenter {

    public void reportShareSuccess() {
        try {
            Map<String, String> params = new HashMap<>();
            // A null channel, when no share link was tapped, still goes into the HashMap, which
            // accepts null values.
            params.put("share_type", getView().getShareChannel());
            params.put("a", "succeed_share");
            params.put("c", "cases");
            params.put("id", getView().getCaseId());
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());
            // onNext does nothing, so the server's answer is dropped and a failed report leaves no
            // trace in the UI.
            JsonObserver observer = new JsonObserver() {

                @Override
                public void onNext(JsonElement value) {
                }

            };
            HttpManager.getInstance(getView().getContext()).getApi().request("index.php", params,
                    new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            // Any exception while building or sending the request is only printed, so the share
            // flow goes on even when the report fails.
            e.printStackTrace();
        }

    }
}
