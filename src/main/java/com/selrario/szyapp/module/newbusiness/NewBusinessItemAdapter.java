/*
 * Binds a mixed feed of articles, expert posts, news blocks, ads and star rows inside channel
 * pages. Each row layout's resource id is also its view type. bindItemData picks a helper by the
 * item's class, and each helper fills the recycled row's views. API and fixed ads report a click
 * when tapped and an impression each time their big-image row is attached to the window.
 */
package com.selrario.szyapp.module.newbusiness;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.XingYaoStarData;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.module.daren.DaRenItemUtils;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.module.home.xinzhiku.ShangYeZiXunItem;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.module.qifu.SyxzMultiTypeBaseAdapter;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.KedaAdUtils;
import com.selrario.szyapp.util.PageJumpUtil;

import java.util.List;

public class NewBusinessItemAdapter extends SyxzMultiTypeBaseAdapter<MultiItemEntity> {

    {
        // Each layout id is registered as its own type key, so an item's getItemType must return
        // one of these layout ids to be shown with that layout.
        int[] itemResId = new int[]{
                R.layout.syxz_layout_home_item_rv_article_item,
                R.layout.syxz_layout_xinzhiku_shangye_zixun,
                R.layout.syxz_layout_xinzhisublib_item,
                R.layout.syxz_layout_daren_item_article,
                R.layout.syxz_layout_daren_item_text,
                R.layout.syxz_layout_daren_item_audio,
                R.layout.syxz_layout_daren_item_doc,
                R.layout.syxz_layout_daren_item_link,
                R.layout.syxz_layout_daren_item_pic,
                R.layout.syxz_layout_daren_item_video,
                R.layout.syxz_layout_home_item_rv_item0,
                R.layout.syxz_layout_home_item_rv_item1,
                R.layout.syxz_layout_home_item_rv_hunayihuan_item,
                R.layout.syxz_layout_ad_one_img_small_item,
                R.layout.syxz_layout_ad_one_img_big_item,
                R.layout.syxz_layout_ad_three_img_item,
                R.layout.syxz_layout_ad_keda_big_img,
                R.layout.syxz_layout_sdk_ad_container,
                R.layout.syxz_layout_home_recommend_subcription,
                R.layout.syxz_layout_xingyao_star
        };
        // Key and layout are the same value, which is why onViewAttachedToWindow can compare the
        // view type with a layout id directly.
        for (int layoutResId : itemResId) {
            addItemType(layoutResId, layoutResId);
        }
    }

    @Override
    public void bindItemData(BaseViewHolder helper, MultiItemEntity item) {
        // Items of any other class are not bound, so their row keeps whatever the view already
        // showed.
        if (item instanceof ArticleItem) {
            ArticleUtils.setArticleDatas(helper, (ArticleItem) item, null);
        } else if (item instanceof DaRenListItem) {
            DaRenListItem daRenListItem = (DaRenListItem) item;
            DaRenItemUtils.setHeadData(helper, daRenListItem, 100);
            DaRenItemUtils.setContentData(helper, daRenListItem);
            DaRenItemUtils.setFootData(helper, daRenListItem);
        } else if (item instanceof ShangYeZiXunItem) {
            handleShangYeZiXunDatas(helper, (ShangYeZiXunItem) item);
        } else if (item instanceof KedaAd) {
            handleKedaAd(helper, (KedaAd) item);
        } else if (item instanceof XingYaoStarData) {
            handleXingYaoStar(helper, (XingYaoStarData) item);
        }
    }

    /**
     * Each star row's RecyclerView keeps its own nested adapter; this field holds the one of the
     * row being bound, and later binds of that row just swap its data.
     */
    SyxzBaseAdapter<MpModel> syxzBaseAdapter;

