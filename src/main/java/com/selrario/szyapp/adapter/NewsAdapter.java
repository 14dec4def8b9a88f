/*
 * Renders a mixed news and knowledge-library feed in a RecyclerView, with one layout per row type.
 * The constructor maps each type constant to its layout. convert then picks a binder by the class
 * of the row's payload, or else by the row's type flags. Several rows host a nested horizontal
 * list, grid or banner. Some of those build their inner adapter once and then only swap data; the
 * recommendation rows build a fresh inner adapter on every bind. Clicks either open pages directly
 * through PageJumpUtil or activity intents, or are registered as child clicks for the outer item
 * listeners. Flags and listeners set from outside (isNew, isXinzhikuList, the mp child listener,
 * the banner listener) are read during bind or at click time.
 */
package com.selrario.szyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.card.MaterialCardView;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.superluo.textbannerlibrary.TextBannerView;
import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.MenuModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.XinzhikuCategoryEntity;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.databinding.SyxzLayoutChannelNavigationRvItemBinding;
import com.selrario.szyapp.module.home.news.ChannelNavgation;
import com.selrario.szyapp.module.home.news.XinZhiKuListActivity;
import com.selrario.szyapp.module.live.LiveActActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.DateUtil;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JodaTimeUtils;
import com.selrario.szyapp.util.KaiPingAdUtil;
import com.selrario.szyapp.util.KedaAdUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.StatisticsModuleEnum;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.util.ViewUtils;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;
import com.selrario.szyapp.widget.XinZhiTopicView;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter: each NewsDataEntity.ListBean reports an item type, and the base class
 * inflates the layout registered for that type in the constructor before calling convert.
 */
