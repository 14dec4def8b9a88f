/*
 * Static helpers for the home knowledge screens: binding an article row, setting up the banner and
 * the icon grid, opening the tupu list page and building an ArticleItem from raw JSON.
 * setArticleDatas runs for each row and sets visibility in both branches of each check, so a
 * recycled holder does not keep the previous article's state. handleTupu builds its RecyclerView
 * once and afterwards only replaces the data, so settings from the first call persist.
 * parseArticleItem always attaches an MpInfo and an AttrBean, so setArticleDatas decides by
 * whether their strings are empty.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuActivity;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuListActivity;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.util.um.UMSDKUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleUtils {
    /**
     * 设置文档显示内容
     */
    public static void setArticleDatas(BaseViewHolder helper, ArticleItem item, String topicType) {
        // The title colour depends on whether Utils considers this article id already read.
        TextView textView = helper.getView(R.id.tvArticleTitle);
        //设置文档标题，已阅读和未阅读内容展示不同的颜色
        Utils.setArticleItemTextColor(textView, item.getId());
        helper.setText(R.id.tvArticleTitle, item.getTitle());
        //政策法规时不显示缩略图
        if (ZCFG.equalsIgnoreCase(topicType)) {
            helper.setGone(R.id.ivArticleThumb, false);
            // A missing attr or an empty org falls back to the brief; otherwise the brief slot
            // shows the organisation label instead.
            if (item.getAttrBean() == null || TextUtils.isEmpty(item.getAttrBean().getOrgName())) {
                helper.setText(R.id.tvArticleBrief, item.getBrief());
            } else {
                helper.setText(R.id.tvArticleBrief, "发布机构：" + item.getAttrBean().getOrgName());
            }
        } else {
            helper.setText(R.id.tvArticleBrief, item.getBrief());
            ImageView ivThumb = helper.getView(R.id.ivArticleThumb);
            // An empty or null thumb hides the image; otherwise the image is loaded with rounded
            // corners (radius argument 4) and shown.
            if (TextUtils.isEmpty(item.getThumb())) {
                ivThumb.setVisibility(View.GONE);
            } else {
                GlideUtil.loadRoundImg(helper.getView(R.id.ivArticleThumb), item.getThumb(), 4);
                ivThumb.setVisibility(View.VISIBLE);
            }
        }
        LinearLayout llPublisher = helper.getView(R.id.llPublisher);
        // The click listener is registered even when there is no mp info; the publisher block is
        // then hidden.
        helper.addOnClickListener(R.id.llPublisher);
        // The publisher block shows only when mp exists and has a non-empty name. Parsed items
        // always have an mp, so for them the name alone decides.
        ArticleItem.MpInfo mp = item.getMp();
        if (mp != null) {
            String mpName = mp.getMpName();
            String isVip = mp.getMpIsVip();
            String mpIcon = mp.getMpIcon();
            String focusStatus = mp.getMpFocusStatus();
            if (TextUtils.isEmpty(mpName)) {
                llPublisher.setVisibility(View.GONE);
            } else {
                llPublisher.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvMpName, mpName);
                GlideUtil.loadCircleImg((ImageView) helper.getView(R.id.ivMpIcon), mpIcon);
                ImageView ivMpAuth = helper.getView(R.id.ivMpAuth);
                // Only the exact string "1" shows the VIP badge; null or "0" hide it.
                if (TextUtils.equals("1", isVip)) {
                    ivMpAuth.setImageResource(R.drawable.syxz_ic_vip);
                    ivMpAuth.setVisibility(View.VISIBLE);
                } else {
                    ivMpAuth.setVisibility(View.GONE);
                }
                if (TextUtils.equals(mp.getMpId(), UserUtils.getMpId())) {
                    //当该文档为自己的公众号文章时，隐藏关注图标
                    helper.setGone(R.id.llSub, false);
                } else {
                    // Outside the own-account case, the follow control is visible unless
                    // focusStatus is "1": null or "0" show it, while "1" hides it.
                    helper.setGone(R.id.llSub, !TextUtils.equals("1", focusStatus));
                }
                // llSub clicks reach the adapter's child-click listener only when this
                // visible-publisher branch runs.
                helper.addOnClickListener(R.id.llSub);
            }
        } else {
            llPublisher.setVisibility(View.GONE);
        }
        // A non-empty organization takes the publish-time slot; otherwise pub_dtime is shown.
        // Items from parseArticleItem always show pub_dtime because that method never sets
        // organization.
        if (TextUtils.isEmpty(item.getOrganization())) {
            helper.setText(R.id.tvPublishTime, item.getTimePub());
        } else {
            helper.setText(R.id.tvPublishTime, item.getOrganization());
        }
    }

    /**
     * These values of TupuItem.getTargetType decide whether a grid id is sent on as modelId or as
     * tagId.
     */
    private static final String TARGET_MODEL = "model_id";
    private static final String TARGET_TAG = "tag_id";

    /**
     * Does nothing for a null or empty list, leaving the banner as it was. Otherwise it installs a
     * binder for each page and loads the items with an empty tips list. It enables autoplay only
     * for two or more pages, then sets the click delegate and a 12 dp gap between pages.
     */
    public static void handleBanner(BGABanner banner, BGABanner.Delegate<View, BannerItem> delegate,
                                    List<BannerItem> bannerItems) {
        if (bannerItems != null && bannerItems.size() > 0) {
            banner.setAdapter((BGABanner.Adapter<View, BannerItem>) (bgaBanner, itemView, item, position) -> {
                String title = item.getTitle();
                // Without a title, both the mask view and the caption are hidden, so image-only
                // pages show no empty caption bar.
                if (TextUtils.isEmpty(title)) {
                    itemView.findViewById(R.id.viewMask).setVisibility(View.GONE);
                    itemView.findViewById(R.id.tvItem).setVisibility(View.GONE);
                } else {
                    itemView.findViewById(R.id.viewMask).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.tvItem).setVisibility(View.VISIBLE);
                }
                //有专题头图时显示头图的专题标识
                if (TextUtils.equals("special:", item.getType())) {
                    itemView.findViewById(R.id.viewTopicTag).setVisibility(View.VISIBLE);
                } else {
                    itemView.findViewById(R.id.viewTopicTag).setVisibility(View.GONE);
                }
                ((TextView) itemView.findViewById(R.id.tvItem)).setText(title);
                // Loads the page image with rounded corners (radius argument 2).
                GlideUtil.loadRoundImg((ImageView) itemView.findViewById(R.id.imgItem), item.getThumb(), 2);
            });
            banner.setData(R.layout.syxz_banner_item_layout, bannerItems, new ArrayList<>());
            if (bannerItems.size() > 1) {
                banner.setAutoPlayAble(true);
            } else {
                banner.setAutoPlayAble(false);
            }
            banner.setDelegate(delegate);
            BGAViewPager viewPager = banner.getViewPager();
            // Guarded by a null check; when the pager is absent, no page margin is set.
            if (viewPager != null) {
                viewPager.setPageMargin(ConvertUtil.dp2px(12));
            }
        }
    }

    /**
     * Sets up or refreshes the five-column icon grid. A missing adapter marks the first call,
     * which installs the layout, divider, adapter and click handling; later calls only pass the
     * new list to setNewData. The click handler keeps the isTutu value from that first call, so a
     * different isTutu on a later call has no effect.
     */
    public static void handleTupu(RecyclerView rvTuPu, List<TupuItem> tupuItems, boolean isTutu) {
        if (rvTuPu.getAdapter() == null) {
            rvTuPu.setLayoutManager(new GridLayoutManager(rvTuPu.getContext(), 5));
            DividerItemDecoration divider = new DividerItemDecoration(rvTuPu.getContext(), DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(rvTuPu.getContext(),
                    R.drawable.syxz_drawable_divider14_f7f7fa));
            rvTuPu.addItemDecoration(divider);
            SyxzBaseAdapter<TupuItem> tuPuAdapter = new SyxzBaseAdapter<TupuItem>(R.layout.syxz_layout_tupu_item, tupuItems) {
                @Override
                public void bindItemData(BaseViewHolder helper, TupuItem item) {
                    // The entry with id "-1" shows the bundled "more" icon instead of loading an
                    // icon URL, and clicking it opens SyxzTupuActivity instead of the list page.
                    if (TextUtils.equals("-1", item.getId())) {
                        helper.setText(R.id.tvTupuName, item.getName());
                        helper.setImageResource(R.id.ivTupuIcon, R.drawable.syxz_home_tag_more);
                    } else {
                        helper.setText(R.id.tvTupuName, item.getName());
                        GlideUtil.loadImg(helper.getView(R.id.ivTupuIcon), item.getIcon());
                    }
                }
            };
            tuPuAdapter.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter baseAdapter, View itemView, int position) {
                    super.clickItem(baseAdapter, itemView, position);
                    TupuItem tupuItem = (TupuItem) baseAdapter.getItem(position);
                    if (TextUtils.equals("-1", tupuItem.getId())) {
                        ActivityStartUtil.startAct(itemView.getContext(), SyxzTupuActivity.class);
                    } else {
                        // A tag_id target, and any unknown or null target type, send the id as
                        // tagId; only model_id sends it as modelId. In each case the other id is
                        // an empty string and the source is "home".
                        if (TextUtils.equals(TARGET_TAG, tupuItem.getTargetType())) {
                            goTupuList(itemView.getContext(), "", tupuItem.getId(), "home");
                        } else if (TextUtils.equals(TARGET_MODEL, tupuItem.getTargetType())) {
                            goTupuList(itemView.getContext(), tupuItem.getId(), "", "home");
                        } else {
                            goTupuList(itemView.getContext(), "", tupuItem.getId(), "home");
                        }
                    }
                    // Analytics receive a 1-based index, so the first cell (position 0) is
                    // reported as "1".
                    if (isTutu) {
                        UMSDKUtils.addEventIndexMap(itemView.getContext(), String.valueOf(position + 1));
                    }
                }
            });
            rvTuPu.setAdapter(tuPuAdapter);
        } else {
            // This relies on the attached adapter being the SyxzBaseAdapter built above; any other
            // adapter type fails this cast.
            SyxzBaseAdapter<TupuItem> adapter = (SyxzBaseAdapter<TupuItem>) rvTuPu.getAdapter();
            adapter.setNewData(tupuItems);
        }
    }

    /**
     * 政策法规
     */
    public static final String ZCFG = "zcfg";

    /**
     * 跳转图谱列表
     */
    public static void goTupuList(Context context, String modelId, String tagId, String from) {
        // From handleTupu, one of modelId and tagId is always an empty string. Both extras are
        // written either way, so the list page receives an empty string rather than a missing key.
        Intent intent = new Intent(context, SyxzTupuListActivity.class);
        intent.putExtra("modelId", modelId);
        intent.putExtra("tagId", tagId);
        intent.putExtra("from", from);
        ActivityStartUtil.startAct(context, intent);
    }

    /**
     * 解析文档数据
     */
    public static ArticleItem parseArticleItem(JsonObject obj, JsonObject mpObj){
        // Builds the item by hand from two objects: article fields come from obj and publisher
        // fields from mpObj. Only the primary key names are read, not alternates such as slogn or
        // is_sub. MpInfo and AttrBean are always attached, even when their values are empty, and
        // organization is never set.
        ArticleItem item = new ArticleItem();
        item.setId(JsonUtils.getStringByKey(obj, "article_id"));
        ArticleItem.MpInfo mp = new ArticleItem.MpInfo();
        mp.setMpId(JsonUtils.getStringByKey(mpObj, "mp_id"));
        mp.setMpIcon(JsonUtils.getStringByKey(mpObj, "mp_logo"));
        mp.setMpName(JsonUtils.getStringByKey(mpObj, "mp_name"));
        mp.setMpIsVip(JsonUtils.getStringByKey(mpObj, "is_auth"));
        mp.setDomain(JsonUtils.getStringByKey(mpObj, "domain"));
        mp.setMpFocusStatus(JsonUtils.getStringByKey(mpObj, "is_follow"));
        item.setMp(mp);
        item.setTimePub(JsonUtils.getStringByKey(obj, "pub_dtime"));
        item.setTagType(JsonUtils.getStringByKey(obj,"model_name"));
        // The tags array is turned back into a JSON string and then parsed into Tag objects by
        // JsonUtils.
        item.setTagList(JsonUtils.getListObjByJsonString(
                JsonUtils.getJsonArrByKey(obj, "tags").toString(),
                ArticleItem.Tag.class));
        item.setTitle(JsonUtils.getStringByKey(obj,"title"));
        item.setBrief(JsonUtils.getStringByKey(obj, "brief"));
        item.setThumb(JsonUtils.getStringByKey(obj, "thumb"));
        ArticleItem.AttrBean attrBean = new ArticleItem.AttrBean();
        // Reads org from the nested attr object and stores whatever JsonUtils returns without
        // further checks.
        String orgName = JsonUtils.getStringByKey(JsonUtils.getJsonObjByKey(obj, "attr"), "org");
        attrBean.setOrgName(orgName);
        item.setAttrBean(attrBean);
        return item;
    }

    public static void setSubStatus(){
    }
}
