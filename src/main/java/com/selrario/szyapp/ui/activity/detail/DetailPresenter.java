/*
 * Sends the detail screen's requests: an article, a case article, a favourite toggle and a share
 * report. Each method reads the token, uid and context from the attached view, builds a map of
 * form parameters and hands the request to the shared HTTP client with an observer wrapped in a
 * RequestCallback. The observer turns the reply into a call on the view. Because getView throws
 * once the view is detached, both the set-up and each reply are wrapped in a try, so a request
 * made or answered after the screen closed only prints a stack trace.
 */
package com.selrario.szyapp.ui.activity.detail;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.model.CaseNewsDetailModel;
import com.selrario.szyapp.model.NewsDetailModel;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class DetailPresenter extends BasePresenterImpl<DetailContract.DetailView> implements DetailContract.Presenter {

    /**
     * Loads one article by the three ids as given and shows the model read from the reply's "info"
     * object.
     */
    public void loadArticle(String aid, String cid, String kid) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("aid", aid);
            params.put("cid", cid);
            params.put("kid", kid);
            params.put("token", getView().getToken());
            // getView is called once per value here; if the view detaches between calls, the outer
            // catch drops the whole request.
            params.put("uid", getView().getUid());

            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement data) {
                    // Only the "info" member of the reply is read; other members are ignored.
                    NewsDetailModel detail = new Gson().fromJson(data.getAsJsonObject().get("info"), NewsDetailModel.class);
                    try {
                        getView().showNewsDetail(detail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getApi()
                    .post("index.php?v=xz2.1.0&c=xinzhi&a=article_detail", params, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The case version of loadArticle: one id, another endpoint, and a CaseNewsDetailModel read
     * from "info".
     */
    public void loadCaseNews(String caseArticleId) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("id", caseArticleId);
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());

            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement data) {
                    CaseNewsDetailModel detail = new Gson().fromJson(data.getAsJsonObject().get("info"), CaseNewsDetailModel.class);
                    try {
                        getView().showCaseDetail(detail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getApi()
                    .post("index.php?v=xz2.1.0&c=cases&a=cases_detail", params, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the article to the favourites, or takes it out when it is kept already; the server answers
     * {"isstore":"1"} or {"isstore":"0"}.
     */
    public void addFavorite(NewsDetailModel newsDetail) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("aid", newsDetail.getAid());
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());

            JsonObserver observer = new JsonObserver() {
                @Override
                public boolean allowShowLoading() {
                    return false;
                }

                @Override
                public boolean allowShowNetworkError() {
                    return false;
                }

                @Override
                public void onNext(JsonElement data) {
                    // For example "1" gives "fav_success"; "0", or any other value, gives
                    // "cancel_fav_success".
                    String isstore = data.getAsJsonObject().get("isstore").getAsString();
                    try {
                        getView().showFavoriteResult("1".equals(isstore) ? "fav_success" : "cancel_fav_success");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    try {
                        getView().showFavoriteResult("fav_failed");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getApi()
                    .post("index.php?v=xz2.1.0&c=fav&a=fav_article", params, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The same report as the share task's (c=cases, a=succeed_share); the answer is not read. */
    public void reportShare(String aid) {
        try {
            Map<String, String> params = new HashMap<>();
            // The action and controller go in the parameters rather than in the path, and request
            // is used instead of post.
            params.put("a", "succeed_share");
            params.put("c", "cases");
            params.put("id", aid);
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());

            JsonObserver observer = new JsonObserver() {
                // An empty onNext: the reply is dropped and nothing on the view changes.
                @Override
                public void onNext(JsonElement value) {
                }
            };
            HttpManager.getInstance(getView().getContext()).getApi().request("index.php", params,
                    new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