public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsDataEntity.ListBean, BaseViewHolder> {
    /**
     * Cached screen size used to size the professional-library cards. Both stay 0 until the first
     * card bind fills them from ConvertUtil, and they are then reused by every later card across
     * all rows.
     */
    private int width, height;//虚直库子库的item的尺寸


    /**
     * When true, article rows hide their category label and separator line. It is read during
     * setArticleData, so a change only shows after the rows are rebound.
     */
    private boolean isXinzhikuList;//是否是新知库列表

    /**
     * Decides what a click does in the recommended-course and recommended-product strips. Those
     * lambdas read it at click time, not at bind time.
     */
    private boolean isNew = false;//是否是新版频道

    /**
     * Starts with no data (super(null)) and registers one layout per row type. Any type returned
     * by a ListBean that has no mapping here has no layout to inflate.
     */
    public NewsAdapter() {
        super(null);
        addItemType(NewsDataEntity.ListBean.TYPE_ARTICLE, R.layout.syxz_layout_xinzhiku_article_exsit_image);
        addItemType(NewsDataEntity.ListBean.TYPE_PRODUCT, R.layout.syxz_fragment_channel_item3);
        addItemType(NewsDataEntity.ListBean.TYPE_ACTIVITY, R.layout.syxz_fragment_channel_item4);
        addItemType(NewsDataEntity.ListBean.TYPE_LIVE, R.layout.syxz_fragment_channel_item5);
        addItemType(NewsDataEntity.ListBean.TYPE_COURSE, R.layout.syxz_fragment_channel_item6);
        addItemType(NewsDataEntity.ListBean.TYPE_YETAI, R.layout.syxz_layout_yetai);
        addItemType(NewsDataEntity.ListBean.TYPE_AD_ONE_IMG_SMALL, R.layout.syxz_layout_ad_one_img_small_item);
        addItemType(NewsDataEntity.ListBean.TYPE_AD_ONE_IMG_BIG, R.layout.syxz_layout_ad_one_img_big_item);
        addItemType(NewsDataEntity.ListBean.TYPE_AD_THREE_IMG, R.layout.syxz_layout_ad_three_img_item);
        addItemType(NewsDataEntity.ListBean.TYPE_AD_KEDA_IMG_BIG, R.layout.syxz_layout_ad_keda_big_img);
        addItemType(NewsDataEntity.ListBean.TYPE_YETAI_BANNER, R.layout.syxz_layout_yetai_banner);
        addItemType(NewsDataEntity.ListBean.TYPE_RECOMEND, R.layout.syxz_layout_recommend_item);
        addItemType(NewsDataEntity.ListBean.TYPE_MENU, R.layout.syxz_layout_fragment_new_menu_item);

        addItemType(NewsDataEntity.ListBean.TYPE_NAVIGATION, R.layout.syxz_layout_channel_navigation);

        addItemType(NewsDataEntity.ListBean.TYPE_BANNER, R.layout.syxz_fragment_xinzhiku_banner);
        addItemType(NewsDataEntity.ListBean.TYPE_CATES, R.layout.syxz_layout_xinzhiku_cates);
        addItemType(NewsDataEntity.ListBean.TYPE_ENTRY, R.layout.syxz_layout_xinzhiku_shouye_entry);
        addItemType(NewsDataEntity.ListBean.TYPE_MY_DINGYUE, R.layout.syxz_layout_xinzhiku_my_dingyue);
        //商业资讯
        addItemType(NewsDataEntity.ListBean.TYPE_ZIXUN, R.layout.syxz_layout_xinzhiku_shangye_zixun);
        //新知专题
        addItemType(NewsDataEntity.ListBean.TYPE_XINZHI_TOPIC, R.layout.syxz_layout_xinzhitopic_viewpager_item);
        addItemType(NewsDataEntity.ListBean.TYPE_XINZHI_SUB_LIB, R.layout.syxz_layout_xinzhisublib_item);
    }

    /**
     * Reports whether the adapter is in new-channel mode, which routes course and product clicks
     * to ad tracking instead of detail pages.
     */
    public boolean isNew() {
        return isNew;
    }

    /**
     * Toggles new-channel mode; the value takes effect on the next course or product click, with
     * no rebind needed.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * Dispatch order matters. A CourseModel or ArticleModel payload wins over every type flag.
     * Next come the subscription, business-news, topic, sub-library, banner, category and Keda-ad
     * flags, tested in that order. Only rows matching none of these fall through to the
     * data-binding branch.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsDataEntity.ListBean item) {

        // The payload is typed as Object, so its runtime class, not the row type, selects the
        // course and article binders.
        Object object = item.getData();
        if (object instanceof CourseModel) {
            setCourseItemData(baseViewHolder, (CourseModel) object);
        } else if (object instanceof ArticleModel) {
            setArticleData(baseViewHolder, (ArticleModel) object);
        } else if (item.isMyDingYue()) {
            hadnleDingYue(baseViewHolder, item);
        } else if (item.isShangYeZiXun()) {
            handleShangYeZiXun(baseViewHolder, item);
        } else if (item.isXinZhiTopic()) {
            handleXinZhiTopicData(baseViewHolder, item);
        } else if (item.isXinZhiSubLib()) {
            handleXinZhiSubLib(baseViewHolder, item);
        } else if (item.isBanner()) {
            handleBanner(baseViewHolder, item);
        } else if (item.isCates()) {
            handleCates(baseViewHolder, item);
        } else if (item.isKedaAd()) {
            handleKedaAd(baseViewHolder, item);
        }
        else {
            // Generic branch: binds the layout through data binding, then runs every remaining
            // handler. Each handler checks its own row flag and returns without effect for other
            // rows, except handleAd, which runs for every row that reaches here.
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
            // Exposes the whole row to the layout as the news variable. executePendingBindings
            // applies it immediately, before the handlers below adjust the same views.
            viewDataBinding.setVariable(BR.news, item);
            viewDataBinding.executePendingBindings();

            // Only ye-tai rows register the see-more text as a child view, so its taps reach the
            // outer child-click listener.
            if (item.isYeTai()) {
                baseViewHolder.addOnClickListener(R.id.tvSeeMore);
            }
            handleYetaiBanner(baseViewHolder, item);
            handleRecommend(baseViewHolder, item);
            handleAd(baseViewHolder, item);
            handleMenu(baseViewHolder, item);
            handleNavigation(baseViewHolder, item);
            handleEntry(baseViewHolder, item);
        }

    }

    /**
     * Fills the large Keda ad card. The title and source-mark views are removed from the layout
     * when their text is empty. The ad's monitor data goes to KedaAdUtils.show on every bind, so a
     * row scrolled back into view reports again.
     */
    private void handleKedaAd(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        KedaAd kedaAd = item.getKedaAd();
        // With BaseViewHolder.setGone, true shows the view and false removes it, so this line
        // makes the big-ad container visible.
        helper.setGone(R.id.llBigAdLayout, true);
        helper.setText(R.id.tvAdTitle, kedaAd.getTitle());
        helper.setGone(R.id.tvAdTitle, !TextUtils.isEmpty(kedaAd.getTitle()));
        // Loads the ad image with a corner radius of 4 through GlideUtil.
        GlideUtil.loadRoundImg(helper.getView(R.id.ivAd), kedaAd.getImage().getUrl(), 4);
        helper.setText(R.id.tvCustomer, kedaAd.getAd_source_mark());
        helper.setGone(R.id.tvCustomer, !TextUtils.isEmpty(kedaAd.getAd_source_mark()));
        KedaAdUtils.show(kedaAd.getMonitor());
    }

    /**
     * Binds the professional-library row: a fixed header title plus a horizontal strip of library
     * cards built by setSublibInnerRvDatas.
     */
    private void handleXinZhiSubLib(BaseViewHolder holder, NewsDataEntity.ListBean item) {
        List<NewsDataEntity.XinZhiSubLibData> xinZhiSubLibs = item.getXinZhiSubLibDatas();
        holder.setText(R.id.tvItemTitle, "专业知识库");
        setSublibInnerRvDatas(holder, xinZhiSubLibs);
    }


    /**
     * Creates the inner card adapter only on the first bind of a given inner RecyclerView. A
     * recycled row that already has an adapter only gets setNewData, so the decoration and
     * listeners are never added twice.
     */
    private void setSublibInnerRvDatas(BaseViewHolder holder, List<NewsDataEntity.XinZhiSubLibData> raws) {
        RecyclerView rvRoot = holder.getView(R.id.rvItem);
        SyxzBaseAdapter<NewsDataEntity.XinZhiSubLibData> adapter;
        if (rvRoot.getAdapter() == null) {
            // Horizontal list of cards, separated by a QifuDivider drawn from a white line
            // drawable.
            rvRoot.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvRoot.addItemDecoration(new QifuDivider(holder.itemView.getContext(), R.drawable.syxz_drawable_white_line12));
            adapter = new SyxzBaseAdapter<NewsDataEntity.XinZhiSubLibData>(R.layout.syxz_layout_xinzhisublib_rv_item) {
                @Override
                public void bindItemData(BaseViewHolder subHolder, NewsDataEntity.XinZhiSubLibData item) {
                    // Screen size is read lazily on the first card bind and then shared by all
                    // cards through the outer fields.
                    if (width == 0 || height == 0) {
                        width = ConvertUtil.getScreenWidth();
                        height = ConvertUtil.getScreenHeight();
                    }
                    MaterialCardView cardSubLib = subHolder.getView(R.id.cardSubLib);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) cardSubLib.getLayoutParams();
                    // Card width is 65% of the screen width and card height is 110% of that width.
                    // On a 1080-px screen: width = (int)(1080 × 0.65) = 702, height = (int)(702 ×
                    // 1.1) = 772.
                    params.width = (int) (width * 0.65d);
                    params.height = (int) (params.width * 1.1f);
                    cardSubLib.setLayoutParams(params);
                    LinearLayout cardHead= subHolder.getView(R.id.cardHead);
                    // The header strip matches the card width and is 18% of it in height; with a
                    // 702-px card that is (int)(702 × 0.18) = 126.
                    LinearLayout.LayoutParams cardHeadLp= (LinearLayout.LayoutParams)cardHead.getLayoutParams();
                    cardHeadLp.width=params.width;
                    cardHeadLp.height=(int)(params.width*0.18f);
                    cardHead.setLayoutParams(cardHeadLp);

                    // Cards alternate colours by adapter position: positions 0, 2, 4… get the
                    // orange header background, icon and text colour, and positions 1, 3, 5… get
                    // the blue set.
                    if (subHolder.getAdapterPosition() % 2 == 0) {
                        subHolder.setBackgroundRes(R.id.cardHead,R.drawable.syxz_bg_xinzhi_sublib_orange);
                        subHolder.setImageResource(R.id.ivHead,R.drawable.syxz_icon_xinzhi_sublib_entry_orange);
                        subHolder.setTextColor(R.id.tvHeadName,ContextCompat.getColor(mContext,R.color.syxz_color_orange_fb6841));
                    } else {
                        subHolder.setBackgroundRes(R.id.cardHead,R.drawable.syxz_bg_xinzhi_sublib_blue);
                        subHolder.setImageResource(R.id.ivHead,R.drawable.syxz_icon_xinzhi_sublib_entry_blue);
                        subHolder.setTextColor(R.id.tvHeadName, ContextCompat.getColor(mContext, R.color.syxz_color_blue_5378e8));
                    }
                    subHolder.setText(R.id.tvHeadName, item.getCdg_name());

                    // A card shows at most three sub-entries. All three slots are hidden first, so
                    // a recycled card never keeps an entry from its previous data.
                    List<NewsDataEntity.XinZhiSubLibData.SubBean> subBeans=item.getSub();
                    subHolder.setVisible(R.id.llCardItem1,false);
                    subHolder.setVisible(R.id.llCardItem2,false);
                    subHolder.setVisible(R.id.llCardItem3,false);

                    // The header and all three slots are registered as child views even when a
                    // slot stays hidden; the click handler checks the list size again before using
                    // an entry.
                    subHolder.addOnClickListener(R.id.cardHead);
                    subHolder.addOnClickListener(R.id.llCardItem1);
                    subHolder.addOnClickListener(R.id.llCardItem2);
                    subHolder.addOnClickListener(R.id.llCardItem3);
                    // Each slot is filled only when the list has that many entries. With two
                    // sub-entries, slots 1 and 2 are shown and slot 3 stays invisible.
                    if(null!=subBeans&&subBeans.size()>0){
                        subHolder.setText(R.id.tvCardTitle1,subBeans.get(0).getCd_name());
                        subHolder.setText(R.id.tvCardBrief1,subBeans.get(0).getSlogan());
                        subHolder.setVisible(R.id.llCardItem1,true);
                    }
                    if(null!=subBeans&&subBeans.size()>1){
                        subHolder.setText(R.id.tvCardTitle2,subBeans.get(1).getCd_name());
                        subHolder.setText(R.id.tvCardBrief2,subBeans.get(1).getSlogan());
                        subHolder.setVisible(R.id.llCardItem2,true);
                    }
                    if(null!=subBeans&&subBeans.size()>2){
                        subHolder.setText(R.id.tvCardTitle3,subBeans.get(2).getCd_name());
                        subHolder.setText(R.id.tvCardBrief3,subBeans.get(2).getSlogan());
                        subHolder.setVisible(R.id.llCardItem3,true);
                    }
                }
            };
            // Child clicks resolve the clicked card's data by position. Every target records the
            // same statistics event. The header opens the level-1 page for the card's cdg id; each
            // slot opens the level-2 page for that sub-entry, together with the parent's cdg id.
            adapter.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItemChild(BaseQuickAdapter clickAdapter, View view, int position) {
                    super.clickItemChild(clickAdapter, view, position);
                    NewsDataEntity.XinZhiSubLibData data= (NewsDataEntity.XinZhiSubLibData) clickAdapter.getItem(position);
                    List<NewsDataEntity.XinZhiSubLibData.SubBean> subBeans=data.getSub();
                    switch (view.getId()) {
                        // Header click: opens the first-level library page using the card's cdg
                        // name and id.
                        case R.id.cardHead://一级标题
                            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_ZHUANYEZHISHIKU);
                            PageJumpUtil.goSublibLevel1(mContext,data.getCdg_name(),data.getCdg_id());
                            break;
                        case R.id.llCardItem1://二级标题1
                            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_ZHUANYEZHISHIKU);
                            // The size check matches the one used at bind time; it prevents an
                            // index error when fewer than one sub-entry exists.
                            if(null!=subBeans&&subBeans.size()>0){
                                NewsDataEntity.XinZhiSubLibData.SubBean subBean1=subBeans.get(0);
                                PageJumpUtil.goSublibLevel2(mContext,subBean1.getCd_name(),data.getCdg_id(),subBean1.getCd_id());
                            }
                            break;
                        case R.id.llCardItem2://二级标题2
                            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_ZHUANYEZHISHIKU);

                            // Second slot: needs at least two sub-entries.
                            if(null!=subBeans&&subBeans.size()>1){
                                NewsDataEntity.XinZhiSubLibData.SubBean subBean2=subBeans.get(1);
                                PageJumpUtil.goSublibLevel2(mContext,subBean2.getCd_name(),data.getCdg_id(),subBean2.getCd_id());
                            }
                            break;
                        case R.id.llCardItem3://二级标题3
                            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_ZHUANYEZHISHIKU);

                            // Third slot: needs at least three sub-entries.
                            if(null!=subBeans&&subBeans.size()>2){
                                NewsDataEntity.XinZhiSubLibData.SubBean subBean3=subBeans.get(2);
                                PageJumpUtil.goSublibLevel2(mContext,subBean3.getCd_name(),data.getCdg_id(),subBean3.getCd_id());
                            }
                            break;
                    }
                }
            });
            rvRoot.setAdapter(adapter);
        } else {
            // Reused path: the adapter was created on an earlier bind of this row view, so only
            // its data is replaced below.
            adapter = (SyxzBaseAdapter<NewsDataEntity.XinZhiSubLibData>) rvRoot.getAdapter();
        }
        // Replaces the card list on both the new and the reused path; this is the only point where
        // the cards receive data.
        adapter.setNewData(raws);
    }


    private void handleXinZhiTopicData(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        // Passes the topic list straight to XinZhiTopicView, which lays out the topic pages
        // itself.
        XinZhiTopicView viewPager = helper.getView(R.id.xinZhiTopicView);
        viewPager.setDatas(item.getXinZhiTopicDatas());
    }

    //处理商业资讯的。
    private void handleShangYeZiXun(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        // Shows up to three business-news titles in fixed slots. If the list is null, the slots
        // are left as they were, but the more card is still registered for child clicks.
        if (item.isShangYeZiXun()) {
            List<NewsDataEntity.ZiXunItem> ziXunItems = item.getZiXunItems();
            if (ziXunItems != null) {
                // All three rows are hidden before any are filled, so a recycled view drops rows
                // left over from longer data.
                LinearLayout[] ziXunRootItemViews = new LinearLayout[3];
                ziXunRootItemViews[0] = helper.getView(R.id.llZiXun1);
                ziXunRootItemViews[1] = helper.getView(R.id.llZiXun2);
                ziXunRootItemViews[2] = helper.getView(R.id.llZiXun3);
                for (int i = 0; i < ziXunRootItemViews.length; i++) {
                    ziXunRootItemViews[i].setVisibility(View.GONE);
                }
                TextView[] tvTitles = new TextView[3];
                tvTitles[0] = helper.getView(R.id.tvTitle1);
                tvTitles[1] = helper.getView(R.id.tvTitle2);
                tvTitles[2] = helper.getView(R.id.tvTitle3);
                int length;
                // Caps the count at three. With 5 items, length = 3; with 2 items, only rows 1 and
                // 2 become visible.
                length = ziXunItems.size() < 3 ? ziXunItems.size() : 3;
                for (int i = 0; i < length; i++) {
                    NewsDataEntity.ZiXunItem ziXunItem = ziXunItems.get(i);
                    tvTitles[i].setText(ziXunItem.getTitle());
                    ziXunRootItemViews[i].setVisibility(View.VISIBLE);
                }
            }
            helper.addOnClickListener(R.id.cardZiXunMore);
        }
    }


    //处理我的订阅。
    private void hadnleDingYue(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        // Fills up to three subscription rows. An empty or null list leaves the views untouched.
        if (item.isMyDingYue()) {
            List<NewsDataEntity.DingYueItem> dingYueItems = item.getDingYueItems();
            if (dingYueItems != null && dingYueItems.size() > 0) {
                // The more arrow is shown, and its container registered as a child click, only
                // when isMore equals "1". In the other case the arrow is hidden, but any listener
                // registered on an earlier bind is not removed here.
                if (TextUtils.equals("1", item.getIsMore())) {
                    helper.getView(R.id.ivDingYueMore).setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.rlDingYueMore);
                } else {
                    helper.getView(R.id.ivDingYueMore).setVisibility(View.GONE);
                }
                LinearLayout[] rootItemViews = new LinearLayout[3];
                rootItemViews[0] = helper.getView(R.id.llDingyue1);
                rootItemViews[1] = helper.getView(R.id.llDingyue2);
                rootItemViews[2] = helper.getView(R.id.llDingyue3);
                for (int i = 0; i < rootItemViews.length; i++) {
                    rootItemViews[i].setVisibility(View.GONE);
                }
                TextView[] tvTitles = new TextView[3];
                tvTitles[0] = helper.getView(R.id.tvTitle1);
                tvTitles[1] = helper.getView(R.id.tvTitle2);
                tvTitles[2] = helper.getView(R.id.tvTitle3);

                TextView[] tvTagNames = new TextView[3];
                tvTagNames[0] = helper.getView(R.id.tvTagName1);
                tvTagNames[1] = helper.getView(R.id.tvTagName2);
                tvTagNames[2] = helper.getView(R.id.tvTagName3);


                int length;
                // Same cap as the other fixed-slot rows: at most three rows, fewer when the list
                // is shorter.
                length = dingYueItems.size() >= 3 ? 3 : dingYueItems.size();
                for (int i = 0; i < length; i++) {
                    NewsDataEntity.DingYueItem dingYueItem = dingYueItems.get(i);
                    String tag = dingYueItem.getTag();
                    // Tags longer than 4 characters are cut to their first 3 plus "...". A
                    // 5-character tag "abcde" becomes "abc..."; a 4-character tag is kept whole.
                    if (!TextUtils.isEmpty(tag) && tag.length() > 4) {
                        tag = tag.substring(0, 3) + "...";
                    }
                    tvTagNames[i].setText(tag);
                    tvTitles[i].setText(dingYueItem.getTitle());
                    // Registers each filled row by its own view id, so the outer child listener
                    // can tell which of the three rows was tapped.
                    helper.addOnClickListener(rootItemViews[i].getId());
                    rootItemViews[i].setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Fills up to four entry cards from the entry list. Each card gets its title and its own click
     * lambda, which passes the matching entry to PageJumpUtil.entryClick. Entries past the fourth
     * are ignored, and this method only makes cards visible, never hides them.
     */
    private void handleEntry(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        if (item.isEntry()) {
            List<NewsDataEntity.Entry> entries = item.getEntrys();
            if (entries.size() >= 1) {
                NewsDataEntity.Entry entry = entries.get(0);
                helper.setText(R.id.tv1, entry.getTitle());
                // Each lambda captures its own local entry, so card 1 always opens entries[0],
                // even though the following blocks declare a variable with the same name.
                helper.getView(R.id.card1).setOnClickListener(v -> {
                    PageJumpUtil.entryClick(helper.itemView.getContext(), entry);
                });
                helper.setVisible(R.id.card1, true);
            }
            if (entries.size() >= 2) {
                NewsDataEntity.Entry entry = entries.get(1);
                helper.setText(R.id.tv2, entry.getTitle());
                helper.getView(R.id.card2).setOnClickListener(v -> {
                    PageJumpUtil.entryClick(helper.itemView.getContext(), entry);
                });
                helper.setVisible(R.id.card2, true);
            }

            if (entries.size() >= 3) {
                NewsDataEntity.Entry entry = entries.get(2);
                helper.setText(R.id.tv3, entry.getTitle());
                helper.getView(R.id.card3).setOnClickListener(v -> {
                    PageJumpUtil.entryClick(helper.itemView.getContext(), entry);
                });
                helper.setVisible(R.id.card3, true);
            }

            if (entries.size() >= 4) {
                NewsDataEntity.Entry entry = entries.get(3);
                helper.setText(R.id.tv4, entry.getTitle());
                helper.getView(R.id.card4).setOnClickListener(v -> {
                    PageJumpUtil.entryClick(helper.itemView.getContext(), entry);
                });
                helper.setVisible(R.id.card4, true);
            }
        }
    }


    /**
     * 新知库顶部分类.
     */
    private void handleCates(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        // Returns early when the category list is empty, leaving the row as it was.
        if (item == null || item.getXinzhikuCategoryEntityList().size() <= 0) {
            return;
        }


        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A null layout manager marks the first bind of this inner list. Setup, the divider, the
        // adapter and the click listener happen only then; later binds just replace the data.
        if (recyclerView.getLayoutManager() == null) {
            Context context = recyclerView.getContext();
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new QifuDivider(context, R.drawable.syxz_drawable_divider_white10));
            // Disabling the item animator stops change animations when setNewData swaps the
            // category chips.
            recyclerView.setItemAnimator(null);
            SyxzBaseAdapter<XinzhikuCategoryEntity> adapter = new SyxzBaseAdapter<XinzhikuCategoryEntity>(R.layout.syxz_layout_xinzhiku_header_rv_single_text, item.getXinzhikuCategoryEntityList()) {
                @Override
                public void bindItemData(BaseViewHolder holder, XinzhikuCategoryEntity item) {
                    holder.setText(R.id.tvCateItem, item.getName());
                }
            };
            recyclerView.setAdapter(adapter);
            // A chip tap opens XinZhiKuListActivity. The category name is passed as title,
            // model_id as module_id and tag_id as cate_id.
            adapter.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter clickAdapter, View view, int position) {
                    super.clickItem(clickAdapter, view, position);
                    XinzhikuCategoryEntity data = (XinzhikuCategoryEntity) clickAdapter.getItem(position);
                    Intent intent = new Intent(context, XinZhiKuListActivity.class);
                    intent.putExtra("title", data.getName());
                    intent.putExtra("module_id", data.getModel_id());
                    intent.putExtra("cate_id", data.getTag_id());
                    ActivityStartUtil.startAct(context, intent);
                }
            });
        } else {
            // Reuse path: assumes the adapter set on the first bind is still the SyxzBaseAdapter
            // created above.
            SyxzBaseAdapter adapter = (SyxzBaseAdapter) recyclerView.getAdapter();
            adapter.setNewData(item.getXinzhikuCategoryEntityList());
        }
    }

    /**
     * 新知库的滚动广告
     */
    private void handleBanner(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        // Does nothing for a null or empty banner list, so the banner view keeps whatever it
        // showed before.
        List<ChannelBannerData> datas = item.getChannelBannerDataList();
        if (datas == null || datas.size() <= 0) {
            return;
        }

        BGABanner bgaBanner = helper.getView(R.id.banner_guide_content);
        // A new page adapter is attached on every bind. Each page hides its mask and caption when
        // the title is empty, and shows the topic tag only when target_type is exactly "special:".
        bgaBanner.setAdapter(new BGABanner.Adapter<View, ChannelBannerData>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, ChannelBannerData model, int position) {
                String title = model.getTitle();
                if (TextUtils.isEmpty(title)) {
                    itemView.findViewById(R.id.viewMask).setVisibility(View.GONE);
                    itemView.findViewById(R.id.tvItem).setVisibility(View.GONE);
                } else {
                    itemView.findViewById(R.id.viewMask).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.tvItem).setVisibility(View.VISIBLE);
                }

                if (TextUtils.equals("special:", model.getTarget_type())) {
                    itemView.findViewById(R.id.viewTopicTag).setVisibility(View.VISIBLE);
                } else {
                    itemView.findViewById(R.id.viewTopicTag).setVisibility(View.GONE);
                }
                TextView tvItem = itemView.findViewById(R.id.tvItem);
                tvItem.setText(title);
                ImageView imgItem = itemView.findViewById(R.id.imgItem);
                // Page images load with a corner radius of 2.
                GlideUtil.loadRoundImg(imgItem, model.getThumb(), 2);
            }
        });

        // Supplies the page layout and the models; the third argument is an empty list of tip
        // strings.
        bgaBanner.setData(R.layout.syxz_banner_item_layout, datas, new ArrayList<>());
        // Auto-play is turned on only when there are at least two pages, so a single page stays
        // still.
        if (datas.size() > 1) {
            bgaBanner.setAutoPlayAble(true);
        } else {
            bgaBanner.setAutoPlayAble(false);
        }
        // Page taps go to bannerClickListener, which is read at click time. If no listener has
        // been set, taps do nothing.
        bgaBanner.setDelegate(new BGABanner.Delegate<View, ChannelBannerData>() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, ChannelBannerData model, int position) {
                if (bannerClickListener != null) {
                    bannerClickListener.onBannerClicked(itemView, model);
                }
            }
        });
        BGAViewPager viewPager = bgaBanner.getViewPager();
        if (viewPager != null) {
            // Adds a 12-dp gap between banner pages when the banner exposes its ViewPager.
            viewPager.setPageMargin(ConvertUtil.dp2px(12));
        }
    }

    private void handleNavigation(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        // Only navigation rows continue; every other row passing through the generic branch
        // returns here.
        if (!item.isNavigation()) {
            return;
        }
        ChannelNavgation channelNavgation = item.getChannelNavgation();
        //频道导航.
        helper.setText(R.id.tvChannelNavTitle, mContext.getString(R.string.syxz_channel_navigation_title, channelNavgation.getChannelName()));
        LinearLayout linearLayout = helper.getView(R.id.llChannelNavigationTop);
        List<ChannelNavgation.MimeInfo> mimeInfos = channelNavgation.getMimeDatas();

        // The divider is hidden when there are no mime entries. The loop below skips a null list.
        helper.getView(R.id.viewNavigationLine).setVisibility(mimeInfos == null || mimeInfos.size() == 0 ? View.GONE : View.VISIBLE);
        linearLayout.removeAllViews();
        for (int i = 0; mimeInfos != null && i < mimeInfos.size(); i++) {
            ChannelNavgation.MimeInfo mimeInfo = mimeInfos.get(i);
            // Each mime entry becomes a generated TextView. A tap passes the channel id and the
            // entry's value to PageJumpUtil.atalasMimeClick.
            TextView childView = ViewUtils.createTextViewWithDrawable(mContext, mimeInfo);
            childView.setOnClickListener(v -> {
                PageJumpUtil.atalasMimeClick(v.getContext(), channelNavgation.getChannleId(), mimeInfo.getValue());
            });
            // Old entries are removed before the loop, so rebinding a recycled row does not add
            // them twice.
            linearLayout.addView(childView);
        }
        RecyclerView rvChannelNavgation = helper.getView(R.id.rvChannelNavgation);
        RecyclerView.Adapter rvAdapter = rvChannelNavgation.getAdapter();
        // The tag grid's adapter is created once per inner RecyclerView: three columns, with a
        // grid decoration. Later binds only replace the tag list, provided the existing adapter is
        // a BaseQuickAdapter.
        if (rvAdapter == null) {
            BaseDataBindingAdapter<ChannelNavgation.TagInfo, SyxzLayoutChannelNavigationRvItemBinding> baseDataBindingAdapter = new BaseDataBindingAdapter<ChannelNavgation.TagInfo, SyxzLayoutChannelNavigationRvItemBinding>(R.layout.syxz_layout_channel_navigation_rv_item) {
                @Override
                protected void convert(SyxzLayoutChannelNavigationRvItemBinding binding, ChannelNavgation.TagInfo item) {
                    binding.setName(item.getName());
                }
            };
            baseDataBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tag tap opens the atlas page for the tag's channel id and name.
                    ChannelNavgation.TagInfo info = (ChannelNavgation.TagInfo) adapter.getItem(position);
                    PageJumpUtil.atalasClick(view.getContext(), info.getChannel_id(), info.getName());
                }
            });
            rvChannelNavgation.setAdapter(baseDataBindingAdapter);
            rvChannelNavgation.setLayoutManager(new GridLayoutManager(mContext, 3));
            // The decoration gets the column count 3 plus four spacing values, which
            // GridVerticalItemDecoration interprets.
            rvChannelNavgation.addItemDecoration(new GridVerticalItemDecoration(mContext, 3, 20, 20, 6, 15));
            baseDataBindingAdapter.setNewData(channelNavgation.getTagInfos());
        } else if (rvAdapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter mAdapter = (BaseQuickAdapter) rvAdapter;
            mAdapter.setNewData(channelNavgation.getTagInfos());
        }
    }

    //处理菜单项
    private void handleMenu(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        // Only menu rows with a non-null menu list are handled; a null list leaves the grid
        // unchanged.
        if (item.isMenu()) {
            List<MenuModel> menuDatas = item.getMenuDatas();
            if (menuDatas == null) {
                return;
            }
            View menuView = helper.getView(R.id.rvHomeMenu);
            // The layout view is cast only after confirming it is a RecyclerView; otherwise the
            // menu is skipped.
            if (menuView instanceof RecyclerView) {
                RecyclerView rvHomeMenu = (RecyclerView) menuView;
                RecyclerView.Adapter adapter = rvHomeMenu.getAdapter();
                if (adapter == null) {
                    // On the first bind, builds a four-column menu grid whose cells show an icon
                    // loaded by Glide and a name. Later binds reuse that adapter through
                    // setNewData.
                    BaseQuickAdapter menuAdapter = new BaseQuickAdapter<MenuModel, BaseViewHolder>(R.layout.syxz_layout_home_menu_item_layout) {
                        @Override
                        protected void convert(BaseViewHolder helper, MenuModel item) {
                            ImageView ivHomeMenuIcon = helper.getView(R.id.ivHomeMenuIcon);
                            GlideUtil.loadImg(ivHomeMenuIcon, item.getMenuIcon());
                            helper.setText(R.id.tvHomeMenuName, item.getMenuName());
                        }
                    };
                    rvHomeMenu.setAdapter(menuAdapter);
                    rvHomeMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
                    rvHomeMenu.addItemDecoration(new GridVerticalItemDecoration(mContext, 4, 12, 20, 0, 12));
                    // Routing by menu type. live and active open LiveActActivity with type "live"
                    // or "act". course and product switch tabs, but only when the adapter's
                    // context is MainActivity. article opens the mime page under channel "0". The
                    // four library types open XinZhiKuListActivity with the menu id as module_id.
                    // Unknown types do nothing.
                    menuAdapter.setOnItemClickListener((adapterView, view, position) -> {
                        MenuModel menuModel = (MenuModel) adapterView.getItem(position);
                        String menuType = menuModel.getMenuType();
                        Context context = view.getContext();
                        switch (menuType) {
                            case "live": {
                                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_XINZHILIVE);
                                Intent intent = new Intent(context, LiveActActivity.class);
                                intent.putExtra("type", "live");
                                ActivityStartUtil.startAct(context, intent);
                            }
                            break;
                            case "active": {
                                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_HUODONG);
                                Intent intent = new Intent(context, LiveActActivity.class);
                                intent.putExtra("type", "act");
                                ActivityStartUtil.startAct(context, intent);
                            }
                            break;
                            case "course": {
                                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_XINZHIXUEYUAN);
                                if (mContext instanceof MainActivity) {
                                    ((MainActivity) mContext).openXinzhiCollegeTab();
                                }
                            }
                            break;
                            case "article": {
                                PageJumpUtil.atalasMimeClick(helper.itemView.getContext(), "0", menuModel.getMime());
                            }
                            break;
                            case "product": {
                                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_QIFUSHANGCHENG);
                                if (mContext instanceof MainActivity) {
                                    ((MainActivity) mContext).openLectotypeTab();
                                }
                            }
                            break;
                            case "industry":
                            case "experience":
                            case "report":
                            // The four library types share one navigation path and differ only in
                            // the statistics event they record.
                            case "regulations": {
                                if (TextUtils.equals(menuType, "industry")) {
                                    AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_CHANYEXINZHI);
                                } else if (TextUtils.equals(menuType, "experience")) {
                                    AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_SHIJIANXINZHI);
                                } else if (TextUtils.equals(menuType, "report")) {
                                    AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_SHUJUBAOGAO);
                                } else if (TextUtils.equals(menuType, "regulations")) {
                                    AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_ZHENGCEFAGUI);
                                }
                                Intent intent = new Intent(mContext, XinZhiKuListActivity.class);
                                intent.putExtra("title", menuModel.getMenuName());
                                intent.putExtra("module_id", menuModel.getId());
                                ActivityStartUtil.startAct(mContext, intent);
                            }
                            break;
                            default:
                                break;
                        }
                    });
                    menuAdapter.setNewData(menuDatas);
                } else if (adapter instanceof BaseQuickAdapter) {
                    BaseQuickAdapter mAdapter = (BaseQuickAdapter) adapter;
                    mAdapter.setNewData(menuDatas);
                }
            }
        }
    }

    /**
     * Binds an article row. The tag and category block runs first, then the summary, title, cover,
     * publisher and publishing organization.
     */
    private void setArticleData(BaseViewHolder helper, ArticleModel item) {
        List<String> tags = item.getTags();
        if (tags != null && tags.size() > 0) {
            // Two or more tags show the first two plus the separator line; exactly one tag shows
            // only the first tag and the line.
            if (tags.size() >= 2) {
                helper.setText(R.id.tvTag1, tags.get(0));
                helper.setText(R.id.tvTag2, tags.get(1));
                helper.setVisible(R.id.tvTag1, true);
                helper.setVisible(R.id.tvTag2, true);

                helper.setVisible(R.id.viewLine, true);
            } else if (tags.size() == 1) {
                helper.setText(R.id.tvTag1, tags.get(0));
                helper.setVisible(R.id.tvTag1, true);
                helper.setVisible(R.id.viewLine, true);
                helper.setVisible(R.id.tvTag2, false);
            } else {
                helper.setVisible(R.id.viewLine, false);
                helper.setVisible(R.id.tvTag1, false);
                helper.setVisible(R.id.tvTag2, false);
            }
        } else {
            helper.setVisible(R.id.viewLine, false);
            helper.setVisible(R.id.tvTag1, false);
            helper.setVisible(R.id.tvTag2, false);
        }
        // Runs after the tag block on purpose: in library-list mode it hides the separator even
        // when tags are shown, and it always hides the category label.
        if (isXinzhikuList) {
            helper.getView(R.id.viewLine).setVisibility(View.GONE);
            helper.getView(R.id.tvArticleCategoryType).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tvArticleCategoryType, item.getCategoryName());
            helper.getView(R.id.tvArticleCategoryType).setVisibility(View.VISIBLE);
        }
        //摘要
        helper.setText(R.id.tvArticleBrief, item.getBrief());
        //标题
        Utils.setArticleItemTextColor(helper.getView(R.id.tvArticleTitle), item.getId());
        helper.setText(R.id.tvArticleTitle, item.getTitle());
        //封面
        ImageView ivArticleThumb = helper.getView(R.id.ivArticleThumb);
        String imgUrl = item.getImage();
        // The cover is loaded with radius 4 only when a URL is present; otherwise the image view
        // is removed from the layout.
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideUtil.loadRoundImg(ivArticleThumb, item.getImage(), 4);
            ivArticleThumb.setVisibility(View.VISIBLE);
        } else {
            ivArticleThumb.setVisibility(View.GONE);
        }

