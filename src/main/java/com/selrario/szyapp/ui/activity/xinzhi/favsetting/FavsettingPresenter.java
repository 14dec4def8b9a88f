/*
 * Runs the two subscription requests for the settings screen, each sending fixed route parameters
 * with the view's token and uid. fetchSubscriptions sends a GET, parses the JSON array into a list
 * of FavModel and passes it to showFavorites. toggleSubscription posts the requested act and
 * channel id, and on a response passes the same act and list position back so the view can update
 * that one slot. Exceptions are printed and not passed on.
 */
package com.selrario.szyapp.ui.activity.xinzhi.favsetting;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.model.FavModel;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavsettingPresenter extends BasePresenterImpl<FavsettingContract.SettingView> implements FavsettingContract.Presenter {
    public void fetchSubscriptions() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("a", "xzmanage");
            map.put("c", "xinzhi");
            map.put("token", getView().getUserToken());
            map.put("uid", getView().getUserUid());

            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement json) {
                    // The TypeToken subclass keeps the generic List of FavModel type so Gson
                    // builds typed elements.
                    List<FavModel> data = new Gson().fromJson(json, new TypeToken<List<FavModel>>() {
                    }.getType());

                    try {
                        getView().showFavorites(data);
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

    /**
     * act and position are final so the anonymous observer can capture them and return them
     * unchanged to the view.
     */
    public void toggleSubscription(final String act, String cid, final int position) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("a", "xztake");
            map.put("c", "xinzhi");
            map.put("act", act);
            map.put("cid", cid);
            map.put("token", getView().getUserToken());
            map.put("uid", getView().getUserUid());

            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement json) {
                    // The response body is only logged; the view is updated from the requested
                    // act, not from anything in the reply.
                    Logger.log("jsonData=" + json.getAsJsonObject());
                    try {
                        getView().updateSubscription(act, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            // Unlike the GET calls, the route parameters also appear in the URL's query string,
            // and the map is sent as the POST parameters.
            HttpManager.getInstance(getView().getContext()).getApi().post("index.php?v=xz2.1.0&c=xinzhi&a=xztake", map, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