    private void handleXingYaoStar(BaseViewHolder helper, XingYaoStarData item) {
        helper.setText(R.id.tvTitle, item.getName());
        RecyclerView rv = helper.getView(R.id.rv);
        // A recycled row's RecyclerView already has its adapter, so the adapter, the divider and
        // the click listener are only set up on a view's first bind; the divider is never added
        // twice.
        syxzBaseAdapter = (SyxzBaseAdapter<MpModel>) rv.getAdapter();
        if(syxzBaseAdapter == null){
            syxzBaseAdapter = new SyxzBaseAdapter<MpModel>(R.layout.syxz_layout_rv_xingyaostar_item) {
                @Override
                public void bindItemData(BaseViewHolder helper, MpModel item) {
                    helper.setText(R.id.tvMpName, item.getMpName());
                    ImageView ivIcon = helper.getView(R.id.ivMpIcon);
                    GlideUtil.loadCircleImg(ivIcon, item.getMpLogo());
                }
            };
            rv.setAdapter(syxzBaseAdapter);
            // Horizontal divider drawn between the star icons.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.syxz_drawable_divider_white10));
            rv.addItemDecoration(dividerItemDecoration);
            syxzBaseAdapter.setItemClickListener(new SimpleItemClickListener(){
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    // Reads the model from the adapter that was clicked, not from this field, so
                    // the click matches the row that was tapped.
                    MpModel mpModel = (MpModel) adapter.getItem(position);
                    PageJumpUtil.mpClick(view.getContext(), mpModel.getMpId());
                }
            });
        }
        // Replaces the nested list on every bind, whether the adapter was new or reused.
        syxzBaseAdapter.setNewData(item.getMps());
    }

    private void handleShangYeZiXunDatas(BaseViewHolder helper, ShangYeZiXunItem item) {
        List<ShangYeZiXunItem.ZiXunItem> datas = item.getItems();
        // With no list, the recycled row keeps what it showed before.
        if (datas == null) {
            return;
        }

        LinearLayout[] llZiXuns = new LinearLayout[]{
                helper.getView(R.id.llZiXun1),
                helper.getView(R.id.llZiXun2),
                helper.getView(R.id.llZiXun3)
        };
        // All three slots are hidden first because a recycled row may still show slots from an
        // earlier item.
        for (int i = 0; i < 3; i++) {
            llZiXuns[i].setVisibility(View.GONE);
        }

        TextView[] tvTitleArray = new TextView[]{
          helper.getView(R.id.tvTitle1),
                helper.getView(R.id.tvTitle2),
                helper.getView(R.id.tvTitle3)
        };

        // Shows at most three entries: 2 entries show slots 1 and 2 and keep slot 3 hidden, and 5
        // entries show only the first three.
        int visibleCount = datas.size() < 3 ? datas.size() : 3;
        for (int i = 0; i < visibleCount; i++) {
            tvTitleArray[i].setText(datas.get(i).getTitle());
            llZiXuns[i].setVisibility(View.VISIBLE);
        }
    }

    private void handleKedaAd(BaseViewHolder helper, final KedaAd bean) {
        // API and fixed ads fill the layout's own views. setGone with true makes a view visible,
        // so the title and the source mark are shown only when they are not empty.
        if (bean.isApi() || bean.isFix()) {
            helper.setGone(R.id.llBigAdLayout, true);
            helper.setText(R.id.tvAdTitle, bean.getTitle());
            helper.setGone(R.id.tvAdTitle, !TextUtils.isEmpty(bean.getTitle()));
            ImageView ivAd = helper.getView(R.id.ivAd);
            GlideUtil.loadRoundImg(ivAd, bean.getImage().getUrl(), 4);
            helper.setText(R.id.tvCustomer, bean.getAd_source_mark());
            helper.setGone(R.id.tvCustomer, !TextUtils.isEmpty(bean.getAd_source_mark()));
            // A tap first reports the click to the ad's monitor, then opens the ad.
            helper.itemView.setOnClickListener(v -> {
                KedaAdUtils.click(bean.getMonitor());
                KedaAdUtils.open(mContext, bean);
            });
        } else if (bean.isSdkAd()) {
            ViewGroup itemView = (ViewGroup) helper.itemView;
            // The row becomes a plain container for the SDK's own view; it is emptied first so a
            // recycled row does not keep an earlier ad view.
            itemView.removeAllViews();
            ICshNativeAdView cshNativeAdView = bean.getCshNativeAdView();
            itemView.addView(cshNativeAdView.getOriginalView());
            cshNativeAdView.render();
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int layoutResId = holder.getItemViewType();
        if (R.layout.syxz_layout_ad_keda_big_img == layoutResId) {
            // Adapter positions count header rows and data positions don't: position 3 with one
            // header is data item 2.
            MultiItemEntity item = getItem(holder.getAdapterPosition()  - getHeaderLayoutCount());
            if (item instanceof KedaAd) {
                KedaAd bean = (KedaAd) item;
                if (bean.isApi() || bean.isFix()) {
                    KedaAdUtils.show(bean.getMonitor());
                }
            }
        }
    }
}
