/*
 * Fetches one page of case packages from the server and hands the parsed list to the view. Each
 * call builds its request parameters from the view's current page, token and uid, so the view must
 * update its page before calling. The flag passed in travels unchanged to showCases. It also
 * decides whether the shared loading and network-error views may appear.
 */
package com.selrario.szyapp.ui.activity.my.casepackage;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.model.CasePackageModel;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CasePackagePresenter extends BasePresenterImpl<CasePackageContract.CasePackageView>
        implements CasePackageContract.Presenter {

    public void loadCases(String flag) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("a", "cases_set");
            map.put("c", "cases");
            // Read at call time, so the request uses whatever page the view holds at that moment.
            map.put("page", getView().getPage());
            map.put("token", getView().getToken());
            map.put("uid", getView().getUid());

            JsonObserver observer = new JsonObserver() {

                @Override
                public void onNext(JsonElement jsonElement) {
                    try {
                        if (jsonElement.isJsonArray()) {
                            // Gson maps the array onto CasePackageModel objects; an empty array
                            // gives an empty list, which ends paging on a "more" load.
                            List<CasePackageModel> dataList = new Gson().fromJson(jsonElement, new TypeToken<List<CasePackageModel>>(){}.getType());
                            Logger.log("dataList size=" + dataList.size());
                            if (flag.equals("")) {
                                getView().showCases(flag, dataList);
                            } else {
                                getView().showCases(flag, dataList);
                            }
                        } else {
                            // a non-array response means no data
                            List<CasePackageModel> dataList = new ArrayList<>();
                            getView().showCases(flag, dataList);
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean allowShowLoading() {
                    // Only a first-page load may show the loading view, so appending a page does
                    // not cover the list.
                    return flag.equals("") ? super.allowShowLoading() : false;
                }

                @Override
                public boolean allowShowNetworkError() {
                    // Same rule for errors: a failed load-more does not replace the list with the
                    // error view.
                    return flag.equals("") ? super.allowShowNetworkError() : false;
                }
            };

            // The request goes to index.php with the map as its parameters; RequestCallback wraps
            // the observer together with the view's context.
            HttpManager.getInstance(getView().getContext()).getService().request("index.php",
                    map, new RequestCallback(getView().getContext(), observer));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
