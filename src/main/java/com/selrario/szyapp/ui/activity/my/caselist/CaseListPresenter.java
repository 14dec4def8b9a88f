/*
 * Fetches the articles of one case package and hands them to the view. loadCases sends the package
 * id, together with the view's token and uid, to index.php. The observer parses a JSON object
 * reply into CaseListModel and passes its article list to showArticles. Exceptions while building
 * the request or handling the reply are printed and swallowed.
 */
package com.selrario.szyapp.ui.activity.my.caselist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.model.CaseListModel;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseListPresenter extends BasePresenterImpl<CaseListContract.CaseListView> implements CaseListContract.Presenter {
    public void loadCases(String id) {
       try {
           Map<String, String> params = new HashMap<>();
           params.put("a", "cases_list");
           params.put("c", "cases");
           params.put("id", id);
           // getView() is read here, before anything is sent, so an exception at this point ends
           // the call in the outer catch with no request made.
           params.put("token", getView().getToken());
           params.put("uid", getView().getUid());
           JsonObserver observer = new JsonObserver() {
               @Override
               public void onNext(JsonElement jsonElement) {
                   try {
                       // Only object replies are parsed; any other reply leaves the list as it
                       // was.
                       if (jsonElement.isJsonObject()) {
                           Gson gson = new Gson();
                           CaseListModel model = gson.fromJson(jsonElement, CaseListModel.class);
                           List<CaseListModel.ArticleBean> articles = model.getArticle();
                           // The article list goes to the view as parsed; any exception from
                           // parsing or from showArticles is printed by the catch below.
                           getView().showArticles(articles);
                       }
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }
           };
           HttpManager.getInstance(getView().getContext())
                   .getClient()
                   .request("index.php",
                           params,
                           new RequestCallback(getView().getContext(), observer));
       } catch (Exception e) {
           e.printStackTrace();
       }
    }
}
