/*
 * Builds two hqx requests to "index.php" for the main screen's view and sends them through
 * HttpManager with an anonymous JsonObserver. loadNews fetches the "favorart_main_list" page for a
 * time window and passes the parsed NewsModelHqx to the view together with the caller's act. It
 * then stores each non-empty page as a row in the "hqxCache" table. loadCoverStory fetches the
 * single cover article, keeps its raw JSON in preferences under "coverDataKey" and then shows it.
 * Both methods read the token, uid and Context from the attached view when they are called.
 */
package com.selrario.szyapp.ui.activity.inquisitive;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.model.NewsModelHqx;
import com.selrario.szyapp.mvp.BasePresenterImpl;
import com.selrario.szyapp.ui.manager.AppManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InquisitivePresenter extends BasePresenterImpl<InquisitiveContract.InquisitiveView>
        implements InquisitiveContract.Presenter {

    /**
     * The act value is copied into the request and also handed back to the view with the result,
     * so the view can tell which kind of load produced it; an empty act counts as the initial
     * load.
     */
    public void loadNews(final String act, final String minTime, String maxTime) {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("a", "favorart_main_list");
            param.put("c", "hqx");
            param.put("act", act);
            param.put("mintime", minTime);
            param.put("maxtime", maxTime);
            param.put("token", getView().getToken());
            param.put("uid", getView().getUid());
            JsonObserver observer = new JsonObserver() {

                @Override
                public void onNext(JsonElement jsonElement) {
                    try {
                        JsonObject itemData = jsonElement.getAsJsonObject();
                        NewsModelHqx newsModel = new Gson().fromJson(itemData, NewsModelHqx.class);
                        // The view gets the model before the cache write, and both sit in the same
                        // try, so if showNewsList throws, the page is not cached.
                        getView().showNewsList(newsModel,act);
                        List<NewsModelHqx.ListBean> data = newsModel.getList();
                        // Only non-empty pages are cached: a 10-item page gives one row with size
                        // 10, the window bounds from the response, the raw JSON as content and
                        // old_pub_dtime taken from item 0.
                        if (data.size()>0){
                            ContentValues values = new ContentValues();
                            values.put("content",itemData.toString());
                            values.put("maxTime",newsModel.getMaxtime());
                            values.put("minTime",newsModel.getMintime());
                            values.put("old_pub_dtime",data.get(0).getOld_pub_dtime());
                            values.put("size",data.size());
                            AppManager.getInstance().insert("hqxCache",values);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean allowShowLoading() {
                    // Only the initial load (act "") lets the base observer decide on the loading
                    // indicator; "flush", "more" or any other act always answers false.
                    return "".equals(act) ? super.allowShowLoading() : false;
                }

                @Override
                public boolean allowShowNetworkError() {
                    // The same rule applies to the network error display: it is left to the base
                    // observer only when act is empty.
                    return "".equals(act) ? super.allowShowNetworkError() : false;
                }

                @Override
                public void onError(Throwable t) {
                    // The base handling runs first, then the view is told through loadError; an
                    // exception from the view there is only printed.
                    super.onError(t);
                    try {
                        getView().loadError();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getService()
                    .post("index.php", param, new RequestCallback(getView().getContext(), observer));

        }catch (Exception e){
            // Any exception raised while building or posting the request is printed and nothing is
            // sent.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the cover story silently, because the observer refuses both the loading indicator
     * and the network error display.
     */
    public void loadCoverStory() {
        try {
            Map<String,String> param = new HashMap<>();
            param.put("a","cover_story");
            param.put("c","hqx");
            param.put("token",getView().getToken());
            param.put("uid",getView().getUid());
            JsonObserver observer = new JsonObserver() {
                @Override
                public boolean allowShowNetworkError() {
                    return false;
                }

                @Override
                public boolean allowShowLoading() {
                    return false;
                }

                @Override
                public void onNext(JsonElement jsonElement) {
                    try {
                        JsonObject itemData = jsonElement.getAsJsonObject();
                        NewsModelHqx.ListBean.ArtlistBean newsModel = new Gson().fromJson(itemData, NewsModelHqx.ListBean.ArtlistBean.class);
                        // The raw JSON is saved before showCover runs, so the preference entry is
                        // written even if showing the cover throws.
                        PrefsUtils.getInstance().put("coverDataKey",itemData.toString());
                        getView().showCover(newsModel);
                    }catch (Exception e){e.printStackTrace();}
                }
            };
            HttpManager.getInstance(getView().getContext()).getService()
                    .post("index.php",param,new RequestCallback(getView().getContext(),observer));
        }catch (Exception e){e.printStackTrace();}
    }

}
