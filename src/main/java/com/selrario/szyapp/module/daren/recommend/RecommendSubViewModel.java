/*
 * Loads the data for a two-pane recommendation screen: getLeftTagList fills currentLeftTags with
 * the tag list, and getMpDataByTag fetches accounts for currentLeftTag one page at a time. minTime
 * is the paging cursor, and "0" means the first page. First-page results go to initDatas and later
 * pages go to loadDatas, so the screen can replace its list or append to it. Callers must set
 * currentLeftTag and minTime before calling getMpDataByTag. doFocus follows or unfollows an
 * account, or sends a guest to login.
 */
package com.selrario.szyapp.module.daren.recommend;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;

import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import java.util.List;
import java.util.Map;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class RecommendSubViewModel extends BaseViewModel {


    public MutableLiveData<List<TupuItem>> currentLeftTags=new MutableLiveData<>();
    public MutableLiveData<TupuItem> currentLeftTag=new MutableLiveData<>();
    /**
     * Cursor sent as min_dtime; after each non-empty page it takes the response's min_dtime.
     */
    public MutableLiveData<String> minTime=new MutableLiveData<>();
    public MutableLiveData<List<ArticleItem.MpInfo>> initDatas=new MutableLiveData<>();
    /**
     * A null value here means a later page failed, and an empty list means there are no more
     * pages.
     */
    public MutableLiveData<List<ArticleItem.MpInfo>> loadDatas=new MutableLiveData<>();


    public void getLeftTagList(){
        addDisposable(RetrofitUtil.getService().getRecommendLeftSub(RetrofitUtil.VERSION,RequestParamUtil.getRequestParams())
        .compose(ApiDataJsonTransformer.create())
        .subscribe(s->{
            List<TupuItem> tupuItems = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(s, "list"), TupuItem.class);
            currentLeftTags.setValue(tupuItems);
            // SUCCESS is posted only after the tags are published, so the page shows as loaded
            // with its tag list already set.
            pageStatus.setValue(State.SUCCESS);
        },e->pageStatus.setValue(State.ERROR))
        );
    }

    public void getMpDataByTag(){
        Map<String,String> param = RequestParamUtil.getRequestParams();
        // currentLeftTag's value is dereferenced here, so a tag must be set first.
        param.put("tag_id",currentLeftTag.getValue().getId());
        param.put("min_dtime",minTime.getValue());
        addDisposable(RetrofitUtil.getService().getRecommendMp(RetrofitUtil.VERSION,param)
                .compose(ApiDataTransformer.create())
                .subscribe(s->{
                    // The branch is chosen by the cursor at response time. For example, the first
                    // call sends "0", and a response with 10 items moves minTime to its min_dtime
                    // and fills initDatas; the next call sends that value and its result lands in
                    // loadDatas. An empty page leaves minTime as it was.
                    if (TextUtils.equals("0",minTime.getValue())) {
                        List<ArticleItem.MpInfo> datas = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(s, "list"), ArticleItem.MpInfo.class);
                        if (datas!=null&&datas.size()>0){
                            minTime.setValue(JsonUtils.getStringByKey(s,"min_dtime"));
                        }
                        initDatas.setValue(datas);

                    }else {
                        List<ArticleItem.MpInfo> datas = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(s, "list"), ArticleItem.MpInfo.class);
                        if (datas!=null&&datas.size()>0){
                            minTime.setValue(JsonUtils.getStringByKey(s,"min_dtime"));
                        }
                        loadDatas.setValue(datas);
                    }
                },e->{
                    // A failed first page turns the whole page to ERROR, while a failed later page
                    // only posts null to loadDatas so the list can stop its loader.
                    if (TextUtils.equals("0",minTime.getValue())) {
                        pageStatus.setValue(State.ERROR);
                    }else {
                        loadDatas.setValue(null);
                    }
                })
        );

    }


    public void doFocus(View view, ArticleItem.MpInfo item) {
        // Guests are sent to the login page instead of following
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        // A status of "1" means followed and leads to unfollowing; any other value, including
        // null, leads to following. The item's status is not changed here.
        if (TextUtils.equals("1", item.getMpFocusStatus())) {
            addDisposable(Utils.cancelFocusMp(item.getMpId()));
        } else {
            addDisposable(Utils.focusMp(item.getMpId()));
        }
    }
}
