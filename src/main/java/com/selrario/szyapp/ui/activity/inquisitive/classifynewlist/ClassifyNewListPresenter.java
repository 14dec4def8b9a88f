/*
 * Requests one page of a category's list ("favorart_sub_list") from index.php. The request carries
 * the kid, the act and the mintime/maxtime window, with the token and uid read from the view. The
 * response is parsed into NewsModelHqx and handed back to the view with the same act.
 */
package com.selrario.szyapp.ui.activity.inquisitive.classifynewlist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.model.NewsModelHqx;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class ClassifyNewListPresenter extends BasePresenterImpl<ClassifyNewListContract.ClassifyNewListView>
        implements ClassifyNewListContract.Presenter {

    /**
     * Every argument is sent as it is; the act also identifies the result when the view gets it
     * back.
     */
    public void loadList(String kid,String act,String minTime,String maxTime) {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("a", "favorart_sub_list");
            param.put("c", "hqx");
            param.put("act", act);
            param.put("kid", kid);
            param.put("mintime", minTime);
            param.put("maxtime", maxTime);
            param.put("token", getView().getUserToken());
            param.put("uid", getView().getUserUid());
            JsonObserver observer = new JsonObserver() {

                @Override
                public void onNext(JsonElement jsonElement) {
                    // Parsing sits outside the try, so only exceptions thrown by the view callback
                    // are caught and printed here.
                    JsonObject itemData = jsonElement.getAsJsonObject();
                    NewsModelHqx newsModel = new Gson().fromJson(itemData, NewsModelHqx.class);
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
            // Any exception while reading the view or posting the request is printed and no
            // request is sent.
            e.printStackTrace();
        }
    }

}
