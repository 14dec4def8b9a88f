/*
 * Binds the home feed's mixed rows: article rows, subscription rows that hold an inner list of
 * entries, and star rows that hold a list of creators. Each row's inner RecyclerView is set up
 * only when it has no adapter yet. Later binds of the same recycled view just swap in the new
 * list. Taps on inner entries go to an article or a creator page through PageJumpUtil.
 */
package com.selrario.szyapp.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.XingYaoStarData;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.module.home.xinzhiku.DingYueItem;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.module.qifu.SyxzMultiTypeBaseAdapter;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;

public class XinZhiKuAdapter extends SyxzMultiTypeBaseAdapter<MultiItemEntity> {

    /**
     * Each layout id is registered as its own view type, so an entity's item type must equal the
     * layout it should be drawn with.
     */
    public XinZhiKuAdapter() {
        addItemType(R.layout.syxz_layout_home_item_rv_item0, R.layout.syxz_layout_home_item_rv_item0);
        addItemType(R.layout.syxz_layout_home_item_rv_article_item, R.layout.syxz_layout_home_item_rv_article_item);
        //行业大咖
        addItemType(R.layout.syxz_layout_xingyao_star, R.layout.syxz_layout_xingyao_star);
    }

    @Override
    public void bindItemData(BaseViewHolder helper, MultiItemEntity item) {
        // Rows are chosen by runtime class, and an entity of any other class is left showing
        // whatever the recycled view last held.
        if (item instanceof ArticleItem){
            ArticleUtils.setArticleDatas(helper, (ArticleItem) item, null);
            // setGone with false hides the llSub view of the article layout in this list.
            helper.setGone(R.id.llSub, false);
        }else if (item instanceof DingYueItem){
            DingYueItem dingYueItem = (DingYueItem) item;
            // The same item is passed as both data and parent: the title comes from the first and
            // the inner list from the second.
            setDingyueItemData(helper, dingYueItem, dingYueItem);
        }else if(item instanceof XingYaoStarData){
            handleXingYaoStar(helper, (XingYaoStarData) item);
        }
    }

    private void setDingyueItemData(BaseViewHolder helper, DingYueItem data, DingYueItem parent) {
        helper.setText(R.id.tvTitle, data.getName());
        // Taps on the top bar go to the outer adapter's child-click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.rlTop);
        RecyclerView rv = helper.getView(R.id.rvInner);
        // Setup runs only for a view without an adapter, because repeating it on every rebind
        // would stack another divider decoration each time.
        if (rv.getAdapter() == null){
            rv.addItemDecoration(new QifuDivider(helper.itemView.getContext(), R.drawable.syxz_drawable_divider_white15));
            rv.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            SyxzBaseAdapter<DingYueItem.Item> adapter = new SyxzBaseAdapter<DingYueItem.Item>(R.layout.syxz_layout_home_rv_dingyue_inner_item) {
                @Override
                public void bindItemData(BaseViewHolder holder, DingYueItem.Item item) {
                    holder.setText(R.id.tvTitle, item.getTitle());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.ivImg), item.getImg(), 1);
                }
            };
            rv.setAdapter(adapter);
            adapter.setItemClickListener(new SimpleItemClickListener(){
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    DingYueItem.Item item = (DingYueItem.Item) adapter.getItem(position);
                    // mContext is the outer adapter's context, and the entry's id picks the
                    // article to open.
                    PageJumpUtil.articleClick(mContext, item.getId());
                }
            });
            adapter.setNewData(parent.getItems());
        }else if (rv.getAdapter() instanceof SyxzBaseAdapter){
            SyxzBaseAdapter adapter = (SyxzBaseAdapter) rv.getAdapter();
            adapter.setNewData(parent.getItems());
        }
    }

    /**
     * Adapter most recently created for a star row; each row's RecyclerView gets its own adapter
     * on first bind and keeps it when recycled.
     */
    SyxzBaseAdapter<MpModel> syxzBaseAdapter;
    private void handleXingYaoStar(BaseViewHolder helper, XingYaoStarData xingYaoStarData) {
        helper.setText(R.id.tvTitle, xingYaoStarData.getName());
        RecyclerView rv = helper.getView(R.id.rv);
        if(rv.getAdapter() == null){
            syxzBaseAdapter = new SyxzBaseAdapter<MpModel>(R.layout.syxz_layout_rv_xingyaostar_item) {
                @Override
                public void bindItemData(BaseViewHolder helper, MpModel item) {
                    helper.setText(R.id.tvMpName, item.getMpName());
                    GlideUtil.loadCircleImg((ImageView) helper.getView(R.id.ivMpIcon), item.getMpLogo());
                }
            };
            rv.setAdapter(syxzBaseAdapter);
            // The decoration is added only in this first-bind branch, so a recycled row keeps a
            // single divider.
            DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
            decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.syxz_drawable_divider_white10));
            rv.addItemDecoration(decoration);
            syxzBaseAdapter.setItemClickListener(new SimpleItemClickListener(){
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    MpModel item = (MpModel) adapter.getItem(position);
                    // The creator's mp id picks the page, and the jump uses the tapped view's
                    // context.
                    PageJumpUtil.mpClick(view.getContext(), item.getMpId());
                }
            });
        }
        // Runs on every bind, replacing this row's list with its creators.
        ((SyxzBaseAdapter) rv.getAdapter()).setNewData(xingYaoStarData.getMps());
    }
}
