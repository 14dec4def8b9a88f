/*
 * Requests one page of the user's case packages and parses a JSON array reply into
 * CasePackageModel objects. Only models with state "1" are kept, and they go to the view through
 * showCases with the caller's tag. The empty tag marks page 1. That request alone may show the
 * loading indicator and the network error view. Later pages load quietly. Exceptions while
 * building the request or parsing the reply are printed and swallowed, so showCases is not called
 * then.
 */
package com.selrario.szyapp.ui.activity.my.mycasepackage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.model.CasePackageModel;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCasePackagePresenter extends BasePresenterImpl<MyCasePackageContract.CasePackageView> implements MyCasePackageContract.Presenter {

    public void loadCases(final String tag) {
        try {
            // The "a" and "c" keys are fixed and go with every request; page, token and uid come
            // from the view at call time.
            Map params = new HashMap();
            params.put("a", "cases_set");
            params.put("c", "cases");
            // Read now, when the request is built, so the activity must update its page before
            // calling loadCases.
            params.put("page", getView().getPage());
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());
            JsonObserver jsonObserver = new JsonObserver() {
                @Override
                public void onNext(JsonElement jsonElement) {
                    try {
                        if (jsonElement.isJsonArray()) {
                            List<CasePackageModel> temp = new Gson().fromJson(jsonElement, new TypeToken<List<CasePackageModel>>() {
                            }.getType());
                            List<CasePackageModel> models = new ArrayList<>();
                            // Keeps only models whose state equals "1". A first page where every
                            // item is filtered out reaches the view as empty; a later one reaches
                            // it as null, so paging goes on.
                            for (CasePackageModel model : temp) {
                                if (TextUtils.equals(model.getState(), "1")) {
                                    models.add(model);
                                }
                            }
                            // The view tells the first page from later pages by the tag; only a
                            // later page may go as null.
                            if (tag.equals("")) {
                                getView().showCases(tag, models);
                            } else {
                                // Example: a later page with 3 items all in state "0" gives temp
                                // of 3 and models of 0, so null is sent and paging goes on. A
                                // later page where temp is itself empty sends an empty list, which
                                // ends paging.
                                getView().showCases(tag, models.isEmpty() && !temp.isEmpty() ? null : models);
                            }
                        } else {
                            // A reply that is not an array reaches the view as an empty list. For
                            // a later page this ends paging, and for page 1 it shows the empty
                            // status.
                            getView().showCases(tag, new ArrayList<CasePackageModel>());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean allowShowLoading() {
                    // Only the first-page request falls back to the default loading behaviour;
                    // load-more never shows it.
                    if (tag.equals("")) {
                        return super.allowShowLoading();
                    } else {
                        return false;
                    }
                }

                @Override
                public boolean allowShowNetworkError() {
                    // The same tag test keeps load-more failures from replacing the list with the
                    // network error view.
                    if (tag.equals("")) {
                        return super.allowShowNetworkError();
                    } else {
                        return false;
                    }
                }
            };
            // The view's context serves both to get the HTTP client and to build the callback that
            // delivers replies to jsonObserver.
            HttpManager.getInstance(getView().getContext()).getApi().request("index.php", params, new RequestCallback(getView().getContext(), jsonObserver));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
