/*
 * Sends the article html as the "content" parameter together with the common request parameters,
 * and reports the outcome in publishResult as "success" or "error" for the publish screen to
 * observe.
 */
package com.selrario.szyapp.module.daren.publish.article;

import android.arch.lifecycle.MutableLiveData;

import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.Map;

public class PublishArticleVm extends BaseViewModel {

    public MutableLiveData<String> publishResult = new MutableLiveData<>();

    /**
     * 发布文章
     */
    public void publishArticle(String content) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("content", content);
        // The response body is not read; any successful response yields "success".
        addDisposable(RetrofitUtil.getService().publishArticle(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribe(jsonObject -> publishResult.setValue("success"),
                        throwable -> publishResult.setValue("error")));
    }
}
