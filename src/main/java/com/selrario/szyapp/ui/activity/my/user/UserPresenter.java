package com.selrario.szyapp.ui.activity.my.user;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.model.AppUpdateModel;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server for the latest app version and passes the parsed result to the view.
 */
public class UserPresenter extends BasePresenterImpl<UserContract.UserView> implements UserContract.Presenter {

    public void checkUpdate() {
        try {
            Map<String, String> params = new HashMap<>();
            // The server routes on these two query values through the single index.php endpoint.
            params.put("c", "version");
            params.put("a", "getlatest");
            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement root) {
                    // A reply that is not a JSON object is ignored, so no update prompt is shown.
                    if (root.isJsonObject()) {
                        JsonObject object = root.getAsJsonObject();
                        Gson gson = new Gson();
                        AppUpdateModel model = gson.fromJson(object, AppUpdateModel.class);
                        // The view may already be detached when the reply arrives; the failure is
                        // logged instead of crashing the callback.
                        try {
                            getView().showAppUpdate(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public boolean allowShowLoading() {
                    // Runs in the background with no loading indicator.
                    return false;
                }
            };
            // getView() is called here on the calling thread; if no view is attached the outer
            // catch logs it and no request is sent.
            HttpManager.getInstance(getView().getContext()).getService().post("index.php", params, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