//        介绍供稿单位
        LinearLayout llPublisher = helper.getView(R.id.llPublisher);
        MpModel model = item.getMp();
        // The publisher block is hidden when the mp name is empty. When it is shown, the verified
        // badge appears only if isAuth equals "1".
        if (TextUtils.isEmpty(model.getMpName())) {
            llPublisher.setVisibility(View.GONE);
        } else {
            llPublisher.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvPublisher, model.getMpName());
            ImageView ivPublisherAuth = helper.getView(R.id.ivPublisherAuth);
            if (TextUtils.equals("1", model.getIsAuth())) {
                ivPublisherAuth.setImageResource(R.drawable.syxz_ic_vip);
                ivPublisherAuth.setVisibility(View.VISIBLE);
            } else {
                ivPublisherAuth.setVisibility(View.GONE);
            }
        }
//        供稿单位
        if (!TextUtils.isEmpty(item.getPublishOrganization())) {
            helper.setText(R.id.tvPublishOrganization, mContext.getString(R.string.syxz_xinzhiku_article_pub_organization, item.getPublishOrganization()));
            helper.setVisible(R.id.tvPublishOrganization, true);
        } else {
            helper.setVisible(R.id.tvPublishOrganization, false);
        }


    }

    /**
     * Binds a course row: rounded cover, title, publish time formatted by JodaTimeUtils, the
     * publisher name and badge when an mp model exists, and a price text produced by
     * Utils.setCoursePrice.
     */
    private void setCourseItemData(BaseViewHolder helper, CourseModel item) {

        ImageView imageView = helper.getView(R.id.itemImg);
        GlideUtil.loadRoundImg(imageView, item.getImage(), 4);
        helper.setText(R.id.itemTitle, item.getTitle());
        helper.setText(R.id.tvPubTime, JodaTimeUtils.getFormatTime2(item.getPubDtime()));
        MpModel mpModel = item.getMp();
        if (mpModel != null) {
            helper.setText(R.id.tvMpName, mpModel.getMpName());
            helper.setVisible(R.id.ivMpAuth, TextUtils.equals("1", mpModel.getIsAuth()));
        }
        TextView tvCoursePrice = helper.getView(R.id.tvCoursePrice);
        Utils.setCoursePrice(tvCoursePrice, item.getDeliveryModel(), item.getShowPrice(), item.getPrice(), 1.36f, 1);
    }

    /**
     * 处理推荐项
     */
    private void handleRecommend(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        // isMore is true only when the row's flag is exactly "1". The order of the checks below
        // picks one strip type: topic, course, product, xinzhihao, hot atlas tags, and then the
        // six document-like kinds, which share one binder.
        boolean isMore = TextUtils.equals("1", item.getIsMore());
        //推荐专题
        if (item.isTopic()) {
            handlerTopicItemData(helper, item, isMore);
        }
        //推荐课程
        else if (item.isRecommendCourse()) {
            handlerCourseItemData(helper, item, isMore);
        } else if (item.isRecommendProduct()) {
            handlerProductItemData(helper, item, isMore);
        } else if (item.isRecommendXinzhihao()) {
            handlerXinzhihaoItemData(helper, item, isMore);
        }
        // 热门图谱标签
        else if (item.isHotAtalsTag()) {
            handlerAtalasItemData(helper, item, isMore);
        }
        //数据报告，白皮书，案例，视频，文档，直播
        else if (item.isDataReport() || item.isWhiteBook() || item.isCase() || item.isVideo() || item.isDoc() || item.isLiveModule()) {
            handlerDataReportItemData(helper, item, isMore);
        }
    }

    /**
     * Shared binder for data reports, white papers, cases, videos, docs and live items. The header
     * text is picked by flag, and a new horizontal adapter is built on every bind.
     */
    private void handlerDataReportItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        helper.setVisible(R.id.tvMore, isMore);
        // With more content, the header row is registered as a child click for the outer listener;
        // otherwise it is made non-clickable.
        if (isMore) {
            helper.addOnClickListener(R.id.rlItemTitle);
        } else {
            helper.getView(R.id.rlItemTitle).setClickable(false);
        }
        if (item.isDataReport()) {
            helper.setText(R.id.tvItemTitle, "数据报告");
        } else if (item.isWhiteBook()) {
            helper.setText(R.id.tvItemTitle, "白皮书");
        } else if (item.isCase()) {
            helper.setText(R.id.tvItemTitle, "案例");
        } else if (item.isVideo()) {
            helper.setText(R.id.tvItemTitle, "视频");
        } else if (item.isDoc()) {
            helper.setText(R.id.tvItemTitle, "文档");
        } else if (item.isLiveModule()) {
            helper.setText(R.id.tvItemTitle, "新知LIVE");
        }

        RecyclerView recyclerView = helper.getView(R.id.rvItem);

        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<NewsDataEntity.BaseData, BaseViewHolder>(R.layout.syxz_layout_recomend_datareport_item, item.getBaseDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.BaseData item) {
                //首尾间距
                fixRvEdgeMargin(helper, this);
                ImageView ivDataportItem = helper.getView(R.id.ivDataportItem);
                GlideUtil.loadRoundImg(ivDataportItem, item.getThumb(), 6);
                helper.setText(R.id.tvDataportItem, item.getTitle());
            }
        };
        recyclerView.setAdapter(adapter);
        // LiveData items open the live page by target; all other items open an article using their
        // target and lm value.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            NewsDataEntity.BaseData baseData = (NewsDataEntity.BaseData) adapter1.getData().get(position);
            if (baseData instanceof NewsDataEntity.LiveData) {
                PageJumpUtil.liveClick(view.getContext(), baseData.getTarget());
            } else {
                PageJumpUtil.articleClick(view.getContext(), baseData.getTarget(), baseData.getLm());
            }
        });
    }

    /**
     * Recommended-course strip: a new horizontal adapter on every bind, with a price line from
     * Utils.setCoursePrice and a verified badge when is_auth is "1".
     */
    private void handlerCourseItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        helper.setVisible(R.id.tvMore, isMore);
        if (isMore) {
            helper.addOnClickListener(R.id.rlItemTitle);
        } else {
            helper.getView(R.id.rlItemTitle).setClickable(false);
        }

        helper.setText(R.id.tvItemTitle, "推荐课程");
        RecyclerView recyclerView = helper.getView(R.id.rvItem);

        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<NewsDataEntity.CourseData, BaseViewHolder>(R.layout.syxz_layout_new_recomend_course_item, item.getCourseDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.CourseData item) {
                //首尾间距
                fixRvEdgeMargin(helper, this);
                ImageView ivCourseThumb = helper.getView(R.id.ivCourseThumb);
                GlideUtil.loadRoundImg(ivCourseThumb, item.getThumb(), 6);
                helper.setText(R.id.tvCourseTitle, item.getTitle());
                helper.setText(R.id.tvCourseMpName, item.getMp_name());
                boolean isAuth = TextUtils.equals("1", item.getIs_auth());
                // The badge image is set only for verified publishers; the next line controls
                // visibility in both cases.
                if (isAuth) {
                    helper.setImageResource(R.id.ivCourseMpAuth, R.drawable.syxz_ic_vip);
                }
                helper.setVisible(R.id.ivCourseMpAuth, isAuth);
                TextView tvCoursePrice = helper.getView(R.id.tvCoursePrice);
                Utils.setCoursePrice(tvCoursePrice, item.getDelivery_model(), item.getShow_price(), item.getPrice(), 1.5f, 1);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            NewsDataEntity.CourseData courseData = (NewsDataEntity.CourseData) adapter1.getData().get(position);
            // isNew is read when the tap happens. In new-channel mode, a non-empty imp_tk is
            // reported through KaiPingAdUtil and the click goes to BannerUtils.monitorBannerClick;
            // otherwise the course detail opens by id.
            if (isNew) {
                if (!TextUtils.isEmpty(courseData.getImp_tk())) {
                    KaiPingAdUtil.statisticsShowAd(courseData.getImp_tk());
                }
                BannerUtils.monitorBannerClick(courseData, true);
            } else {
                PageJumpUtil.courseClick(view.getContext(), courseData.getId());
            }
        });
    }

    /**
     * Recommended-product strip: same header handling and click split as the course strip, with
     * title and brief per card.
     */
    private void handlerProductItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        helper.setVisible(R.id.tvMore, isMore);
        if (isMore) {
            helper.addOnClickListener(R.id.rlItemTitle);
        } else {
            helper.getView(R.id.rlItemTitle).setClickable(false);
        }


        helper.setText(R.id.tvItemTitle, "推荐产品与服务");
        RecyclerView recyclerView = helper.getView(R.id.rvItem);

        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<NewsDataEntity.ProductData, BaseViewHolder>(R.layout.syxz_layout_recomend_product_item, item.getProductDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.ProductData item) {
                //首尾间距
                fixRvEdgeMargin(helper, this);
                ImageView ivProductIcon = helper.getView(R.id.ivProductIcon);
                GlideUtil.loadRoundImg(ivProductIcon, item.getThumb(), 6);
                helper.setText(R.id.tvProductTitle, item.getTitle());
                helper.setText(R.id.tvProductBrief, item.getBrief());

                GlideUtil.loadCircleImg(helper.getView(R.id.ivProductIcon), item.getThumb());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            NewsDataEntity.ProductData productData = (NewsDataEntity.ProductData) adapter1.getData().get(position);
            // As with courses, the isNew value at tap time decides between ad-click tracking and
            // opening the product page by id.
            if (isNew) {
                if (!TextUtils.isEmpty(productData.getImp_tk())) {
                    KaiPingAdUtil.statisticsShowAd(productData.getImp_tk());
                }
                BannerUtils.monitorBannerClick(productData, true);
            } else {
                PageJumpUtil.productClick(view.getContext(), productData.getId());
            }
        });
    }

    /**
     * Hot atlas tag strip: each chip shows its tag name, and a tap opens the atlas page for its
     * channel id and tag name.
     */
    private void handlerAtalasItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        helper.setVisible(R.id.tvMore, isMore);
        if (isMore) {
            helper.addOnClickListener(R.id.rlItemTitle);
        } else {
            helper.getView(R.id.rlItemTitle).setClickable(false);
        }

        helper.setText(R.id.tvItemTitle, "热门图谱标签");
        RecyclerView recyclerView = helper.getView(R.id.rvItem);

        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<NewsDataEntity.HotAtalasData, BaseViewHolder>(R.layout.syxz_layout_recomend_atalas_item, item.getHotAtalasDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.HotAtalasData item) {
                //首尾间距
                fixRvEdgeMargin(helper, this);
                helper.setText(R.id.tvRecomendAtalas, item.getTag_name());
                // Chip colours cycle every four positions: 0 blue, 1 orange, 2 green, 3 purple.
                // Position 6 gives 6 % 4 = 2, so green.
                switch (helper.getAdapterPosition() % 4) {
                    case 0: {
                        helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_shopping_mall_tag_blue);
                    }
                    break;
                    case 1: {
                        helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_shopping_mall_tag_orange);
                    }
                    break;
                    case 2: {
                        helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_shopping_mall_tag_green);
                    }
                    break;
                    case 3: {
                        helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_shopping_mall_tag_purple);
                    }
                    break;
                    default:
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            NewsDataEntity.HotAtalasData hotAtalasData = (NewsDataEntity.HotAtalasData) adapter1.getData().get(position);
            PageJumpUtil.atalasClick(view.getContext(), hotAtalasData.getChannel_id(), hotAtalasData.getTag_name());

        });

    }


    /**
     * Holds the adapter created by the most recent bind of a recommended-xinzhihao row. Each such
     * bind replaces it.
     */
    private BaseQuickAdapter xinzhihaoAdapter;


    /**
     * Returns the latest xinzhihao adapter, or null if no such row has been bound yet.
     */
    public BaseQuickAdapter getXinzhihaoAdapter() {
        return xinzhihaoAdapter;
    }

    /**
     * Recommended-accounts strip: the more link is always hidden, and isMore is not used. Each
     * card shows name, slogan, round logo, a verified badge and a follow icon.
     */
    private void handlerXinzhihaoItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        helper.setVisible(R.id.tvMore, false);
        helper.setText(R.id.tvItemTitle, R.string.syxz_recommend_sub);
        RecyclerView recyclerView = helper.getView(R.id.rvItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        xinzhihaoAdapter = new BaseQuickAdapter<NewsDataEntity.XinzhihaoData, BaseViewHolder>(R.layout.syxz_layout_recomend_xinzhihao_item, item.getXinzhihaoDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.XinzhihaoData item) {
                //首尾间距
                fixRvEdgeMargin(helper, this);
                // Registers the follow container as a child view; its taps go to
                // childMpClickListener, not to the item click.
                helper.addOnClickListener(R.id.flSubContainer);
                helper.setText(R.id.tvXinzhihaoName, item.getMp_name());
                helper.setText(R.id.tvXinzhihaoBrief, item.getSlogn());
                ImageView ivXinzhihaoIcon = helper.getView(R.id.ivXinzhihaoIcon);
                GlideUtil.loadCircleImg(ivXinzhihaoIcon, item.getMp_logo());
                boolean isAuth = TextUtils.equals("1", item.getIs_auth());
                if (isAuth) {
                    helper.setImageResource(R.id.ivXinzhihaoAuth, R.drawable.syxz_ic_vip_circle);
                }
                helper.setVisible(R.id.ivXinzhihaoAuth, isAuth);

                // The follow icon shows the subscribed state only when is_follow equals "1".
                if (TextUtils.equals("1", item.getIs_follow())) {
                    helper.setImageResource(R.id.ivXinzhihaoFllow, R.drawable.syxz_ic_sub);
                } else {
                    helper.setImageResource(R.id.ivXinzhihaoFllow, R.drawable.syxz_ic_no_sub);
                }
            }
        };
        recyclerView.setAdapter(xinzhihaoAdapter);
        // A card tap records the follow-module statistics event and opens the account page by mp
        // id.
        xinzhihaoAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_TUIJIANGUANZHU);
            NewsDataEntity.XinzhihaoData xinzhihaoData = (NewsDataEntity.XinzhihaoData) adapter.getData().get(position);
            PageJumpUtil.mpClick(view.getContext(), xinzhihaoData.getMp_id());
        });
        // The child listener is attached at bind time, so setMpChildListener must be called before
        // this row is bound to have any effect on it.
        if (childMpClickListener != null) {
            xinzhihaoAdapter.setOnItemChildClickListener(childMpClickListener);
        }

    }

    /**
     * Topic strip: each card shows a rounded thumbnail, name, channel name and a formatted update
     * time followed by "更新"; a tap opens the special topic by id.
     */
    private void handlerTopicItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        helper.setVisible(R.id.tvMore, isMore);
        if (isMore) {
            helper.addOnClickListener(R.id.rlItemTitle);
        } else {
            helper.getView(R.id.rlItemTitle).setClickable(false);
        }


        helper.setText(R.id.tvItemTitle, "专题");
        RecyclerView recyclerView = helper.getView(R.id.rvItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<NewsDataEntity.SpecialData, BaseViewHolder>(R.layout.syxz_layout_recomend_topic_item, item.getSpecialDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.SpecialData item) {
                //首尾间距
                fixRvEdgeMargin(helper, this);
                ImageView ivTopicThumb = helper.getView(R.id.ivTopicThumb);
                GlideUtil.loadRoundImg(ivTopicThumb, item.getThumb_app(), 6);
                helper.setText(R.id.tvTopicTitle, item.getName());
                helper.setText(R.id.tvTopicTagName, item.getChannel_name());
                helper.setText(R.id.tvTopicTime, DateUtil.formart(5, item.getUpdate_dtime()).concat("更新"));
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            NewsDataEntity.SpecialData specialData = (NewsDataEntity.SpecialData) adapter1.getData().get(position);
            PageJumpUtil.specialTopicClick(mContext, specialData.getId());
        });
    }

    /**
     * Gives the first card a 12-dp left margin and the last a 12-dp right margin, and clears both
     * on all others. The divider is hidden only on the last card. With 5 items, position 0 gets
     * the left margin, position 4 the right margin with no line, and 1–3 get none. With a single
     * item, the position-0 branch wins, so it gets no right margin.
     */
    private void fixRvEdgeMargin(BaseViewHolder helper, BaseQuickAdapter adapter) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        View viewLine = helper.getView(R.id.viewLine);
        if (helper.getAdapterPosition() == 0) {
            lp.leftMargin = ConvertUtil.dp2px(12);
            lp.rightMargin = 0;
            viewLine.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == adapter.getData().size() - 1) {
            lp.rightMargin = ConvertUtil.dp2px(12);
            lp.leftMargin = 0;
            viewLine.setVisibility(View.GONE);
        } else {
            lp.rightMargin = 0;
            lp.leftMargin = 0;
            viewLine.setVisibility(View.VISIBLE);
        }
        helper.itemView.setLayoutParams(lp);
    }

    private TextBannerView textBannerView;

    public TextBannerView getTextBannerView() {
        return textBannerView;
    }

    /**
     * Binds the ye-tai scrolling text banner; rows with other flags pass through unchanged.
     */
    private void handleYetaiBanner(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        if (item.isYeTaiBanner()) {
            TextBannerView yetaiBannerView = helper.getView(R.id.tvYetaiTitle);
            // Converts the holder position to a data index by subtracting the header count: with 1
            // header and adapter position 5, the index is 4. The value is captured at bind time.
            int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            // A tap on any scrolling line is forwarded to the adapter's own item click listener as
            // a click on this whole row.
            yetaiBannerView.setItemOnClickListener((url, textPos) -> {

                getOnItemClickListener().onItemClick(NewsAdapter.this, helper.itemView, position);
            });

            List<NewsDataEntity.YeTaiData> list = item.getYetaiDatas();
            if (list != null && list.size() > 0) {
                TextBannerView tv = helper.itemView.findViewById(R.id.tvYetaiTitle);
                List<String> datas = new ArrayList<>();
                for (NewsDataEntity.YeTaiData yetai : list) {
                    String title = yetai.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        // Titles of 30 characters or more are cut to their first 30; empty titles
                        // are added unchanged.
                        if (title.length() >= 30) {
                            title = title.substring(0, 30);
                        }
                    }
                    datas.add(title);
                }
                tv.setDatas(datas);
            }
        }
    }

    //处理对应位置是广告
    private void handleAd(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        // Every row reaching the generic branch passes here whatever its type, so its item view is
        // set visible each time before FlowAdUtils processes the row.
        helper.itemView.setVisibility(View.VISIBLE);
        FlowAdUtils.handleAdItemData(helper, item);
    }

    private OnItemChildClickListener childMpClickListener;

    /**
     * Stores the listener for follow-button taps in the recommended-accounts strip; it is attached
     * only to strips bound after this call.
     */
    public void setMpChildListener(OnItemChildClickListener childMpClickListener) {
        this.childMpClickListener = childMpClickListener;
    }

    private ChannelBannerData.BannerClickListener bannerClickListener;

    /**
     * Stores the banner page click listener; it is read at tap time, so it can be set before or
     * after binding.
     */
    public void setBannerClickListener(ChannelBannerData.BannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    /**
     * Switches article rows into library-list mode; rows already on screen change only after they
     * are rebound.
     */
    public void setXinzhikuList(boolean xinzhikuList) {
        isXinzhikuList = xinzhikuList;
    }
}
