/*
 * Backs a paged list of mp entries in two modes: a list filtered by is_follow, and a keyword
 * search when type is "-2". A first load goes through getInitMpData or searchInitData, which reset
 * page to 1. Later pages come from the load-more listener, which picks the mode again on each
 * call. Page 1 results replace followMp and set the state controller, while later pages go to
 * loadmoreFollowMp. A "login" event on the RxBus reloads the current mode from page 1, and the two
 * switchFollow overloads toggle follow status through Utils helpers or the model.
 */
package com.selrario.szyapp.module.home.sub;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.adapter.SubFocusAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.MpListDataEntity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class XinzhihaoVm extends BaseViewModel {
    /**
     * Replaced with a new lambda each time getLoadmoreListener is called, so any value passed to
     * the setter is lost on the next get.
     */
    private OnLoadmoreListener mLoadmoreListener;
    private BaseQuickAdapter.OnItemChildClickListener mListener;
    private SubFocusAdapter mAdapter;
    private List<MpListDataEntity.MpEntity> followMp;
    private IXinzhihaoModel mIXinzhihaoModel;
    public MutableLiveData<MpListDataEntity.MpEntity> currentMp = new MutableLiveData<>();
    /**
     * Holds only the most recent extra page, not the accumulated list; bound views are expected to
     * append it.
     */
    private List<MpListDataEntity.MpEntity> loadmoreFollowMp;
    /**
     * Sent unchanged as the "is_follow" request parameter of getMpDataList.
     */
    private String is_follow;
    /**
     * "-2" selects search mode for both load-more and the login reload; any other value, including
     * null, uses getMpDataList.
     */
    private String type;
    private boolean hasHeader;
    /**
     * Next page to request, starting at 1; it only advances after a non-empty batch, so an empty
     * or failed page is requested again with the same number.
     */
    private int page = 1;
    private boolean openRefresh;
    private String searchWords;

    public XinzhihaoVm() {
        mIXinzhihaoModel = new XinzhihaoModel();
    }

    @Override
    public void connectListener() {
        super.connectListener();
        // Every Event on the bus reaches this consumer on the main thread, but only the "login"
        // tag triggers work; the subscription goes through addDisposable like the requests.
        addDisposable(RxBus.getDefault().toObservable(Event.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Event>() {
                @Override
                public void accept(Event event) throws Exception {
                    // After login, the active mode restarts from page 1 instead of continuing at
                    // the current page.
                    if (TextUtils.equals("login", event.getTag())) {
                        if (TextUtils.equals("-2", type)) {
                            //搜索
                            searchInitData();
                        } else {
                            //关注
                            getInitMpData();
                        }
                    }
                }
            })
        );
    }


    @Bindable
    public boolean isHasHeader() {
        return hasHeader;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
        notifyPropertyChanged(BR.hasHeader);
    }

    @Bindable
    public List<MpListDataEntity.MpEntity> getLoadmoreFollowMp() {
        return loadmoreFollowMp;
    }

    public void setLoadmoreFollowMp(List<MpListDataEntity.MpEntity> loadmoreFollowMp) {
        this.loadmoreFollowMp = loadmoreFollowMp;
        notifyPropertyChanged(BR.loadmoreFollowMp);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
        notifyPropertyChanged(BR.is_follow);
    }

    public OnLoadmoreListener getLoadmoreListener() {
        // The lambda reads type when a load-more fires, not when the listener is created, so
        // changing type later still switches the mode.
        mLoadmoreListener = refreshLayout -> {
            if (TextUtils.equals("-2", type)) {
                search(refreshLayout);
            } else {
                getMpDataList(refreshLayout);
            }
        };
        return mLoadmoreListener;
    }

    public void setLoadmoreListener(OnLoadmoreListener loadmoreListener) {
        mLoadmoreListener = loadmoreListener;
    }

    public BaseQuickAdapter.OnItemChildClickListener getListener() {
        return mListener;
    }

    public void setListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        mListener = listener;
    }

    public SubFocusAdapter getAdapter() {
        // A fresh adapter is built and stored on every call; the Context overload of switchFollow
        // refreshes whichever adapter was stored last.
        mAdapter = new SubFocusAdapter();
        return mAdapter;
    }

    public void setAdapter(SubFocusAdapter adapter) {
        mAdapter = adapter;
    }

    @Bindable
    public List<MpListDataEntity.MpEntity> getFollowMp() {
        return followMp;
    }

    public void setFollowMp(List<MpListDataEntity.MpEntity> followMp) {
        this.followMp = followMp;
        notifyPropertyChanged(BR.followMp);
    }

    /**
     * 获取关注mp的列表
     *
     * @param refreshLayout 加载更多时的刷新布局，首次加载为null
     */
    public void getMpDataList(RefreshLayout refreshLayout) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // The current page is sent as-is: after a first successful load it is 2, so the next
        // load-more asks for page 2.
        params.put("page", String.valueOf(page));
        params.put("is_follow", is_follow);
        addDisposable(mIXinzhihaoModel.getMpList(params)
            .compose(new ApiDataTransformer<>())
            .subscribe(mpListData -> {
                        List<MpListDataEntity.MpEntity> entityList = mpListData.getList();
                        // A null or empty list counts as "no data" and takes the else branch.
                        if (entityList != null && entityList.size() > 0) {
                            // Page 1 replaces the whole list and shows content; any later page is
                            // only handed over as the next batch.
                            if (page == 1) {
                                setFollowMp(entityList);
                                stateController.setState("content");
                            } else {
                                setLoadmoreFollowMp(entityList);
                            }
                            // refreshLayout is null on the initial load, so there is no load-more
                            // animation to end.
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadmore();
                            }
                            page++;
                        } else {
                            // An empty first page shows the "empty" state, while an empty later
                            // page tells the layout there is nothing more to load.
                            if (page == 1) {
                                stateController.setState("empty");
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadmoreWithNoMoreData();
                                }
                            }
                        }
                    }, throwable -> {
                        // A failed first page shows "ERROR"; a failed later page only ends the
                        // load-more animation, leaving page unchanged so the next attempt retries
                        // it.
                        if (page == 1) {
                            stateController.setState("ERROR");
                        } else if (refreshLayout != null) {
                            refreshLayout.finishLoadmore();
                        }
                    })
        );
    }

    /**
     * 首次加载获取初始化数据
     */
    public void getInitMpData() {
        // Restarting at page 1 makes the response replace followMp instead of being treated as an
        // extra batch.
        page = 1;
        getMpDataList(null);
    }

    /**
     * 关注或者取消关注公众号，未登录时跳转登录
     * @param view
     */
    public void switchFollow(View view, MpListDataEntity.MpEntity mpEntity) {
        // Without a login, a non-null view only opens the login screen and no request is made.
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        // Is_follow "1" sends an unfollow, any other value sends a follow; this overload does not
        // change the entity's is_follow locally.
        if (TextUtils.equals("1", mpEntity.getIs_follow())) {
            //取消关注
            addDisposable(Utils.cancelFocusMp(mpEntity.getMp_id()));
        } else {
            //关注
            addDisposable(Utils.focusMp(mpEntity.getMp_id()));
        }
    }

    /**
     * 关注或者取消关注公众号，成功后刷新对应条目，未登录时跳转登录
     */
    public void switchFollow(Context context, int pos, MpListDataEntity.MpEntity mpEntity) {
        if (!UserUtils.isLogin()) {
            if (context != null) {
                ActivityStartUtil.jump2Login(context);
            }
            return;
        }
        // The request names the entry by its mp id with target "mp"; the server result decides
        // nothing here beyond success or failure.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("target_id", mpEntity.getMp_id());
        params.put("target", "mp");
        addDisposable(mIXinzhihaoModel.switchFollow(params)
            .compose(new ApiDataTransformer<>())
            .subscribe(jsonObject -> {
                        // The local flag flips only after a successful response: "1" becomes "-1",
                        // and any other value becomes "1".
                        if (TextUtils.equals("1", mpEntity.getIs_follow())) {
                            mpEntity.setIs_follow("-1");
                        } else {
                            mpEntity.setIs_follow("1");
                        }
                        // The new status is sent out after the flip so other listeners see the
                        // updated value.
                        Utils.sendXinzhihaoSubInfo(mpEntity.getMp_id(), mpEntity.getIs_follow());
                        // Header rows come before the data rows, so pos 0 with one header
                        // refreshes adapter row 1.
                        mAdapter.notifyItemChanged(pos + mAdapter.getHeaderLayoutCount());
                    }, throwable -> {
                        // A toast appears only when ExceptionHandle reports that it did not handle
                        // the error itself.
                        if (!ExceptionHandle.handleException(throwable)) {
                            Toast.makeText(App.getInstance(), "关注失败", Toast.LENGTH_SHORT).show();
                        }
                    })
        );
    }

    @Bindable
    public boolean isOpenRefresh() {
        return openRefresh;
    }

    public void setOpenRefresh(boolean openRefresh) {
        this.openRefresh = openRefresh;
        notifyPropertyChanged(BR.openRefresh);
    }

    public int getPage() {
        return page;
    }

    /**
     * Lets a caller choose the next page directly, which bypasses the reset done by the init
     * methods.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Bindable
    public String getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
        notifyPropertyChanged(BR.searchWords);
    }

    public void searchInitData() {
        // Resets the page so the search response replaces followMp rather than being added as a
        // later batch.
        page = 1;
        search(null);
    }

    /**
     * 搜索
     */
    public void search(RefreshLayout refreshLayout) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // The keyword is searchWords as set through the bound property; the type is fixed to "mp".
        params.put("keyword", searchWords);
        params.put("type", "mp");
        params.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService().search(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<JsonObject>() {
                               @Override
                               public void accept(JsonObject jsonObject) throws Exception {
                                   // Results are read only from a "list" JSON array; any other
                                   // response changes neither the page, the states nor the refresh
                                   // layout.
                                   if (jsonObject.has("list") && jsonObject.get("list").isJsonArray()) {
                                       List<MpListDataEntity.MpEntity> searchData = new Gson().fromJson(jsonObject.get("list").getAsJsonArray(),
                                               new TypeToken<List<MpListDataEntity.MpEntity>>() {
                                               }.getType());
                                       // The search first page updates both setState and
                                       // stateController, and page advances only when results
                                       // exist.
                                       if (page == 1) {
                                           if (searchData != null && searchData.size() > 0) {
                                               setFollowMp(searchData);
                                               setState(State.SUCCESS);
                                               stateController.setState("content");
                                               page++;
                                           } else {
                                               setState(State.EMPTY);
                                               stateController.setState("empty");
                                           }
                                       } else {
                                           if (searchData != null && searchData.size() > 0) {
                                               setLoadmoreFollowMp(searchData);
                                               if (refreshLayout != null) {
                                                   refreshLayout.finishLoadmore();
                                               }
                                               page++;
                                           } else {
                                               if (refreshLayout != null) {
                                                   refreshLayout.finishLoadmoreWithNoMoreData();
                                               }
                                           }
                                       }
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Errors are handled the same way as in getMpDataList: the
                                   // first page shows "ERROR", and later pages only end the
                                   // load-more animation.
                                   if (page == 1) {
                                       stateController.setState("ERROR");
                                   } else if (refreshLayout != null) {
                                       refreshLayout.finishLoadmore();
                                   }
                               }
                           }
                )
        );
    }


}
