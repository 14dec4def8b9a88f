/*
 * Shows recommended topic tags in groups, lets the user tick at least three and subscribes to
 * them, then moves on to the account step in SyxzRecommendSubMpActivity. Loading starts with a
 * spinner and can be retried. Loaded groups go into tagAdapter, and each group row builds a nested
 * three-column grid of up to nine tags. Ticking flips a tag's checked value in place and recounts
 * all ticks through updateSelectItems into currentSelectItems, which also sets the submit button's
 * count. Either the skip link or a "subTagResult" event on the RxBus opens the account step with
 * the same type extra and drops this screen.
 */
package com.selrario.szyapp.module.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.databinding.SyxzActivityRecommendSubTagBinding;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SyxzRecommendSubTagActivity extends SyxzBaseActivity<SyxzActivityRecommendSubTagBinding, RecommendSubViewModel>{

    /**
     * Cached tick list passed to subTagList. Null means nothing has been counted yet, and the list
     * is recounted on submit and on the first data load.
     */
    private List<RecommendTagModel.TagItemModel> currentSelectItems;// 用于传递参数
    private SyxzBaseAdapter<RecommendTagModel> tagAdapter;
    /**
     * Launch origin from the intent. It is only passed on to the account step, which uses it to
     * decide where to go after its own submit.
     */
    private String type;

    @Override
    protected Class<RecommendSubViewModel> getVmClass() {
        return RecommendSubViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent getIntent) {
        super.onCreated(savedInstanceState, getIntent);
        // The loading state shows before the request; the pageStatus observer replaces it with the
        // content or the failure view.
        showLoading();
        initToolbar(mBinding.toolbar);
        type = getIntent.getStringExtra("type");
        // Skips the tag step without submitting: opens the account step and drops this activity.
        mBinding.tvJumpTag.setOnClickListener(v -> {
            //跳转到推荐rss
            Intent intent = new Intent(SyxzRecommendSubTagActivity.this, SyxzRecommendSubMpActivity.class);
            intent.putExtra("type", type);
            ActivityStartUtil.startAct(SyxzRecommendSubTagActivity.this, intent);
            ActivityUtils.removeActivity(SyxzRecommendSubTagActivity.this);
        });
        mBinding.tvSubmitSubTags.setOnClickListener(v -> {
            // A null cache means nothing has been counted yet, so count now before checking the
            // minimum.
            if(currentSelectItems == null){
                currentSelectItems = updateSelectItems();
                mBinding.tvSubmitSubTags.setText(getString(R.string.syxz_recommend_tag_submit_text, currentSelectItems
                    .size()));
            }
            // With fewer than three ticked tags the handler stops here, so subTagList only ever
            // gets three or more.
            if(currentSelectItems != null && currentSelectItems.size() < 3){
                Toast.makeText(this, "至少选择3个知识点", Toast.LENGTH_SHORT).show();
                return;
            }
            // Success is reported later as a "subTagResult" event, handled in obserDatas.
            vm.subTagList(currentSelectItems);
        });
        initRv();
        obserDatas();
        vm.initRecommendTag();
    }

    @Override
    protected void onLoadRetry() {
        // A retry from the failure view repeats the first load with the spinner shown again.
        super.onLoadRetry();
        showLoading();
        vm.initRecommendTag();
    }

    private void initRv() {
        (tagAdapter = new SyxzBaseAdapter<RecommendTagModel>(R.layout.syxz_layout_recommend_sub_tag) {
            @Override
            public void bindItemData(BaseViewHolder holder, RecommendTagModel item) {
                String groupName = item.getGroupName();
                String groupIcon = item.getGroupIcon();
                List<RecommendTagModel.TagItemModel> groupDatas = item.getGroupDatas();

                holder.setText(R.id.tvGroupName, groupName);
                GlideUtil.loadImg((ImageView) holder.getView(R.id.ivGroupIcon), groupIcon);
                if (groupDatas != null && groupDatas.size() > 0) {
                    // Groups of more than nine tags show only the first nine. subList is a view
                    // over the same list, so ticks reach the objects that updateSelectItems reads.
                    if (groupDatas.size() > 9) {
                        initRvItems((RecyclerView) holder.getView(R.id.rvTagItems), groupDatas.subList(0, 9));
                        holder.getView(R.id.flMore).setVisibility(View.GONE);
                    } else {
                        initRvItems((RecyclerView) holder.getView(R.id.rvTagItems), groupDatas);
                        holder.getView(R.id.flMore).setVisibility(View.GONE);
                    }
                }
                // Registers flMore for child clicks, so taps on it reach clickItemChild below.
                holder.addOnClickListener(R.id.flMore);
            }

        }).setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                // This list has no header, so the data position is used directly as the row to
                // refresh.
                RecommendTagModel item = (RecommendTagModel) adapter.getItem(position);
                item.setExpand(!item.isExpand());
                adapter.notifyItemChanged(position);
            }
        });
        mBinding.rvGroups.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvGroups.setAdapter(tagAdapter);
    }

    private void initRvItems(RecyclerView rv, List<RecommendTagModel.TagItemModel> groupDatas) {
        if(groupDatas != null && groupDatas.size() > 0){
            Context context = rv.getContext();
            // The grid layout and item decoration are attached once per inner RecyclerView.
            // Recycled rows keep them, and adding them again would stack decorations.
            if (rv.getLayoutManager() == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                rv.addItemDecoration(new GridVerticalItemDecoration(context, 3, 25, 20));
                rv.setLayoutManager(layoutManager);
            }
            SyxzBaseAdapter<RecommendTagModel.TagItemModel> tagAdapter = new SyxzBaseAdapter<RecommendTagModel.TagItemModel>(R.layout.syxz_layout_recommend_sub_tag_item) {
                @Override
                public void bindItemData(BaseViewHolder holder, RecommendTagModel.TagItemModel item) {
                    holder.setText(R.id.tvTag, item.getTitle());
                    // The tag view's selected state follows checked == "1".
                    holder.getView(R.id.tvTag).setSelected(TextUtils.equals("1", item.getChecked()));
                }

            };
            tagAdapter.setItemClickListener(new SimpleItemClickListener(){
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    RecommendTagModel.TagItemModel item = (RecommendTagModel.TagItemModel) adapter.getItem(position);
                    // Unchecking writes "-1" here, not "0"; only "1" is counted as ticked.
                    item.setChecked(TextUtils.equals("1", item.getChecked()) ? "-1" : "1");
                    adapter.notifyItemChanged(position);
                    // Recounts across all groups so the button shows the full total, not just this
                    // group's ticks.
                    currentSelectItems = updateSelectItems();
                    mBinding.tvSubmitSubTags.setText(getString(R.string.syxz_recommend_tag_submit_text,
                        currentSelectItems.size()));
                }
            });
            rv.setAdapter(tagAdapter);
            tagAdapter.setNewData(groupDatas);
        }
    }

    /**
     * Walks every group and returns the tags whose checked value is "1". The list is empty if
     * there is no adapter or no data, and groups with a null list are skipped. Checked tags past
     * the ninth are included even though they are hidden.
     */
    private List<RecommendTagModel.TagItemModel> updateSelectItems() {
        List<RecommendTagModel.TagItemModel> itemModels = new ArrayList<>();
        if (tagAdapter != null) {
            List<RecommendTagModel> data = tagAdapter.getData();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    RecommendTagModel recommendTagModel = data.get(i);
                    List<RecommendTagModel.TagItemModel> groupDatas = recommendTagModel.getGroupDatas();
                    for (int j = 0; groupDatas != null && j < groupDatas.size(); j++) {
                        RecommendTagModel.TagItemModel tagItemModel = groupDatas.get(j);
                        if(TextUtils.equals("1", tagItemModel.getChecked())){
                            itemModels.add(tagItemModel);
                        }
                    }
                }
            }
        }
        return itemModels;
    }

    private void obserDatas() {
        vm.pageStatus.observe(this, pageStatus -> {
            if(State.SUCCESS == pageStatus){
                showLoadSuccess();
            }else if(State.ERROR == pageStatus){
                showLoadFailed();
            }
        });
        // The first load counts tags that arrive already marked "1", so the button starts with the
        // right number.
        vm.tagModelList.observe(this, tagModels -> {
            tagAdapter.setNewData(tagModels);
            if(currentSelectItems == null){
                currentSelectItems = updateSelectItems();
                mBinding.tvSubmitSubTags.setText(getString(R.string.syxz_recommend_tag_submit_text, currentSelectItems
                    .size()));
            }
        });
        Disposable disposable = RxBus.getDefault()
            .toObservable(Event.class)
            .subscribe(new Consumer<Event>() {
                @Override
                public void accept(Event event) throws Exception {
                    // On this tag the account step opens with the same type extra, and this
                    // activity class is removed through ActivityUtils.
                    if(TextUtils.equals("subTagResult", event.getTag())){//tag订阅成功,跳转rss
                        Intent intent = new Intent(SyxzRecommendSubTagActivity.this, SyxzRecommendSubMpActivity.class);
                        intent.putExtra("type", type);
                        ActivityStartUtil.startAct(SyxzRecommendSubTagActivity.this, intent);
                        ActivityUtils.removeActivity(SyxzRecommendSubTagActivity.class);
                    }
                }
            });
        compositeDisposable.add(disposable);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_recommend_sub_tag;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    public boolean showHomeEnable() {
        return false;
    }

    /**
     * Empty so the back key cannot leave this screen; the toolbar home button is also turned off
     * through showHomeEnable.
     */
    @Override
    public void onBackPressed() {
    }
}
