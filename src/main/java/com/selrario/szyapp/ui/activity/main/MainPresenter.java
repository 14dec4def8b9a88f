/*
 * Asks the server for the latest app version and passes the parsed result to the attached view. It
 * also starts loading the splash ad list. checkUpdate builds a query map, wraps a JsonObserver in
 * a RequestCallback and sends it through the shared HttpManager client. The observer's callbacks
 * reach back to the view through getView(). Each step sits inside try/catch, so failures are only
 * printed and never reach the caller.
 */
package com.selrario.szyapp.ui.activity.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.util.KaiPingAdUtil;
import com.selrario.szyapp.data.entity.AppUpdateModel;
import com.selrario.szyapp.mvp.BaseActivity;
import com.selrario.szyapp.mvp.BasePresenterImpl;
import com.selrario.szyapp.ui.view.StatusViewLayout;

import java.util.HashMap;
import java.util.Map;

public class MainPresenter extends BasePresenterImpl<MainContract.AppUpdateView> implements MainContract.Presenter{
    public void checkUpdate() {
        try {
            Map<String, String> params = new HashMap<>();
            // The c/a pair names the action requested from index.php; CaseListPresenter uses the
            // same keys with its own values.
            params.put("c", "version");
            params.put("a", "getlatest");
            JsonObserver observer = new JsonObserver() {
                @Override
                public boolean allowShowLoading() {
                    return false;
                }

                @Override
                public void onNext(JsonElement jsonElement) {
                    // Replies that are not JSON objects (arrays, primitives, JSON null) are
                    // skipped, so the view gets no call in that case.
                    if (jsonElement.isJsonObject()) {
                        JsonObject object = jsonElement.getAsJsonObject();
                        Gson gson = new Gson();
                        AppUpdateModel model = gson.fromJson(object, AppUpdateModel.class);
                        try {
                            // A failure inside the view's handler is printed here and does not
                            // escape onNext.
                            getView().checkAppUpdate(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // After the base error handling, a hosting BaseActivity is put back to
                    // StatusViewLayout.DEFAULT; any other context type is left as it is.
                    super.onError(e);
                    try {
                        if (getView().getContext() instanceof BaseActivity) {
                            ((BaseActivity) getView().getContext()).setStatus(StatusViewLayout.DEFAULT);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            };
            // The observer travels inside the RequestCallback, which is how the reply reaches
            // onNext or onError.
            HttpManager.getInstance(getView().getContext())
                    .getClient()
                    .request("index.php",
                            params,
                            new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void share() {
        try {
            // Loads the splash ad list; any failure is swallowed.
            KaiPingAdUtil.getCoopenAdvList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
