/*
 * Sends the favorites screen's requests and routes each parsed response to the view. loadFirstPage
 * posts the dots request and the first list request together through postBoth, with one observer
 * that tells the responses apart by the shape of "info". loadNextPage posts only the list request.
 * batchCancelFav posts the removal and hands the server's "type" back along with the original
 * "arr". Each method reads its parameters from the view at call time and catches exceptions
 * instead of passing them to the caller.
 */
package com.selrario.szyapp.ui.activity.my.favarticle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.model.FavArticleBean;
import com.selrario.szyapp.model.FavArticleDotBean;
import com.selrario.szyapp.mvp.BasePresenterImpl;
import com.selrario.szyapp.ui.view.StatusViewLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavArticlePresenter extends BasePresenterImpl<FavArticleContract.FavArticleView>
        implements FavArticleContract.Presenter {

    public void loadFirstPage() {
        try {
            // Both maps share the "fav" controller and the user's uid and token. Only the list
            // request carries cid and page.
            Map<String, String> params = new HashMap<>();
            params.put("a", "fav_kno_list");
            params.put("c", "fav");
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());

            Map<String, String> params1 = new HashMap<>();
            params1.put("a", "fav_list");
            params1.put("c", "fav");
            params1.put("cid", getView().getCid());
            params1.put("page", getView().getPage());
            params1.put("token", getView().getToken());
            params1.put("uid", getView().getUid());

            JsonObserver favObserver = new JsonObserver() {

                // Set from the list response's article count. When that page is empty, onComplete
                // switches the screen to the empty-favorites status.
                private boolean hasMoreData = true;

                @Override
                public void onNext(JsonElement result) {
                    // An "info" array is parsed as dots. An "info" object is parsed as an article
                    // page taken from its "fav_list".
                    if (result.isJsonObject()) {
                        if (result.getAsJsonObject().get("info").isJsonArray()) {
                            JsonArray dots = result.getAsJsonObject().getAsJsonArray("info");
                            List<FavArticleDotBean> favArticleDotBeanList = (List<FavArticleDotBean>) new Gson()
                                    .fromJson(dots, new TypeToken<List<FavArticleDotBean>>() {
                                    }.getType());
                            try {
                                getView().showDots(favArticleDotBeanList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (result.getAsJsonObject().get("info").isJsonObject()) {
                            JsonArray jsonArray = result.getAsJsonObject().getAsJsonObject("info").getAsJsonArray("fav_list");
                            List<FavArticleBean> lists = (List<FavArticleBean>) new Gson()
                                    .fromJson(jsonArray, new TypeToken<List<FavArticleBean>>() {
                                    }.getType());
                            if (lists.size() == 0) {
                                hasMoreData = false;
                            } else {
                                hasMoreData = true;
                            }
                            try {
                                getView().showFavList(lists);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    if (!hasMoreData) {
                        // The cast requires the view's context to be the FavArticleActivity
                        // itself. Any failure is only printed.
                        try {
                            ((FavArticleActivity) getView().getContext()).setStatus(StatusViewLayout.FAV_EMPTY);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            // favObserver's onNext accepts either response, and this is the only observer given to
            // postBoth.
            HttpManager.getInstance(getView().getContext()).getApi()
                    .postBoth("index.php?v=xz2.1.0&c=fav&a=fav_kno_list", params,
                            "index.php?v=xz2.1.0&c=fav&a=fav_list", params1,
                            new RequestCallback(getView().getContext(), favObserver));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadNextPage() {
        try {
            // The same list request as in loadFirstPage, without the dots request. The page number
            // comes from the view, which the activity has already advanced or reset.
            Map<String, String> params = new HashMap<>();
            params.put("a", "fav_list");
            params.put("c", "fav");
            params.put("cid", getView().getCid());
            params.put("page", getView().getPage());
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());

            JsonObserver favObserver = new JsonObserver() {
                @Override
                public void onNext(JsonElement result) {
                    if (result.isJsonObject()) {
                        // Here "info" is read directly as an object holding "fav_list". No array
                        // branch exists in this method.
                        JsonArray jsonArray = result.getAsJsonObject().getAsJsonObject("info").getAsJsonArray("fav_list");
                        List<FavArticleBean> lists = (List<FavArticleBean>) new Gson()
                                .fromJson(jsonArray, new TypeToken<List<FavArticleBean>>() {
                                }.getType());
                        try {
                            getView().showFavList(lists);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public boolean allowShowLoading() {
                    // Returning false keeps paging requests from showing the loading display.
                    return false;
                }
            };

            HttpManager.getInstance(getView().getContext()).getApi().post(
                    "index.php?v=xz2.1.0&c=fav&a=fav_list", params,
                    new RequestCallback(getView().getContext(), favObserver));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * params arrives ready-built from the activity. It is final so that the observer can read
     * "arr" back from it.
     */
    public void batchCancelFav(final Map<String, String> params) {
        try {
            JsonObserver cancelObserver = new JsonObserver() {
                @Override
                public void onNext(JsonElement result) {
                    if (result.isJsonObject()) {
                        // The "type" string is passed on unchanged. The activity treats only
                        // "true" as success, and uses arr to find the rows to remove.
                        String type = result.getAsJsonObject().get("type").getAsString();
                        try {
                            getView().showBatchCancelResult(type, params.get("arr"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getApi().post(
                    "index.php?v=xz2.1.0&c=fav&a=batch_cancel_fav", params,
                    new RequestCallback(getView().getContext(), cancelObserver));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
