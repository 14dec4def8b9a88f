/*
 * Sends the paged news-list request and returns the parsed page to the view. The query holds fixed
 * route parameters, the caller's action and time bounds, the URL-encoded tag and the view's token
 * and uid. It goes out as a GET to index.php. On a response, the JSON object is parsed into
 * NewsModel and handed back with the same action, so the view knows whether to replace, prepend or
 * append. Exceptions are printed and not passed on.
 */
package com.selrario.szyapp.ui.activity.xinzhi.classifynewslist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.model.NewsModel;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ClassifyNewsListPresenter extends BasePresenterImpl<ClassifyNewsListContract.NewsView> implements ClassifyNewsListContract.Presenter {
    public void loadNewsList(final String action, String tag, String mintime, String maxtime) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("a", "xz_article_list");
            map.put("c", "xinzhi");
            map.put("act", action);
            map.put("mintime", mintime);
            map.put("maxtime", maxtime);
            try {
                // Every Java platform must support UTF-8, so this catch is not reached in
                // practice; if it were, the request would go out without a tag.
                String tagEncode = URLEncoder.encode(tag, "UTF-8");
                map.put("tag", tagEncode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            map.put("token", getView().getUserToken());
            map.put("uid", getView().getUserUid());

            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement jsonData) {
                    NewsModel data = new Gson().fromJson(jsonData.getAsJsonObject(), NewsModel.class);
                    try {
                        // Exceptions thrown while the view applies the page are printed here and
                        // do not reach the observer.
                        getView().showNewsList(data, action);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getApi().get("index.php", map, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
