/*
 * Requests one page of cover history ("cover_list") from index.php for a given act and
 * mintime/maxtime window. The token and uid are read from the view, and the response is parsed
 * into CoverNewsModel. The model is returned to the view with the same act so the view can choose
 * to replace, refresh or append.
 */
package com.selrario.szyapp.ui.activity.inquisitive.covernewlist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.model.CoverNewsModel;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class CoverNewListPresenter extends BasePresenterImpl<CoverNewListContract.CoverNewListView>
        implements CoverNewListContract.Presenter {

    public void loadList(String act,String minTime,String maxTime) {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("a", "cover_list");
            param.put("c", "hqx");
            param.put("act", act);
            param.put("mintime", minTime);
            param.put("maxtime", maxTime);
            param.put("token", getView().getUserToken());
            param.put("uid", getView().getUserUid());
            JsonObserver observer = new JsonObserver() {

                @Override
                public void onNext(JsonElement jsonElement) {
                    // The JSON is parsed outside the try, so only exceptions from the view's
                    // onListLoaded are caught and printed.
                    JsonObject itemData = jsonElement.getAsJsonObject();
                    CoverNewsModel newsModel = new Gson().fromJson(itemData, CoverNewsModel.class);
                    try {
                        getView().onListLoaded(newsModel,act);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            };
            HttpManager.getInstance(getView().getContext()).getService()
                    .post("index.php", param, new RequestCallback(getView().getContext(), observer));

        }catch (Exception e){
            // An exception while building or posting the request is printed, and the view gets no
            // callback.
            e.printStackTrace();
        }
    }

}
