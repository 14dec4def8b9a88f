/*
 * Loads a channel's paged news list, keeps its paging cursors, and exposes it through data-binding
 * properties that notify bound views whenever a setter runs. The refresh and load-more listeners
 * both call getKnowledgeGraphArticleList2, which first fetches the channel's navigation JSON and
 * stores it. It then fetches one page of list items. The first page fills newsDataList and the
 * header, with a navigation item inserted into the list. Later load-more pages replace
 * loadmoreDataList and move minKey, while pull-refresh pages replace refreshDataList and move
 * maxKey. Set channelId, name, mime and retrieval_type before the first load, because every
 * request reads them.
 */
package com.selrario.szyapp.module.home.xzlist;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.adapter.NewsAdapter2;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.HttpObserver;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.entity.AtalasRvHeaderDataEntity;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.module.home.news.ChannelNavgation;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class XinzhiNavContentVm extends BaseViewModel {
 /**
  * minKey and maxKey are paging cursors sent as min_key and max_key. While both still equal "0", a
  * "loading" request is treated as the first page. After that, load-more advances only minKey and
  * refresh advances only maxKey.
  */
 private String minKey = "0", maxKey = "0", mime, retrieval_type, name, channelId;
    private AtalasRvHeaderDataEntity atalasRvHeaderDataEntity;
    /**
     * Each of these three lists holds only the latest response for its case: the first page, the
     * last load-more page, and the last refresh page. Each setter replaces the list and notifies
     * its BR id.
     */
    private List<NewsDataEntity.ListBean> loadmoreDataList;
    private List<NewsDataEntity.ListBean> refreshDataList;
    private List<NewsDataEntity.ListBean> newsDataList;
    private BaseQuickAdapter.OnItemClickListener mListener;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
 /**
  * Filled in getKnowledgeGraphArticleList2 before the list request is made. insertNavigation reads
  * it only when the first page arrives.
  */
 private JsonObject navigationDataJsonObject;

/**
 * Returns a new adapter on every call; this view model keeps no reference to it.
 */
public NewsAdapter2 getNewsAdapter(){
        return new NewsAdapter2();
        }

/**
 * Creates the listener lazily, so every caller gets the same instance. The clicked position is
 * looked up in newsDataList, the list set by the first-page load.
 */
public BaseQuickAdapter.OnItemClickListener getListener(){
        if(mListener==null){
        mListener=(adapter,view,position)->{
        //跳入到新闻详情
        NewsDataEntity.ListBean listBean=getNewsDataList().get(position);
        Object obj=listBean.getData();
        String type=listBean.getType();
        int jumpType;
        // Maps the item's type string to a jump code. Unknown types get -1, which falls to the
        // empty default of the second switch, so the click does nothing.
        switch(type){
default:
        jumpType=-1;
        break;
        case"article":
        jumpType=0;
        break;
        case"live":
        jumpType=1;
        break;
        case"active":
        jumpType=2;
        break;
        case"product":
        jumpType=3;
        break;
        case"course":
        jumpType=4;
        break;
        }
        switch(jumpType){
default:
        break;
        case 0:
        // Article and course jumps need the item's data object to be the matching model and use
        // that model's id. If it is not, the click is ignored. Live, active and product jumps use
        // the list item's own id instead.
        if(obj instanceof ArticleModel){
        ArticleModel articleModel=(ArticleModel)obj;
        PageJumpUtil.articleClick(view.getContext(),articleModel.getId(),articleModel.getLm());
        }
        break;
        case 1:
        PageJumpUtil.liveClick(view.getContext(),listBean.getId());
        break;
        case 2:
        PageJumpUtil.actClick(view.getContext(),listBean.getId());
        break;
        case 3:
        PageJumpUtil.productClick(view.getContext(),listBean.getId());
        break;
        case 4:
        if(obj instanceof CourseModel){
        CourseModel courseModel=(CourseModel)obj;
        PageJumpUtil.courseClick(view.getContext(),courseModel.getId());
        }
        break;
        }
        };
        }
        return mListener;
        }

/**
 * Sends "refresh" as the request type. The success handler treats any type other than "loading" as
 * a pull-refresh.
 */
public OnRefreshListener getRefreshListener(){
        if(mRefreshListener==null){
        mRefreshListener=layout->{
              getKnowledgeGraphArticleList2(layout,"refresh");
        };
        }
        return mRefreshListener;
        }

/**
 * "loading" covers both the first load and later load-more calls. The handler tells them apart by
 * whether both keys are still "0".
 */
public OnLoadmoreListener getLoadmoreListener(){
        if(mLoadmoreListener==null){
        mLoadmoreListener=layout->{
        getKnowledgeGraphArticleList2(layout,"loading");
        };
        }
        return mLoadmoreListener;
        }



@Bindable
    public AtalasRvHeaderDataEntity getAtalasRvHeaderDataEntity() {
        return atalasRvHeaderDataEntity;
    }

    /**
     * The header entity is replaced on every first-page success, even when that page has no items.
     */
    public void setAtalasRvHeaderDataEntity(AtalasRvHeaderDataEntity atalasRvHeaderDataEntity) {
        this.atalasRvHeaderDataEntity = atalasRvHeaderDataEntity;
        notifyPropertyChanged(BR.atalasRvHeaderDataEntity);
    }

@Bindable
    public List<NewsDataEntity.ListBean> getLoadmoreDataList() {
        return loadmoreDataList;
    }

    public void setLoadmoreDataList(List<NewsDataEntity.ListBean> loadmoreDataList) {
        this.loadmoreDataList = loadmoreDataList;
        notifyPropertyChanged(BR.loadmoreDataList);
    }

@Bindable
    public List<NewsDataEntity.ListBean> getRefreshDataList() {
        return refreshDataList;
    }

    public void setRefreshDataList(List<NewsDataEntity.ListBean> refreshDataList) {
        this.refreshDataList = refreshDataList;
        notifyPropertyChanged(BR.refreshDataList);
    }

@Bindable
    public List<NewsDataEntity.ListBean> getNewsDataList() {
        return newsDataList;
    }

    public void setNewsDataList(List<NewsDataEntity.ListBean> newsDataList) {
        this.newsDataList = newsDataList;
        notifyPropertyChanged(BR.newsDataList);
    }

    @Bindable
    public String getMinKey() {
        return minKey;
    }

    public void setMinKey(String minKey) {
        this.minKey = minKey;
        notifyPropertyChanged(BR.minKey);
    }
    @Bindable
    public String getMaxKey() {
        return maxKey;
    }

    public void setMaxKey(String maxKey) {
        this.maxKey = maxKey;
        notifyPropertyChanged(BR.maxKey);
    }
    @Bindable
    public String getMime() {
        return mime;
    }
    public void setMime(String mime) {
        this.mime = mime;
        notifyPropertyChanged(BR.mime);
    }
    @Bindable
    public String getRetrieval_type() {
        return retrieval_type;
    }
    public void setRetrieval_type(String retrieval_type) {
        this.retrieval_type = retrieval_type;
        notifyPropertyChanged(BR.retrieval_type);
    }
    @Bindable
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

 @Bindable
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
        notifyPropertyChanged(BR.channelId);
    }
    /**
     * channel_id is always put into the request, even when channelId is null. tag_name and mime
     * are added only when non-empty. The request is subscribed on the IO scheduler.
     */
    private Observable<JsonObject> getNavigationObsverable(){
        Map<String, String> paramsMap = RequestParamUtil.getRequestParams();
        paramsMap.put("channel_id", channelId);
        if (!TextUtils.isEmpty(name)) {
            paramsMap.put("tag_name", name);
        }
        if(!TextUtils.isEmpty(mime)){
            paramsMap.put("mime", mime);
        }

        return RetrofitUtil.getService().getNavigationByChannel(RetrofitUtil.VERSION, paramsMap)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reads data.child as tags, data.mime as mime entries and
     * data.config.child_tag.initial_position as the insert index. The parsed lists are wrapped
     * into one navigation item that is inserted into itemDatas in place.
     */
    private void insertNavigation(JsonObject data, List<NewsDataEntity.ListBean> itemDatas){
        //获取信智首页导航数据
        JsonObject objData = JsonUtils.getJsonObjByKey(data, "data");
        JsonArray navItems = JsonUtils.getJsonArrByKey(objData, "child");
        JsonArray mimes = JsonUtils.getJsonArrByKey(objData, "mime");
        JsonObject config = JsonUtils.getJsonObjByKey(objData, "config");
        JsonObject childTag = JsonUtils.getJsonObjByKey(config, "child_tag");
        String navNumStr = JsonUtils.getStringByKey(childTag, "initial_position");
        int navPosition = 0;
        // An empty or non-numeric initial_position leaves navPosition at 0, so the navigation item
        // goes at the top of the list.
        if(!TextUtils.isEmpty(navNumStr)) {
            try{
                navPosition = Integer.parseInt(navNumStr);

            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        //list数据解析到实体中
        List<ChannelNavgation.MimeInfo> mimeEntities = JsonUtils.jsonArr2List(mimes, ChannelNavgation.MimeInfo.class);
        List<ChannelNavgation.TagInfo> navEntities = JsonUtils.jsonArr2List(navItems, ChannelNavgation.TagInfo.class);

        // When the response has neither mimes nor tags, nothing is inserted.
        if(mimeEntities.size()==0&&navEntities.size()==0){
            return;
        }
        //给导航对象加数据
        ChannelNavgation channelNavgation = new ChannelNavgation();
        channelNavgation.setChannleId(channelId);

        // The channel name comes from the header entity. On the first-page path that entity is set
        // before this method runs.
        if(atalasRvHeaderDataEntity!=null){
            channelNavgation.setChannelName(atalasRvHeaderDataEntity.getAtalasTagName());
        }
        channelNavgation.setMimeDatas(mimeEntities);
        channelNavgation.setTagInfos(navEntities);
        // Inserts only when navPosition is a current index. For example, with 5 items and position
        // 3, the item goes in at index 3 and the rest shift down. Position 5 is skipped even
        // though it would append, and an empty list never gets the item.
        if(itemDatas!=null&&itemDatas.size()-1>=navPosition) {
            itemDatas.add(navPosition, NewsDataEntity.ListBean.createNavigationItem(channelNavgation));
        }
    }

    /**
     * The navigation response is stored on the main thread in doOnNext. flatMap then switches to
     * the list request on IO, so the list request starts only after navigation succeeds. If the
     * navigation request fails, no list request is made and onFailed runs instead. onSuccess and
     * onFailed run on the main thread.
     */
    public void getKnowledgeGraphArticleList2(RefreshLayout refreshLayout, String type){
        getNavigationObsverable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(jsonObject -> {
                    navigationDataJsonObject = jsonObject;
                })
                .observeOn(Schedulers.io()).flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
            @Override
            public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {
               return getXinzhiNavContentObservable(type) ;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpObserver<JsonObject>(this) {
                @Override
             public void onSuccess(JsonObject data) {
                    // 解析数据 mainThread
                    NewsDataEntity.ExtraBean rsultBlockKey = DataParseUtils.parseNewsExtraKey(data);
                     List<NewsDataEntity.ListBean> datasNews = DataParseUtils.parseNewsData(data, false);
                     List<NewsDataEntity.ListBean> newsDatas = null;
                    if (TextUtils.equals("loading", type)) {
                         // Both keys at "0" means no page has been stored yet, so this is the
                         // initial page, not a load-more.
                         if (TextUtils.equals(minKey, "0") && TextUtils.equals(maxKey, "0")) {//初始化切的第一页
                             AtalasRvHeaderDataEntity atalasRvHeaderDataEntity = DataParseUtils.parseAtalasRvHeaderData(data);
                             atalasRvHeaderDataEntity.setType(retrieval_type);
                             setAtalasRvHeaderDataEntity(atalasRvHeaderDataEntity);
                            if (datasNews != null && datasNews.size() > 0) {
                                newsDatas = datasNews;
                                 // The navigation item is inserted before setNewsDataList so that
                                 // observers receive the list already containing it. Only the
                                 // first page gets the item.
                                 insertNavigation(navigationDataJsonObject, newsDatas);
                                setNewsDataList(newsDatas);
                                // The first page sets both cursors from the response's extra
                                // block. Later pages each advance only one of them.
                                setMinKey(rsultBlockKey.getMinKey());
                                setMaxKey(rsultBlockKey.getMaxKey());
                            }
                             // The content state is shown even when the first page is empty, so
                             // the error state appears only through onFailed.
                             stateController.setState("content");
                             if(refreshLayout!=null){
                                 refreshLayout.finishLoadmore();
                             }
                         } else {
                            if (datasNews != null && datasNews.size() > 0) {
                                newsDatas = datasNews;
                                // A load-more replaces loadmoreDataList with just the new page and
                                // advances minKey. maxKey is left unchanged, so later refreshes
                                // still start from the first page's upper key.
                                setLoadmoreDataList(newsDatas);
                                setMinKey(rsultBlockKey.getMinKey());
                                if(refreshLayout!=null){
                                    refreshLayout.finishLoadmore();
                                }

                            } else { //没有数据了
                                if(refreshLayout!=null){
                                    refreshLayout.finishLoadmoreWithNoMoreData();
                                }
                            }

                         }
                    } else { //下拉刷新
                        // A refresh with items replaces refreshDataList and advances maxKey only.
                        // Whether or not items came back, the refresh indicator is finished.
                        if (datasNews != null && datasNews.size() > 0) {
                            newsDatas = datasNews;
                            setRefreshDataList(newsDatas);
                            setMaxKey(rsultBlockKey.getMaxKey());
                        }
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }

                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    // The error state is shown only if the very first page failed, because an
                    // already shown list stays in place. Both finish calls run because the failed
                    // request may have come from either gesture. A toast appears only when
                    // ExceptionHandle.handleException returns false.
                    super.onFailed(throwable);
                    if (TextUtils.equals("loading", type)) {
                        if (TextUtils.equals(minKey, "0") && TextUtils.equals(maxKey, "0")) {
                            stateController.setState("ERROR");
                        }
                    }
                    if(refreshLayout!=null){
                        refreshLayout.finishRefresh();
                    }
                    if(refreshLayout!=null){
                        refreshLayout.finishLoadmore();
                    }
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
    }
    /**
     * 知识图谱文章列表
     */
    public void getKnowledgeGraphArticleList(RefreshLayout refreshLayout,String type){
        // Same page handling as getKnowledgeGraphArticleList2, but with no navigation request, so
        // no navigation item is ever inserted.
        getXinzhiNavContentObservable(type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpObserver<JsonObject>(this) {
                @Override
                public void onSuccess(JsonObject data) {
                    // 解析数据 mainThread
                    NewsDataEntity.ExtraBean rsultBlockKey = DataParseUtils.parseNewsExtraKey(data);
                    List<NewsDataEntity.ListBean> datasNews = DataParseUtils.parseNewsData(data, false);
                    List<NewsDataEntity.ListBean> newsDatas = null;
                 if (TextUtils.equals("loading", type)) {
                     // Unlike the variant above, the first-page branch here does not finish
                     // load-more on refreshLayout. It only switches the state to content.
                     if (TextUtils.equals(minKey, "0") && TextUtils.equals(maxKey, "0")) {//初始化切的第一页
                         AtalasRvHeaderDataEntity atalasRvHeaderDataEntity = DataParseUtils.parseAtalasRvHeaderData(data);
                         atalasRvHeaderDataEntity.setType(retrieval_type);
                         setAtalasRvHeaderDataEntity(atalasRvHeaderDataEntity);
                         if (datasNews != null && datasNews.size() > 0) {
                             newsDatas = datasNews;
                             setNewsDataList(newsDatas);
                             setMinKey(rsultBlockKey.getMinKey());
                             setMaxKey(rsultBlockKey.getMaxKey());
                         }                     stateController.setState("content");
                     } else {
                         if (datasNews != null && datasNews.size() > 0) {
                             newsDatas = datasNews;
                             setLoadmoreDataList(newsDatas);
                             setMinKey(rsultBlockKey.getMinKey());
                             if(refreshLayout!=null){
                                 refreshLayout.finishLoadmore();
                             }

                         } else { //没有数据了
                             if(refreshLayout!=null){
                                 refreshLayout.finishLoadmoreWithNoMoreData();
                             }
                         }

                     }
                 } else { //下拉刷新
                     if (datasNews != null && datasNews.size() > 0) {
                         newsDatas = datasNews;
                         setRefreshDataList(newsDatas);
                         setMaxKey(rsultBlockKey.getMaxKey());
                     }

                     if(refreshLayout!=null){
                         refreshLayout.finishRefresh();
                     }

                 }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    super.onFailed(throwable);
                    if (TextUtils.equals("loading", type)) {
                        if (TextUtils.equals(minKey, "0") && TextUtils.equals(maxKey, "0")) {
                            stateController.setState("ERROR");
                        }
                    }
                    if(refreshLayout!=null){
                        refreshLayout.finishRefresh();
                    }
                    if(refreshLayout!=null){
                        refreshLayout.finishLoadmore();
                    }
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
    }

    /**
     * type, min_key, max_key and retrieval_type are always sent. tag_name, mime and channel_id are
     * sent only when non-empty. No scheduler is set here, so each caller picks its own.
     */
    private Observable<JsonObject> getXinzhiNavContentObservable(String type){

        Map<String, String> paramsMap = RequestParamUtil.getRequestParams();
        paramsMap.put("type", type);
        if (!TextUtils.isEmpty(name)) {
            paramsMap.put("tag_name", name);
        }
        if(!TextUtils.isEmpty(mime)){
            paramsMap.put("mime", mime);
        }
        if(!TextUtils.isEmpty(channelId)){
            paramsMap.put("channel_id", channelId);
        }
        paramsMap.put("min_key", String.valueOf(minKey));
        paramsMap.put("max_key", String.valueOf(maxKey));
        paramsMap.put("retrieval_type", retrieval_type);
        // ApiDataTransformer is applied here, while the navigation request uses
        // ApiDataJsonTransformer. Both callers parse the resulting JsonObject with DataParseUtils.
        return RetrofitUtil.getService().getKnowledgeGraphArticleList2(RetrofitUtil.VERSION, paramsMap)
                .compose(ApiDataTransformer.create());
    }

    /**
     * 统计分享标签
     */
    public void shareCount(String id) {
        Map<String, String> paramsMap = RequestParamUtil.getRequestParams();
        if (TextUtils.isEmpty(id)) {
            id = "-1";
        }
        paramsMap.put("id", id);
        paramsMap.put("type", "tag");
        // The subscription is passed to addDisposable, which the base view model manages. Success
        // only writes a log line. Failures show a toast unless ExceptionHandle.handleException
        // returns true.
        addDisposable(
                RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, paramsMap)
                        .compose(new ApiDataJsonTransformer())
                        .subscribe(jsonObject -> {
                            LogUtil.d("分享统计成功！");
                        }, throwable -> {
                            if (!ExceptionHandle.handleException(throwable)) {
                                Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        })
        );
    }
}
