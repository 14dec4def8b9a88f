/*
 * Fetches one page of reading history and expects a JSON object whose "info" array parses into
 * RecentBrowserBean records. The "page" entry in params, parsed as an int, routes the result. Page
 * 1 goes to showFirstPage and later pages go to showNextPage. A reply without "info" ends paging
 * for later pages and marks page 1 as empty. Only the page-1 request may show the loading
 * indicator.
 */
package com.selrario.szyapp.ui.activity.my.recentbrowser;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.model.RecentBrowserBean;
import com.selrario.szyapp.mvp.BasePresenterImpl;
import com.selrario.szyapp.ui.view.StatusViewLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecentBrowserPresenter extends BasePresenterImpl<RecentBrowserContract.RecentBrowserView> implements RecentBrowserContract.Presenter {

    /**
     * params must hold "page" as a decimal string; it is parsed both when the reply arrives and
     * when loading is decided.
     */
    public void loadHistory(Map<String, String> params) {
        requestHistory(params);
    }

    private void requestHistory(final Map<String, String> params) {
        try {
            JsonObserver jsonObserver = new JsonObserver() {
                @Override
                public void onNext(JsonElement jsonElement) {
                    Logger.log("json data=" + jsonElement);
                    // A reply that is not an object is only logged, and the view is not called.
                    if (jsonElement.isJsonObject()) {
                        try {
                            if (jsonElement.getAsJsonObject().has("info")) {
                                JsonArray infoJsonArr = jsonElement.getAsJsonObject().get("info").getAsJsonArray();

                                List<RecentBrowserBean> beanList = new Gson().fromJson(infoJsonArr, new TypeToken<List<RecentBrowserBean>>() {
                                }.getType());

                                // A "page" that fails to parse throws inside the try and is
                                // printed, so neither show method runs.
                                if (Integer.parseInt(params.get("page")) == 1) {
                                    getView().showFirstPage(beanList);
                                } else {
                                    getView().showNextPage(beanList);
                                }
                            } else {
                                // With no "info" key, a later page gets an empty list, so the view
                                // stops load-more. Page 1 instead sets HISTORY_EMPTY on the
                                // activity reached by casting the view's context.
                                if (Integer.parseInt(params.get("page")) > 1) {
                                    getView().showNextPage(new ArrayList<RecentBrowserBean>());
                                } else {
                                    ((RecentBrowserActivity) getView().getContext()).setStatus(StatusViewLayout.HISTORY_EMPTY);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Logger.log("数据格式异常...");
                    }
                }

                @Override
                public boolean allowShowLoading() {
                    // Later pages load without the loading indicator; page 1 falls back to the
                    // default.
                    if (Integer.parseInt(params.get("page")) > 1) {
                        return false;
                    } else {
                        return super.allowShowLoading();
                    }
                }
            };
            // The path already holds fixed query parts, and params are passed on alongside them
            // through requestWithQuery.
            HttpManager.getInstance(getView().getContext()).getApi().requestWithQuery("index.php?v=xz2.1.0&c=fav&a=history_read", params, new RequestCallback(getView().getContext(), jsonObserver));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
