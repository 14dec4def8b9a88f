/*
 * Shows recommended accounts in groups, lets the user tick them and subscribes to the ticked ones.
 * onCreated wires the buttons, builds the outer list, starts observing and only then asks the view
 * model to load. Loaded groups land in mpAdapter, and each group row builds its own nested list of
 * items. Ticking flips an item's checked value in place, so updateSelectItems can recount by
 * walking every group; the result is cached in currentSelectItems and shown as the count on the
 * submit button. Submitting needs at least three ticks, and the view model's answer comes back
 * later as a "subResult" event on the RxBus.
 */
package com.selrario.szyapp.module.recommend;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.SpUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.databinding.SyxzActivityRecommendSubMpBinding;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.GlideUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SyxzRecommendSubMpActivity extends
    SyxzBaseActivity<SyxzActivityRecommendSubMpBinding, RecommendSubViewModel> {

    /**
     * Group size above which the bind code shows only the first five items; the cut itself uses
     * the literal 5, not this field.
     */
    private final int throld = 5;//每组最多显示的条目数

    /**
     * Intent extra telling where the flow started; "common_login_type" makes a successful submit
     * clear the stack down to MainActivity instead of just finishing.
     */
    private String type;

    /**
     * Cached result of updateSelectItems. Null means nothing has been counted yet, so the submit
     * handler and the first data load recount before using it; cancleSelect puts it back to null.
     */
    private List<RecommendMpModel.MpItemModel> currentSelectItems;
    /**
     * Outer adapter holding one RecommendMpModel per group; its data is what updateSelectItems and
     * cancleSelect walk.
     */
    private SyxzBaseAdapter mpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_recommend_sub_mp;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected Class<RecommendSubViewModel> getVmClass() {
        return RecommendSubViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent getIntent) {
        super.onCreated(savedInstanceState, getIntent);
        initToolbar(mBinding.toolbar);
        type = getIntent.getStringExtra("type");
        mBinding.tvCancleSelect.setOnClickListener(v -> cancleSelect());
        mBinding.tvSubmitSubMps.setOnClickListener(v -> {
            // A null cache means nothing has been counted since the load or since cancleSelect, so
            // count now. After a cancel this yields an empty list, and the check below then blocks
            // the submit.
            if(currentSelectItems == null){
                currentSelectItems = updateSelectItems();
                mBinding.tvSubmitSubMps.setText(getString(R.string.syxz_recommend_tag_submit_text, currentSelectItems
                    .size()));
            }
            // With fewer than three ticked items the handler stops here, so the server call is
            // made only with three or more.
            if(currentSelectItems != null && currentSelectItems.size() < 3){
                Toast.makeText(this, "至少选择3个达人", Toast.LENGTH_SHORT).show();
                return;
            }
            // The outcome is not returned here; it arrives as the "subResult" event handled in
            // observerData.
            vm.subMpList(currentSelectItems);
        });
        // The adapter must exist before observerData runs, because the data observer calls
        // setNewData on it. Both must be in place before initRecommendMp starts the load.
        initRv();
        observerData();

        vm.initRecommendMp();
    }

    private void observerData() {
        vm.pageStatus.observe(this, pageStatus -> {
            if(State.SUCCESS == pageStatus){
                showLoadSuccess();
            }else if(State.ERROR == pageStatus){
                showLoadFailed();
            }
        });
        // Replacing the data rebinds every group. Items that arrive already checked with "1" are
        // counted here once, on the first load, so the button starts with their number.
        vm.mpModelList.observe(this, mpModels -> {
            mpAdapter.setNewData(mpModels);
            if(currentSelectItems == null){
                currentSelectItems = updateSelectItems();
                mBinding.tvSubmitSubMps.setText(getString(R.string.syxz_recommend_tag_submit_text, currentSelectItems
                    .size()));
            }
        });
        // Result of subMpList: a payload of "1" means success, and any other string is shown as
        // the message in a toast.
        Disposable subscribe = RxBus.getDefault().toObservable(Event.class).subscribe(event -> {
            if (TextUtils.equals("subResult", event.getTag())) {
                String t = (String) event.getT();
                if (TextUtils.equals("1", t)) {
                    /**
                     *标记已初始化新用户订阅设置
                     */
                    SpUtils.putBoolean(App.getInstance(), "isInitRecommendSub", true);

                    // Started from login: clear the back stack down to MainActivity; otherwise
                    // just close this screen.
                    if (TextUtils.equals("common_login_type", type)) {
                        ActivityUtils.exitAllOnlyOneActivity(MainActivity.class.getSimpleName());
                    } else {
                        ActivityUtils.finishActivity();
                    }
                } else {
                    Toast.makeText(App.getInstance(), t, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Kept with the activity's other subscriptions in compositeDisposable.
        compositeDisposable.add(subscribe);

    }

    private void initRv(){
        (mpAdapter = new SyxzBaseAdapter<RecommendMpModel>(R.layout.syxz_layout_recommend_sub_mp) {
            @Override
            public void bindItemData(BaseViewHolder holder, RecommendMpModel item) {
                holder.setText(R.id.tvGroupName, item.getGroupName());
                List<RecommendMpModel.MpItemModel> groupDatas = item.getGroupDatas();
                // Only groups with at least one item build a nested list.
                if(groupDatas != null && groupDatas.size() > 0){
                    if(groupDatas.size() > throld){
                        // subList is a view over the group's own list, so ticks made in the nested
                        // list change the same objects that updateSelectItems reads. Items past
                        // the fifth are not shown, but they are still counted if they arrive
                        // checked.
                        initRvItems((RecyclerView) holder.getView(R.id.rvMpItems), groupDatas.subList(0,5));
                        // The more link stays hidden whether or not the group was cut.
                        holder.getView(R.id.tvMore).setVisibility(View.GONE);
                    }else{
                        initRvItems((RecyclerView) holder.getView(R.id.rvMpItems), groupDatas);
                        holder.getView(R.id.tvMore).setVisibility(View.GONE);
                    }
                }
            }

        }).setItemClickListener(new SimpleItemClickListener(){
            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                // getItem takes position as a data index, while notifyItemChanged needs the
                // adapter row. The header added in initRv takes row 0, so its count is added back:
                // group 0 is row 1.
                RecommendMpModel item = (RecommendMpModel) adapter.getItem(position);
                item.setExpand(!item.isExpand());
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            }
        });

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.syxz_drawable_divider_recommend_mp);
        itemDecoration.setDrawable(drawable);
        mBinding.rvGroups.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvGroups.setAdapter(mpAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.syxz_layout_recommend_mp_header, mBinding.rvGroups,
            false);
        // The header becomes the first row above the groups, which is why the child click adds
        // getHeaderLayoutCount.
        mpAdapter.addHeaderView(view);

    }

    private void initRvItems(RecyclerView rv, List<RecommendMpModel.MpItemModel> groupDatas) {
        if(groupDatas != null && groupDatas.size() > 0){
            // Row views are recycled, so the layout manager and divider are set only the first
            // time a given inner RecyclerView is bound; setting them on every bind would stack one
            // more divider each time.
            if (rv.getLayoutManager() == null) {
                QifuDivider qifuDivider = new QifuDivider(this);
                rv.addItemDecoration(qifuDivider);
                rv.setLayoutManager(new LinearLayoutManager(this));
            }
            // A new inner adapter is made on every bind, bound to this group's items.
            SyxzBaseAdapter<RecommendMpModel.MpItemModel> tagAdapter = new SyxzBaseAdapter<RecommendMpModel.MpItemModel>(R.layout.syxz_layout_recommend_sub_mp_item) {
                @Override
                public void bindItemData(BaseViewHolder holder, RecommendMpModel.MpItemModel item) {
                    GlideUtil.loadCircleImg((ImageView) holder.getView(R.id.ivMpIcon), item.getLogo());
                    holder.setText(R.id.tvMpName, item.getMp_name());
                    holder.setText(R.id.tvMpSlogn, item.getSlogn());
                    ImageView ivCheck = holder.getView(R.id.ibCheck);
                    // Only "1" counts as checked; "0" and "-1" both show the unchecked icon.
                    ivCheck.setImageResource(TextUtils.equals("1", item.getChecked()) ?
                        R.drawable.syxz_icon_recommend_mp_checked : R.drawable.syxz_icon_recommend_mp_unchecked);
                }

            };
            tagAdapter.setItemClickListener(new SimpleItemClickListener(){
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    RecommendMpModel.MpItemModel item = (RecommendMpModel.MpItemModel) adapter.getItem(position);
                    // Flips between "1" and "0" on the shared item object, then recounts across
                    // all groups so the button total covers every group, not just this one.
                    item.setChecked(TextUtils.equals("1", item.getChecked()) ? "0" : "1");
                    adapter.notifyItemChanged(position);
                    currentSelectItems = updateSelectItems();
                    mBinding.tvSubmitSubMps.setText(getString(R.string.syxz_recommend_tag_submit_text,
                        currentSelectItems.size()));
                }
            });
            rv.setAdapter(tagAdapter);
            tagAdapter.setNewData(groupDatas);
        }
    }

    /**
     * Walks every group and collects items whose checked value is "1". Returns an empty list when
     * there is no adapter or no data. A group whose item list is null is skipped.
     */
    private List<RecommendMpModel.MpItemModel> updateSelectItems() {
        List<RecommendMpModel.MpItemModel> itemModels = new ArrayList<>();
        if (mpAdapter != null) {
            List<RecommendMpModel> data = mpAdapter.getData();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    RecommendMpModel recommendTagModel = data.get(i);
                    List<RecommendMpModel.MpItemModel> groupDatas = recommendTagModel.getGroupDatas();
                    for (int j = 0; groupDatas != null && j < groupDatas.size(); j++) {
                        RecommendMpModel.MpItemModel tagItemModel = groupDatas.get(j);
                        if(TextUtils.equals("1", tagItemModel.getChecked())){
                            itemModels.add(tagItemModel);
                        }
                    }
                }
            }
        }
        return itemModels;
    }

    /**
     * Clears every tick by writing "-1" over each "1", then rebinds the groups so the nested lists
     * show the change.
     */
    private void cancleSelect() {
        if (mpAdapter != null) {
            List<RecommendMpModel> data = mpAdapter.getData();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    RecommendMpModel recommendMpModel = data.get(i);
                    List<RecommendMpModel.MpItemModel> groupDatas = recommendMpModel.getGroupDatas();
                    for (int j = 0; groupDatas != null && j < groupDatas.size(); j++) {
                        RecommendMpModel.MpItemModel mpItemModel = groupDatas.get(j);
                        if(TextUtils.equals("1", mpItemModel.getChecked())){
                            mpItemModel.setChecked("-1");
                        }
                    }
                }
                // Rebinding the groups recreates their nested adapters from the changed items.
                mpAdapter.notifyDataSetChanged();
            }
            // Resets the cache to null rather than to an empty list, so the next submit recounts.
            // The button shows 0 even when no groups were loaded.
            currentSelectItems = null;
            mBinding.tvSubmitSubMps.setText(getString(R.string.syxz_recommend_tag_submit_text, 0));
        }
    }
    @Override
    public boolean showHomeEnable() {
        return false;
    }

    /**
     * Left empty so the back key cannot leave this screen; the toolbar home button is also turned
     * off through showHomeEnable.
     */
    @Override
    public void onBackPressed() {
        //禁止退出
    }
}
