/*
 * Binds the channel fragment layout to a NewsViewModel. setNewsVm registers the model as
 * observable local field 0. onChangeNewsVm turns each property id the model reports into its own
 * dirty bit. executeBindings takes a snapshot of the bits and clears them under the lock, then
 * re-reads from the model only the getters whose masks intersect that snapshot. The values are
 * then pushed into the RecyclerView, the SmartRefreshLayout and the stateful layout through
 * BindingRecyclerview helpers. Bit 0x1 (model replaced, or whole-object change) and bit 0x2000
 * (invalidateAll) appear in every mask, so either one refreshes every binding.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.NewsAdapter;
import com.selrario.szyapp.binding.recyclerview.BindingRecyclerview;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.module.atlas.Level;
import com.selrario.szyapp.module.home.news.NewsViewModel;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.BindingUtil;

import cz.kinst.jakub.view.SimpleStatefulLayout;
import cz.kinst.jakub.view.StatefulLayout;

import java.util.List;

public class SyxzFragmentChannelBindingImpl extends SyxzFragmentChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHead, 4);
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.flMenuMsg, 6);
        sViewsWithIds.put(R.id.ivMenuMsg, 7);
        sViewsWithIds.put(R.id.viewMsgIndicator, 8);
        sViewsWithIds.put(R.id.ivMenuMe, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SyxzFragmentChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten binding slots: the root, three tagged views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model is observed.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (SimpleStatefulLayout) bindings[1]
            , (View) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the tagged views are cleared once they are mapped, leaving the views' tag
        // slots free.
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view is set even if no model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 is included in every mask in executeBindings, so this forces all
                // bindings. It replaces any bits already set.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 183 is routed to setNewsVm. Any other id is reported as not set.
        if (183 == variableId) {
            setNewsVm((NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsVm(@Nullable NewsViewModel NewsVm) {
        // Swaps the change listener over to the new model, or removes it when the model is null,
        // before the field is stored.
        updateRegistration(0, NewsVm);
        this.mNewsVm = NewsVm;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every getter from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id 183 that setVariable accepts, so observers of this binding learn that
        // the model changed.
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsVm((NewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsVm(NewsViewModel NewsVm, int fieldId) {
        // Each property id reported by the model sets one dirty bit, from 0x2 up to 0x1000, so
        // that only the bindings depending on that property run. A property id not listed returns
        // false and triggers no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // This bit (0x2) takes part only in mask 0x2003, which covers the state controller.
            case 257: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // This bit (0x4) takes part only in mask 0x2005, which covers smartLayout visibility.
            // For example, a change to property 232 reports isShowEmptyPage; if it is true,
            // smartLayout becomes GONE, and nothing else is rebound.
            case 232: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // This bit (0x8) takes part only in mask 0x2009, which covers the refresh and
            // load-more listeners and the openRefresh flag.
            case 191: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 199: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 181: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // This bit (0x100) takes part only in mask 0x2101, which covers the load-more data.
            case 145: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 156: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 212: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 247: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 216: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The model is read once into a local variable, so the whole pass uses one consistent
        // reference even if setNewsVm runs meanwhile.
        NewsViewModel newsVm = mNewsVm;
        NewsDataEntity.ListBean refreshYetaiItem = null;
        List<NewsDataEntity.ListBean> refreshDataList = null;
        // Defaults are used when the model is null: position 0, no listeners and null lists. Those
        // defaults are still pushed into the views.
        int position = 0;
        BaseQuickAdapter.OnItemClickListener listener = null;
        boolean openRefresh = false;
        BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = null;
        String slogn = null;
        String channelIdText = null;
        List<ChannelBannerData> channelBannerData = null;
        StatefulLayout.StateController stateController = null;
        List<NewsDataEntity.ListBean> loadmoreDataList = null;
        int layoutId = 0;
        OnRefreshListener refreshListener = null;
        OnLoadmoreListener loadmoreListener = null;
        List<NewsDataEntity.ListBean> newsDataList = null;
        NewsAdapter newsAdapter = null;
        boolean showMenu = false;
        int smartLayoutVisibility = 0;

        synchronized(this) {
            // The bits are copied and cleared under the lock. Changes reported during the pass set
            // fresh bits and are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3fff covers every bit that onChangeNewsVm, setNewsVm and invalidateAll can set. The
        // higher bits are only set below, within this pass.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Mask 0x3441 combines the model bit, invalidateAll and properties 199, 212 and 216.
            if ((dirtyFlags & 0x3441L) != 0 && newsVm != null) {
                refreshYetaiItem = newsVm.getRefreshYetaiItem();
                refreshDataList = newsVm.getRefreshDataList();
            }
            // Mask 0x2af1 combines the model bit, invalidateAll and properties 53, 55, 181, 156,
            // 199 and 247. Together they cover every argument of bindAdapter.
            if ((dirtyFlags & 0x2af1L) != 0) {
                String channelId = null;
                if (newsVm != null) {
                    newsDataList = newsVm.getNewsDataList();
                    listener = newsVm.getListener();
                    itemChildClickListener = newsVm.getItemChildClickListener();
                    newsAdapter = newsVm.getNewsAdapter();
                    slogn = newsVm.getSlogn();
                    channelId = newsVm.getChannelId();
                    channelBannerData = newsVm.getChannelBannerData();
                }
                // String.valueOf on a null channel id yields the text "null", not a null
                // reference.
                channelIdText = String.valueOf(channelId);
            }
            if ((dirtyFlags & 0x2003L) != 0 && newsVm != null) {
                stateController = newsVm.getStateController();
            }
            if ((dirtyFlags & 0x2101L) != 0 && newsVm != null) {
                loadmoreDataList = newsVm.getLoadmoreDataList();
            }
            // The position feeds both the adapter layout choice and the refresh-data binding, so
            // its mask is the union of those two masks.
            if ((dirtyFlags & 0x3ef1L) != 0) {
                if (newsVm != null) {
                    position = newsVm.getPosition();
                }
                if ((dirtyFlags & 0x2af1L) != 0) {
                    // the menu list is only handed to the adapter past the first positions
                    showMenu = position > 1;
                    // The item layout id is derived from the position by BindingUtil.
                    layoutId = BindingUtil.getLayoutId(position);
                    if (showMenu) {
                            // Bits 0x20000 and 0x10000 exist only within this pass. 0x20000 lets
                            // getMenuData run below, so the menu data is fetched only when it will
                            // be used.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2009L) != 0 && newsVm != null) {
                openRefresh = newsVm.isOpenRefresh();
                refreshListener = newsVm.getRefreshListener();
                loadmoreListener = newsVm.getLoadmoreListener();
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                boolean showEmptyPage = false;
                if (newsVm != null) {
                    showEmptyPage = newsVm.isShowEmptyPage();
                }
                if (showEmptyPage) {
                        // Bits 0x8000 and 0x4000 only record which branch was taken. Nothing reads
                        // them afterwards.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // An empty page hides the refresh container completely, with GONE rather than
                // INVISIBLE.
                smartLayoutVisibility = showEmptyPage ? View.GONE : View.VISIBLE;
            }
        }
        // Stays null unless showMenu was true in this pass and a model is present.
        List menuData = ((dirtyFlags & 0x20000L) != 0 && newsVm != null) ? newsVm.getMenuData() : null;
        // Re-checks the adapter mask, so menuList is non-null only when the adapter is about to be
        // rebound.
        List menuList = ((dirtyFlags & 0x2af1L) != 0 && showMenu) ? menuData : null;

        if ((dirtyFlags & 0x2101L) != 0) {
            // Load-more data is applied before the adapter binding, in the same pass.
            BindingRecyclerview.bindLoadmoreData(this.rv, loadmoreDataList);
        }
        if ((dirtyFlags & 0x2af1L) != 0) {
            // Receives the whole adapter configuration in one call, including channel text,
            // slogan, banner data and a banner click listener from BannerUtils. The remaining
            // arguments are fixed constants.
            BindingRecyclerview.bindAdapter(this.rv, newsAdapter, newsDataList, listener, itemChildClickListener, layoutId,
                    menuList, null, (Level) null, false, channelIdText, 0, 0, true, slogn, channelBannerData,
                    BannerUtils.getBannerClickListner2(), 0, (View.OnClickListener) null);
        }
        if ((dirtyFlags & 0x3441L) != 0) {
            // Refresh data is applied after the adapter binding, and is passed the current
            // position.
            BindingRecyclerview.bindNewsRefreshData(this.rv, refreshDataList, refreshYetaiItem, position);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            this.smartLayout.setVisibility(smartLayoutVisibility);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // Attaches the refresh and load-more listeners to smartLayout, together with the
            // openRefresh flag.
            BindingRecyclerview.bindLisenter(this.smartLayout, refreshListener, loadmoreListener, openRefresh);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            this.stateLayout.setStateController(stateController);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
