/*
 * Loads the XinZhi article list for the tab and passes the parsed page, with the act it was asked
 * for, back to the view, which decides whether to replace, prepend or append. Only the first load
 * may show the loading and network-error states; refreshes and pages stay quiet, but every failure
 * still calls the view's loadError.
 */
package com.selrario.szyapp.ui.activity.xinzhi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.model.NewsModel;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class XinZhiPresenter extends BasePresenterImpl<XinZhiContract.XinZhiView>
        implements XinZhiContract.Presenter {

    /**
     * The XinZhi articles of every tag, paged by the times the last answer gave; only the first
     * load (act "") shows the loading and network-error states.
     */
    public void loadNews(final String act, String minTime, String maxTime) {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("a", "xz_article_list");
            param.put("c", "xinzhi");
            param.put("act", act);
            param.put("mintime", minTime);
            // mintime and maxtime are sent as the view holds them; reload sends "0" for both.
            param.put("maxtime", maxTime);
            param.put("token", getView().getToken());
            param.put("uid", getView().getUid());
            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement jsonElement) {
                    try {
                        // The whole reply object is read into NewsModel, not an "info" member as
                        // in the detail presenter.
                        getView().showNewsList(new Gson().fromJson(jsonElement.getAsJsonObject(), NewsModel.class), act);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean allowShowLoading() {
                    // act "" keeps the default answer; "flush" or "more" gives false.
                    return "".equals(act) ? super.allowShowLoading() : false;
                }

                @Override
                public boolean allowShowNetworkError() {
                    return "".equals(act) ? super.allowShowNetworkError() : false;
                }

                @Override
                public void onError(Throwable t) {
                    // loadError runs for every act, so a failed refresh or page also puts the view
                    // in its network-error state when it has a status layout.
                    super.onError(t);
                    try {
                        getView().loadError();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Uses getService, where the other presenters use getApi.
            HttpManager.getInstance(getView().getContext()).getService()
                    .post("index.php", param, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
