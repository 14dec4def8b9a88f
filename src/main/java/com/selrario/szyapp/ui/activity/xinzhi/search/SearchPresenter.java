/*
 * search() builds a parameter map from the view's keyword, page, token and uid, then posts it to
 * the article search endpoint. A JSON array response is parsed into SearchNewsModel items and
 * passed to showSearchResults. Any other JSON is passed on as an empty list, so the view treats it
 * as no results. Exceptions thrown while building or posting the request, or inside
 * showSearchResults, are printed and not rethrown.
 */
package com.selrario.szyapp.ui.activity.xinzhi.search;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.model.SearchNewsModel;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends BasePresenterImpl<SearchContract.SearchResultView> implements SearchContract.Presenter {
    public void search(){
        try {
            Map<String, String> params = new HashMap<>();
            // All four values are read at call time, so page must already be set when search() is
            // called.
            params.put("keyword", this.getView().getKeyword());
            params.put("page", this.getView().getPage());
            params.put("token", this.getView().getToken());
            params.put("uid", this.getView().getUid());

            JsonObserver observer = new JsonObserver() {
                @Override
                public boolean allowShowLoading() {
                    return false;
                }

                @Override
                public void onNext(JsonElement s) {
                    if (s.isJsonArray()){
                        // The anonymous TypeToken keeps the List<SearchNewsModel> element type,
                        // which Gson needs to build model objects instead of generic maps.
                        List<SearchNewsModel> list = new Gson().fromJson(s.getAsJsonArray(), new TypeToken<List<SearchNewsModel>>(){}.getType());
                        try {
                            SearchPresenter.this.getView().showSearchResults(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        try {
                            // On page 1 an empty list leads to the empty status; on later pages it
                            // marks the list as having no more items.
                            SearchPresenter.this.getView().showSearchResults(new ArrayList<SearchNewsModel>());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            // The context comes from the view. A failure here is caught by the outer catch block.
            HttpManager.getInstance(this.getView().getContext()).getApi()
                    .post("index.php?v=xz2.1.0&c=xinzhi&a=xzsearch_article", params, new RequestCallback(this.getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
