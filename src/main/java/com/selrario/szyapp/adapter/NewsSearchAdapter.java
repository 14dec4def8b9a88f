/*
 * Binds each row of a mixed news and search feed in a RecyclerView, picking a layout per item type
 * registered in the constructor. convert sends rows carrying a CourseModel or ArticleModel payload
 * to direct view setters, and banner or category rows to their own handlers. Every other row is
 * data-bound through the news variable and then passed through a chain of handlers, each of which
 * acts only when its item flag matches. Recommendation rows build nested horizontal lists, while
 * the menu, navigation and category grids keep their nested adapter on the recycled view and only
 * swap its data. The host sets listeners and the isNew mode through setters; the most recent
 * subscription adapter and scrolling title view are kept in fields and exposed through getters.
 */
package com.selrario.szyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.superluo.textbannerlibrary.TextBannerView;
import com.valvirel.commonlib.BaseApp;
import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.MenuModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.XinzhikuCategoryEntity;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.FinalMp;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.databinding.SyxzLayoutChannelNavigationRvItemBinding;
import com.selrario.szyapp.module.home.news.ChannelNavgation;
import com.selrario.szyapp.module.home.news.XinZhiKuListActivity;
import com.selrario.szyapp.module.live.LiveActActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.DateUtil;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JodaTimeUtils;
import com.selrario.szyapp.util.KaiPingAdUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.util.ViewUtils;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides binding, overrides the NewsAdapter accessors so the host can read the nested
 * subscription adapter and title banner, and push in listeners and flags.
 */
public class NewsSearchAdapter extends NewsAdapter {
    /**
     * Replaced by a new adapter each time a recommended-subscription row binds, so it always
     * points at the most recently bound one; null until the first such bind.
     */
    private BaseQuickAdapter xinzhihaoAdapter;
    /**
     * Read only while a subscription row is being built, so a listener set later reaches only rows
     * bound after that.
     */
    private OnItemChildClickListener childMpClickListener;
    /**
     * Read at tap time rather than bind time, so it may be set or changed after the banner is
     * shown; while null, banner taps do nothing.
     */
    private ChannelBannerData.BannerClickListener bannerClickListener;
    /**
     * Set from the most recently bound industry banner row that has titles; stays null until such
     * a row binds.
     */
    private TextBannerView textBannerView;
    /**
     * When true, taps on recommended course or product cards report tracking instead of opening
     * the detail page.
     */
    private boolean isNew;
    private boolean isXinzhikuList;

    /**
     * Each addItemType pairs a ListBean type constant with the layout the multi-type base adapter
     * inflates for that type, so every type that reaches convert needs a matching view id set in
     * its layout.
     */
    public NewsSearchAdapter() {
        super();
        addItemType(NewsDataEntity.ListBean.TYPE_NO_IMG, R.layout.syxz_fragment_channel_item0);
        addItemType(NewsDataEntity.ListBean.TYPE_ARTICLE, R.layout.syxz_fragment_channel_item1);
        addItemType(NewsDataEntity.ListBean.TYPE_PRODUCT, R.layout.syxz_fragment_channel_item3);
        addItemType(NewsDataEntity.ListBean.TYPE_ACTIVITY, R.layout.syxz_fragment_channel_item4);
        addItemType(NewsDataEntity.ListBean.TYPE_LIVE, R.layout.syxz_fragment_channel_item5);
        addItemType(NewsDataEntity.ListBean.TYPE_COURSE, R.layout.syxz_fragment_channel_item6);
        addItemType(NewsDataEntity.ListBean.TYPE_YETAI, R.layout.syxz_layout_yetai);
        addItemType(NewsDataEntity.ListBean.TYPE_AD_ONE_IMG_SMALL, R.layout.syxz_layout_ad_one_img_small_item);
        addItemType(NewsDataEntity.ListBean.TYPE_AD_ONE_IMG_BIG, R.layout.syxz_layout_ad_one_img_big_item);
        addItemType(NewsDataEntity.ListBean.TYPE_AD_THREE_IMG, R.layout.syxz_layout_ad_three_img_item);
        addItemType(NewsDataEntity.ListBean.TYPE_YETAI_BANNER, R.layout.syxz_layout_yetai_banner);
        addItemType(NewsDataEntity.ListBean.TYPE_RECOMEND, R.layout.syxz_layout_recommend_item);
        addItemType(NewsDataEntity.ListBean.TYPE_MENU, R.layout.syxz_layout_fragment_new_menu_item);
        addItemType(NewsDataEntity.ListBean.TYPE_NAVIGATION, R.layout.syxz_layout_channel_navigation);
        addItemType(NewsDataEntity.ListBean.TYPE_BANNER, R.layout.syxz_fragment_xinzhiku_banner);
        addItemType(NewsDataEntity.ListBean.TYPE_CATES, R.layout.syxz_layout_xinzhiku_cates);
        addItemType(NewsDataEntity.ListBean.TYPE_ENTRY, R.layout.syxz_layout_xinzhiku_shouye_entry);
    }

    /**
     * Returns the mode flag consulted by the course and product card click handlers.
     */
    @Override
    public boolean isNew() {
        return this.isNew;
    }

    /**
     * Only affects clicks handled after the call, because the card lambdas read the field when
     * tapped.
     */
    @Override
    public void setNew(boolean aNew) {
        this.isNew = aNew;
    }

    /**
     * The checks run in a fixed order: the payload class is tested before any item flag, so an
     * item whose data is a CourseModel is drawn as a course even if it is also flagged as a
     * banner. A null payload fails both instanceof tests and falls through to the flag checks.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewsDataEntity.ListBean item) {

        Object data = item.getData();
        if(data instanceof CourseModel){
            CourseModel model = (CourseModel) data;
            setCourseItemData(helper,model);
        }else if(data instanceof ArticleModel){
            ArticleModel model = (ArticleModel) data;
            setArticleData(helper,model);
        }else if(item.isBanner()){
            handleBanner(helper,item);
        }else if(item.isCates()){
            handleCates(helper,item);
        } else {

            //绑定
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            // executePendingBindings writes the bound values now instead of on the next frame, so
            // the handlers below can change the same views without the pending binding overwriting
            // them later.
            binding.setVariable(BR.news, item);
            binding.executePendingBindings();

            // Registers the "see more" view for child clicks, which BaseQuickAdapter routes to the
            // host's item child click listener with this row's position.
            if(item.isYeTai() || item.isYeTaiBanner()){
                helper.addOnClickListener(R.id.tvSeeMore);
            }

            if(item.isYeTaiBanner()){
                final TextBannerView tvBannerView = helper.getView(R.id.tvYetaiTitle);
                // Position is taken at bind time and has the header count removed, so it matches
                // the index in the adapter's data list that the item click listener expects.
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                // A tap on any title in the scrolling banner is forwarded as a tap on the whole
                // row; an item click listener must be set on this adapter before such a tap.
                tvBannerView.setItemOnClickListener((mtextView, pos) -> {
                    getOnItemClickListener().onItemClick(NewsSearchAdapter.this, helper.itemView, position);
                });
            }

            // Each handler below tests its own flag and returns without changes for other rows, so
            // every data-bound row passes through all of them and only the matching one touches
            // views.
            handleYetaiBanner(helper,item);

            handleRecommend(helper,item);

            handleAd(helper,item);
            handleMenu(helper,item);
            handleNavigation(helper,item);

            handleEntry(helper, item);

        }

    }

    /**
     * Fills up to four entry cards from the entry list; entries past the fourth are ignored. For
     * example, two entries fill and show card1 and card2, and the third and fourth cards are left
     * as they are. The list must be non-null whenever the item is flagged as an entry row.
     */
    private void handleEntry(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        if (item.isEntry()) {
            List<NewsDataEntity.Entry> entrys = item.getEntrys();

            // Each card captures its own entry in the click lambda, so a tap opens the entry that
            // was bound to that card at the time.
            if (entrys.size() >= 1) {
                NewsDataEntity.Entry entry1 = entrys.get(0);
                helper.setText(R.id.tv1, entry1.getTitle());
                helper.getView(R.id.card1).setOnClickListener(view -> PageJumpUtil.entryClick(helper.itemView.getContext(), entry1));
                helper.setVisible(R.id.card1, true);
            }

            if (entrys.size() >= 2) {
                NewsDataEntity.Entry entry2 = entrys.get(1);
                helper.setText(R.id.tv2, entry2.getTitle());
                helper.getView(R.id.card2).setOnClickListener(view -> PageJumpUtil.entryClick(helper.itemView.getContext(), entry2));
                helper.setVisible(R.id.card2, true);
            }

            if (entrys.size() >= 3) {
                NewsDataEntity.Entry entry3 = entrys.get(2);
                helper.setText(R.id.tv3, entry3.getTitle());
                helper.getView(R.id.card3).setOnClickListener(view -> PageJumpUtil.entryClick(helper.itemView.getContext(), entry3));
                helper.setVisible(R.id.card3, true);
            }

            if (entrys.size() >= 4) {
                NewsDataEntity.Entry entry4 = entrys.get(3);
                helper.setText(R.id.tv4, entry4.getTitle());
                helper.getView(R.id.card4).setOnClickListener(view -> PageJumpUtil.entryClick(helper.itemView.getContext(), entry4));
                helper.setVisible(R.id.card4, true);
            }
        }
    }

    /**
     * Rows with an empty category list are left unchanged; a missing layout manager marks the
     * first bind of this recycled view.
     */
    private void handleCates(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        if(item != null && item.getXinzhikuCategoryEntityList().size() > 0){
            RecyclerView rv = (RecyclerView) helper.getView(R.id.recyclerView);
            // On first bind the strip gets a horizontal layout, divider and adapter; on later
            // binds of the same view only the adapter's data is replaced.
            if(rv.getLayoutManager() == null) {
                Context ctx = rv.getContext();
                rv.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
                rv.addItemDecoration(new QifuDivider(ctx, R.drawable.syxz_drawable_divider_white10));
                // Removing the item animator stops change animations from flashing when setNewData
                // swaps the whole list on rebind.
                rv.setItemAnimator(null);

                // The list passed here is the first row's list; later rows reach the adapter only
                // through setNewData.
                SyxzBaseAdapter<XinzhikuCategoryEntity> adapter = new SyxzBaseAdapter<XinzhikuCategoryEntity>(R.layout.syxz_layout_xinzhiku_header_rv_single_text, item.getXinzhikuCategoryEntityList()) {
                    @Override
                    public void bindItemData(BaseViewHolder holder, XinzhikuCategoryEntity item) {
                        holder.setText(R.id.tvCateItem, item.getName());
                    }
                };
                rv.setAdapter(adapter);

                // A tap opens the library list screen for the tapped category, passing its name as
                // title, its model id as module_id and its tag id as cate_id.
                adapter.setItemClickListener(new SimpleItemClickListener(){
                    @Override
                    public void clickItem(BaseQuickAdapter adapter, View view, int pos) {
                        super.clickItem(adapter, view, pos);
                        // The item is read from the nested adapter at tap time, so it reflects
                        // whatever list the last setNewData installed.
                        XinzhikuCategoryEntity category_entity = (XinzhikuCategoryEntity) adapter.getItem(pos);
                        Intent intent = new Intent(ctx, XinZhiKuListActivity.class);
                        intent.putExtra("title",category_entity.getName());
                        intent.putExtra("module_id",category_entity.getModel_id());
                        intent.putExtra("cate_id",category_entity.getTag_id());
                        ActivityStartUtil.startAct(ctx, intent);
                    }
                });
            } else {
                ((SyxzBaseAdapter) rv.getAdapter()).setNewData(item.getXinzhikuCategoryEntityList());
            }

        }
    }

    /**
     * A null or empty banner list leaves the banner view exactly as it was last bound.
     */
    private void handleBanner(BaseViewHolder helper,NewsDataEntity.ListBean item) {
        List<ChannelBannerData> list = item.getChannelBannerDataList();

        if(list != null && list.size() > 0) {
            BGABanner guideBanner = (BGABanner) helper.getView(R.id.banner_guide_content);
            // For each page, the dark mask and caption are hidden when the title is empty, and the
            // topic tag shows only when the target type equals "special:".
            guideBanner.setAdapter((BGABanner.Adapter<View, ChannelBannerData>) (banner, itemView, model, position) -> {
                String title = model.getTitle();
                if(TextUtils.isEmpty(title)){
                    itemView.findViewById(R.id.viewMask).setVisibility(View.GONE);
                    itemView.findViewById(R.id.tvItem).setVisibility(View.GONE);
                }else{
                    itemView.findViewById(R.id.viewMask).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.tvItem).setVisibility(View.VISIBLE);
                }

                if(TextUtils.equals("special:", model.getTarget_type())){     //链接类型
                    itemView.findViewById(R.id.viewTopicTag).setVisibility(View.VISIBLE);
                }else{
                    itemView.findViewById(R.id.viewTopicTag).setVisibility(View.GONE);
                }

                ((TextView) itemView.findViewById(R.id.tvItem)).setText(title);
                // Pages load the thumbnail with rounded corners of radius 2 through GlideUtil.
                GlideUtil.loadRoundImg((ImageView) itemView.findViewById(R.id.imgItem),model.getThumb(), 2);
            });

            // The banner inflates one page layout per list entry; the empty list supplies no tip
            // strings.
            guideBanner.setData(R.layout.syxz_banner_item_layout, list, new ArrayList<>());
            // Auto-play is turned on only with more than one page: a single banner stays still,
            // while two or more rotate.
            if(list.size() > 1){
                guideBanner.setAutoPlayAble(true);
            }else{
                guideBanner.setAutoPlayAble(false);
            }
            // The delegate hands the tapped view and its model to the host listener, skipping the
            // call while none is set.
            guideBanner.setDelegate((BGABanner.Delegate<View, ChannelBannerData>) (banner, itemView, model, position) -> {
                if(bannerClickListener != null){
                    bannerClickListener.onBannerClicked(itemView,model);
                }
            });

            // Adds a 12 dp gap between pages; if the banner exposes no pager, the gap is skipped.
            BGAViewPager pager = guideBanner.getViewPager();
            if(pager != null){
                pager.setPageMargin(ConvertUtil.dp2px(12));
            }
        }
    }

    /**
     * Rows that are not navigation rows are ignored; a navigation row must carry a non-null
     * ChannelNavgation.
     */
    private void handleNavigation(BaseViewHolder helper,NewsDataEntity.ListBean item) {

        if(item.isNavigation()){
            ChannelNavgation channelNavgation = item.getChannelNavgation();
            // The title comes from a string resource formatted with the channel name.
            helper.setText(R.id.tvChannelNavTitle,mContext.getString(R.string.syxz_channel_navigation_title,channelNavgation.getChannelName()));

            LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.llChannelNavigationTop);
            List<ChannelNavgation.MimeInfo> mimeDatas = channelNavgation.getMimeDatas();

            // The divider is hidden when there are no mime entries. The loop below treats a null
            // list as empty.
            helper.getView(R.id.viewNavigationLine).setVisibility(mimeDatas == null || mimeDatas.size() == 0 ? View.GONE : View.VISIBLE);

            // The row is cleared and the mime buttons are added again on every bind.
            linearLayout.removeAllViews();
            // A null mime list is replaced by an empty one, so the loop adds no buttons without
            // throwing.
            for (ChannelNavgation.MimeInfo mimeData : mimeDatas == null ? new ArrayList<ChannelNavgation.MimeInfo>() : mimeDatas) {
                TextView view = ViewUtils.createTextViewWithDrawable(mContext,mimeData);

                view.setOnClickListener(view1 -> {
                    // A tap passes the channel id and this button's mime value, both captured when
                    // the button was built.
                    PageJumpUtil.atalasMimeClick(view1.getContext(), channelNavgation.getChannleId(),mimeData.getValue());
                });

                linearLayout.addView(view);
            }

            // The tag grid adapter is created once per recycled view; later binds only replace its
            // data.
            RecyclerView rvChannelNavigation = helper.getView(R.id.rvChannelNavgation);
            RecyclerView.Adapter adapter = rvChannelNavigation.getAdapter();
            if(adapter == null){
                // Each tag cell binds just the tag name into the generated item binding.
                BaseDataBindingAdapter<ChannelNavgation.TagInfo, SyxzLayoutChannelNavigationRvItemBinding> tagAdapter = new
                        BaseDataBindingAdapter<ChannelNavgation.TagInfo, SyxzLayoutChannelNavigationRvItemBinding>
                                (R.layout.syxz_layout_channel_navigation_rv_item) {
                    @Override
                    protected void convert(SyxzLayoutChannelNavigationRvItemBinding binding, ChannelNavgation.TagInfo item) {
                        binding.setName(item.getName());
                    }
                };
                // A tap opens the atlas page for the tapped tag, using its own channel id and
                // name.
                tagAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ChannelNavgation.TagInfo tagInfo = (ChannelNavgation.TagInfo) adapter.getItem(position);
                        PageJumpUtil.atalasClick(view.getContext(), tagInfo.getChannel_id(), tagInfo.getName());
                    }
                });

                rvChannelNavigation.setAdapter(tagAdapter);
                // Tags are laid out three per row with the matching three-column spacing
                // decoration.
                rvChannelNavigation.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvChannelNavigation.addItemDecoration(new GridVerticalItemDecoration(mContext,3,20,20,6,15));
                // The tag data is set after the adapter is attached so the first bind shows it
                // immediately.
                tagAdapter.setNewData(channelNavgation.getTagInfos());
            }else{
                // On a rebind the existing adapter gets the new tags only when it is a
                // BaseQuickAdapter.
                if (adapter instanceof BaseQuickAdapter) {
                    ((BaseQuickAdapter) adapter).setNewData(channelNavgation.getTagInfos());
                }
            }
        }
    }

    /**
     * Does nothing unless the row is a menu row with a non-null menu list and the layout's menu
     * view is a RecyclerView.
     */
    private void handleMenu(BaseViewHolder helper,NewsDataEntity.ListBean item) {

        if(item.isMenu()){
            List<MenuModel> menuDatas = item.getMenuDatas();
            if(menuDatas != null){
                View view = helper.getView(R.id.rvHomeMenu);

                if(view instanceof RecyclerView){
                    RecyclerView rv = (RecyclerView) view;
                    RecyclerView.Adapter adapter = rv.getAdapter();
                    // As with the navigation grid, the adapter and its four-column layout are
                    // built once per recycled view and afterwards only receive new data.
                    if(adapter == null){
                        BaseQuickAdapter menuAdapter = new BaseQuickAdapter<MenuModel, BaseViewHolder>(R.layout.syxz_layout_home_menu_item_layout) {

                            @Override
                            protected void convert(BaseViewHolder helper, MenuModel item) {
                                GlideUtil.loadImg((ImageView) helper.getView(R.id.ivHomeMenuIcon), item.getMenuIcon());
                                helper.setText(R.id.tvHomeMenuName,item.getMenuName());
                            }
                        };

                        rv.setAdapter(menuAdapter);
                        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
                        rv.addItemDecoration(new GridVerticalItemDecoration(mContext,4,12,20,0,12));

                        // The tapped menu's type string decides the action; types not listed in
                        // the switch fall through with no action.
                        menuAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                            MenuModel model = (MenuModel) adapter1.getItem(position);
                            String menuType = model.getMenuType();
                            Context context = view1.getContext();
                            switch (menuType) {
                                case "live":
                                case "active":
                                    Intent intent = new Intent(context, LiveActActivity.class);
                                    // "active" is sent to the live and activity screen as "act",
                                    // and "live" is passed unchanged as "live".
                                    intent.putExtra("type",TextUtils.equals("active", menuType) ? "act" : "live");
                                    ActivityStartUtil.startAct(context, intent);
                                    break;
                                case "article":
                                    // Article menus open the mime page with channel id "0" and the
                                    // menu's mime value.
                                    PageJumpUtil.atalasMimeClick(helper.itemView.getContext(),"0",model.getMime());
                                    break;
                                case "course":
                                    // Course and product menus switch a tab in the main screen, so
                                    // they do nothing when the adapter's context is not a
                                    // MainActivity.
                                    if(mContext instanceof MainActivity){
                                        ((MainActivity) mContext).openXinzhiCollegeTab();
                                    }
                                    break;
                                case "regulations":
                                case "industry":
                                case "experience":
                                case "report":
                                    // The four library types open the same list screen with the
                                    // menu's name as title and its id as module_id, without the
                                    // cate_id the category strip adds.
                                    Intent intent1 = new Intent(mContext, XinZhiKuListActivity.class);
                                    intent1.putExtra("title",model.getMenuName());
                                    intent1.putExtra("module_id",model.getId());
                                    ActivityStartUtil.startAct(mContext, intent1);
                                    break;
                                case "product":
                                    if(mContext instanceof MainActivity){
                                        ((MainActivity) mContext).openLectotypeTab();
                                    }
                                    break;
                            }
                        });

                        menuAdapter.setNewData(menuDatas);
                    }else {
                        if (adapter instanceof BaseQuickAdapter) {
                            ((BaseQuickAdapter) adapter).setNewData(menuDatas);
                        }
                    }
                }

            }
        }
    }

    /**
     * The article's MpModel must be non-null, because its fields are read here without a null
     * check.
     */
    private void setArticleData(BaseViewHolder holder,ArticleModel model){

        //设置标题
        Utils.setArticleItemTextColor((TextView) holder.getView(R.id.itemTitle),model.getId());
        // The title colour is chosen by Utils from the article id before the text is set.
        holder.setText(R.id.itemTitle, model.getTitle());

        //设置图片
        if(!TextUtils.isEmpty(model.getImage()))
            GlideUtil.loadRoundImg((ImageView) holder.getView(R.id.itemImg),model.getImage(), 4);

        MpModel mp = model.getMp();
        LinearLayout linearLayoutMp = holder.getView(R.id.llMp);
        // The publisher row is hidden when the publisher name is empty, and the name is set either
        // way.
        if(TextUtils.isEmpty(mp.getMpName())){
            linearLayoutMp.setVisibility(View.GONE);
        }else {
            linearLayoutMp.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tvMpName, mp.getMpName());


        ImageView ivMpAuth = holder.getView(R.id.ivMpAuth);
        // The verified icon shows only when the publisher's auth flag equals "1".
        if(TextUtils.equals("1",mp.getIsAuth())){
            ivMpAuth.setImageResource(R.drawable.syxz_ic_vip);
            ivMpAuth.setVisibility(View.VISIBLE);
        }else{
            ivMpAuth.setVisibility(View.GONE);
        }

        TextView date = holder.getView(R.id.date);
        FrameLayout flArticleType = holder.getView(R.id.flArticleType);
        // Article type "1" or "2" replaces the date with a type label: "1" shows "干货" in grey and
        // "2" shows "精选" in red. Any other type shows the date and hides the label frame.
        if(TextUtils.equals("1",model.getArticleType()) || TextUtils.equals("2",model.getArticleType())){
            date.setVisibility(View.GONE);
            TextView tvArticleType = holder.getView(R.id.tvArticleType);
            if(TextUtils.equals("1",model.getArticleType())){
                tvArticleType.setText("干货");
                tvArticleType.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.syxz_color_828a92));
            }else if(TextUtils.equals("2",model.getArticleType())){
                tvArticleType.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.syxz_color_red_d60000));
                tvArticleType.setText("精选");
            }
            flArticleType.setVisibility(View.VISIBLE);
        }else {

            //调整机构名称和时间的左边距
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) date.getLayoutParams();
            // With no publisher name shown, the date starts at the row edge with a 0 margin;
            // otherwise it sits 6 dp after the name.
            if(TextUtils.isEmpty(mp.getMpName())){
                lp.leftMargin = 0;
            }else {
                lp.leftMargin = ConvertUtil.dp2px(6);
            }
            date.setLayoutParams(lp);

            // The publish time is formatted by JodaTimeUtils before the date is shown.
            date.setText(JodaTimeUtils.getFormatTime2(model.getPubDtime()));
            date.setVisibility(View.VISIBLE);
            flArticleType.setVisibility(View.GONE);
        }

    }


    /**
     * Unlike setArticleData, the publisher is optional here: with a null MpModel the name and
     * verified icon are left as last bound.
     */
    private void setCourseItemData(BaseViewHolder holder,CourseModel model){
        GlideUtil.loadRoundImg((ImageView) holder.getView(R.id.itemImg),model.getImage(), 4);

        holder.setText(R.id.itemTitle,model.getTitle());
        holder.setText(R.id.tvPubTime, JodaTimeUtils.getFormatTime2(model.getPubDtime()));

        MpModel mp = model.getMp();
        if(mp != null){
            holder.setText(R.id.tvMpName,mp.getMpName());
            // The verified icon is shown only when the auth flag equals "1".
            holder.setVisible(R.id.ivMpAuth, TextUtils.equals("1",mp.getIsAuth()));
        }

        final TextView tvCoursePrice = (TextView) holder.getView(R.id.tvCoursePrice);
        // The price text and style are filled in by Utils from the delivery model, the shown price
        // and the price.
        Utils.setCoursePrice(tvCoursePrice,model.getDeliveryModel(),model.getShowPrice(),model.getPrice(),1.36f,1);
    }

    /**
     * The row's isMore value equals true only for the string "1". The first matching flag picks
     * the handler, so a row flagged as both topic and course is drawn as a topic.
     */
    private void handleRecommend(BaseViewHolder helper,NewsDataEntity.ListBean item) {
        boolean isMore = TextUtils.equals("1", item.getIsMore());
        if(item.isTopic()){
            handlerTopicItemData(helper,item,isMore);
        }else if(item.isRecommendCourse()){
            handlerCourseItemData(helper,item,isMore);
        }else if(item.isRecommendProduct()){
            handlerProductItemData(helper,item,isMore);
        }else if(item.isRecommendXinzhihao()){
            handlerXinzhihaoItemData(helper,item,isMore);
        }else if(item.isHotAtalsTag()){
            handlerAtalasItemData(helper,item,isMore);
        }else if(item.isDataReport() || item.isWhiteBook() || item.isCase()
                || item.isVideo() || item.isDoc() || item.isLiveModule()){
            // Six content kinds share one card layout and handler; only the section title differs.
            handlerDataReportItemData(helper,item,isMore);
        }
    }

    /**
     * 数据报告、白皮书、案例、视频、文档、新知LIVE
     */
    private void handlerDataReportItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {

        // The "more" label and header taps go together: with isMore the header joins the row's
        // child clicks, otherwise it is made non-clickable.
        helper.setVisible(R.id.tvMore,isMore);
        if(isMore){
            helper.addOnClickListener(R.id.rlItemTitle);
        }else {
            helper.getView(R.id.rlItemTitle).setClickable(false);
        }

        // The title is chosen with the same flag order that handleRecommend used to route the row
        // here.
        if(item.isDataReport()){
            helper.setText(R.id.tvItemTitle,"数据报告");
        }else if(item.isWhiteBook()) {
            helper.setText(R.id.tvItemTitle,"白皮书");
        }else if(item.isCase()) {
            helper.setText(R.id.tvItemTitle,"案例");
        }else if(item.isVideo()) {
            helper.setText(R.id.tvItemTitle,"视频");
        }else if(item.isDoc()) {
            helper.setText(R.id.tvItemTitle,"文档");
        }else if(item.isLiveModule()) {
            helper.setText(R.id.tvItemTitle,"新知LIVE");
        }

        RecyclerView rvItem = helper.getView(R.id.rvItem);
        // A new layout manager and nested adapter are created on every bind, unlike the menu and
        // navigation grids, which are reused.
        rvItem.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));

        BaseQuickAdapter adapter1 = new BaseQuickAdapter<NewsDataEntity.BaseData,BaseViewHolder>(R.layout.syxz_layout_recomend_datareport_item,item.getBaseDatas()) {

            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.BaseData item) {
                // Every card sets its own edge margins from its position in this nested list.
                fixRvEdgeMargin(helper, this);

                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivDataportItem),item.getThumb(), 6);
                helper.setText(R.id.tvDataportItem,item.getTitle());
            }

        };


        rvItem.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // Live items open the live page by target; every other item opens as an article with
            // its target and lm value.
            NewsDataEntity.BaseData item1 = (NewsDataEntity.BaseData) adapter.getData().get(position);
            if(item1 instanceof NewsDataEntity.LiveData){
                PageJumpUtil.liveClick(mContext, item1.getTarget());
            }else {
                PageJumpUtil.articleClick(mContext, item1.getTarget(),item1.getLm());
            }
        });
    }

    /**
     * 推荐课程
     */
    private void handlerCourseItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        // Same header rule as the other recommendation rows: the header is clickable only when
        // isMore is true.
        helper.setVisible(R.id.tvMore,isMore);
        if(isMore){
            helper.addOnClickListener(R.id.rlItemTitle);
        }else {
            helper.getView(R.id.rlItemTitle).setClickable(false);
        }
        helper.setText(R.id.tvItemTitle,"推荐课程");

        RecyclerView rvItem = helper.getView(R.id.rvItem);
        rvItem.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));

        BaseQuickAdapter adapter1 = new BaseQuickAdapter<NewsDataEntity.CourseData,BaseViewHolder>(R.layout.syxz_layout_new_recomend_course_item,item.getCourseDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.CourseData item) {
                fixRvEdgeMargin(helper, this);

                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivCourseThumb),item.getThumb(), 6);
                helper.setText(R.id.tvCourseTitle,item.getTitle());
                helper.setText(R.id.tvCourseMpName, item.getMp_name());

                // The verified badge image is set only for auth "1", and its visibility follows
                // the same test.
                boolean isAuth = TextUtils.equals("1", item.getIs_auth());
                if(isAuth){
                    helper.setImageResource(R.id.ivCourseMpAuth, R.drawable.syxz_ic_vip);
                }
                helper.setVisible(R.id.ivCourseMpAuth,isAuth);

                final TextView tvCoursePrice = (TextView) helper.getView(R.id.tvCoursePrice);
                Utils.setCoursePrice(tvCoursePrice,item.getDelivery_model(),item.getShow_price(),item.getPrice(),1.5f,1);
            }
        };
        rvItem.setAdapter(adapter1);


        // In isNew mode, a tap reports the impression token when present and then a click through
        // BannerUtils, and opens no course page here; otherwise the course detail page opens by
        // id.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            NewsDataEntity.CourseData item1 = (NewsDataEntity.CourseData) adapter.getData().get(position);

            if(isNew) {
                //曝光
                if (!TextUtils.isEmpty(item1.getImp_tk())) {
                    KaiPingAdUtil.statisticsShowAd(item1.getImp_tk());
                }
                //点击
                BannerUtils.monitorBannerClick(item1, true);
            }else {
                PageJumpUtil.courseClick(mContext, item1.getId());
            }
        });
    }

    /**
     * 推荐产品与服务
     */
    private void handlerProductItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        // Header handling matches the course row; the section title is the product heading.
        helper.setVisible(R.id.tvMore,isMore);
        if(isMore){
            helper.addOnClickListener(R.id.rlItemTitle);
        }else {
            helper.getView(R.id.rlItemTitle).setClickable(false);
        }
        helper.setText(R.id.tvItemTitle,"推荐产品与服务");

        RecyclerView rvItem = helper.getView(R.id.rvItem);
        rvItem.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));
        BaseQuickAdapter adapter1 = new BaseQuickAdapter<NewsDataEntity.ProductData,BaseViewHolder>(R.layout.syxz_layout_recomend_product_item,item.getProductDatas()) {

            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.ProductData item) {
                fixRvEdgeMargin(helper, this);

                // The product icon is loaded twice into the same view, first rounded and then
                // circular.
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivProductIcon),item.getThumb(), 6);
                helper.setText(R.id.tvProductTitle,item.getTitle());
                helper.setText(R.id.tvProductBrief,item.getBrief());

                GlideUtil.loadCircleImg((ImageView) helper.getView(R.id.ivProductIcon),item.getThumb());
            }

        };

        rvItem.setAdapter(adapter1);

        // As with courses, isNew mode reports the impression and click, while the default mode
        // opens the product page by id.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            NewsDataEntity.ProductData item1 = (NewsDataEntity.ProductData) adapter.getData().get(position);

            if(isNew) {
                //曝光
                if (!TextUtils.isEmpty(item1.getImp_tk())) {
                    KaiPingAdUtil.statisticsShowAd(item1.getImp_tk());
                }
                //点击
                BannerUtils.monitorBannerClick(item1, true);
            }else {
                PageJumpUtil.productClick(view.getContext(), item1.getId());
            }
        });
    }

    /**
     * 热门图谱标签
     */
    private void handlerAtalasItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        // Header handling matches the other recommendation rows.
        helper.setVisible(R.id.tvMore,isMore);
        if(isMore){
            helper.addOnClickListener(R.id.rlItemTitle);
        }else {
            helper.getView(R.id.rlItemTitle).setClickable(false);
        }
        helper.setText(R.id.tvItemTitle,"热门图谱标签");

        RecyclerView rvItem = helper.getView(R.id.rvItem);
        rvItem.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));

        BaseQuickAdapter adapter1 = new BaseQuickAdapter<NewsDataEntity.HotAtalasData,BaseViewHolder>(R.layout.syxz_layout_recomend_atalas_item,item.getHotAtalasDatas()) {

            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.HotAtalasData item) {
                fixRvEdgeMargin(helper, this);

                helper.setText(R.id.tvRecomendAtalas,item.getTag_name());
                // The tag colour cycles through four drawables by position modulo 4; for example,
                // position 5 gives 1, which is orange, and position 8 gives 0, which is blue.
                switch (helper.getAdapterPosition() % 4) {
                    case 0:
                        helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_shopping_mall_tag_blue);
                        break;
                    case 1:
                        helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_shopping_mall_tag_orange);
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_shopping_mall_tag_green);
                        break;
                    case 3:
                        helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_shopping_mall_tag_purple);
                        break;
                }
            }

        };

        rvItem.setAdapter(adapter1);

        // A tap opens the atlas page with the tag's channel id and name.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            NewsDataEntity.HotAtalasData item1 = (NewsDataEntity.HotAtalasData) adapter.getData().get(position);
            PageJumpUtil.atalasClick(view.getContext(), item1.getChannel_id(), item1.getTag_name());
        });
    }

    /**
     * Returns the adapter from the last subscription row bound, or null if none has bound yet.
     */
    @Override
    public BaseQuickAdapter getXinzhihaoAdapter() {
        return xinzhihaoAdapter;
    }

    /**
     * 推荐订阅号
     */
    private void handlerXinzhihaoItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        // The "more" label is always hidden and isMore is ignored; no header click is registered
        // for this row.
        helper.setVisible(R.id.tvMore,false);
        helper.setText(R.id.tvItemTitle,R.string.syxz_recommend_sub);
        RecyclerView rvItem = helper.getView(R.id.rvItem);
        rvItem.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));

        // Assigning the field here makes the getter return this row's adapter from now on.
        xinzhihaoAdapter = new BaseQuickAdapter<NewsDataEntity.XinzhihaoData,BaseViewHolder>(R.layout.syxz_layout_recomend_xinzhihao_item,item.getXinzhihaoDatas()) {

            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.XinzhihaoData item) {
                fixRvEdgeMargin(helper, this);

                // The subscribe container becomes a child-click view, delivered to
                // childMpClickListener when one was set before this bind.
                helper.addOnClickListener(R.id.flSubContainer);
                helper.setText(R.id.tvXinzhihaoName,item.getMp_name());
                helper.setText(R.id.tvXinzhihaoBrief,item.getSlogn());

                GlideUtil.loadCircleImg((ImageView) helper.getView(R.id.ivXinzhihaoIcon),item.getMp_logo());

                boolean isAuth = TextUtils.equals("1", item.getIs_auth());
                if(isAuth){
                    helper.setImageResource(R.id.ivXinzhihaoAuth, R.drawable.syxz_ic_vip_circle);
                }
                helper.setVisible(R.id.ivXinzhihaoAuth,isAuth);
                // The follow icon shows the subscribed state only when is_follow equals "1".
                if(TextUtils.equals("1",item.getIs_follow())){
                    helper.setImageResource(R.id.ivXinzhihaoFllow, R.drawable.syxz_ic_sub);
                }else {
                    helper.setImageResource(R.id.ivXinzhihaoFllow, R.drawable.syxz_ic_no_sub);
                }
            }

        };

        rvItem.setAdapter(xinzhihaoAdapter);

        // Tapping elsewhere on the card opens the publisher page by its mp id.
        xinzhihaoAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsDataEntity.XinzhihaoData data = (NewsDataEntity.XinzhihaoData) adapter.getData().get(position);
            PageJumpUtil.mpClick(mContext, data.getMp_id());
        });

        // Attached only when a listener exists at bind time; setting one later needs a rebind to
        // reach this adapter.
        if(this.childMpClickListener != null)
            xinzhihaoAdapter.setOnItemChildClickListener(this.childMpClickListener);
    }

    /**
     * 推荐专题
     */
    private void handlerTopicItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean isMore) {
        // Header handling matches the other recommendation rows.
        helper.setVisible(R.id.tvMore,isMore);
        if(isMore){
            helper.addOnClickListener(R.id.rlItemTitle);
        }else {
            helper.getView(R.id.rlItemTitle).setClickable(false);
        }
        helper.setText(R.id.tvItemTitle,"专题");

        RecyclerView rvItem = helper.getView(R.id.rvItem);
        rvItem.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));

        BaseQuickAdapter adapter1 = new BaseQuickAdapter<NewsDataEntity.SpecialData,BaseViewHolder>(R.layout.syxz_layout_recomend_topic_item,item.getSpecialDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.SpecialData item) {
                fixRvEdgeMargin(helper, this);

                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivTopicThumb),item.getThumb_app(), 6);
                helper.setText(R.id.tvTopicTitle,item.getName());
                helper.setText(R.id.tvTopicTagName,item.getChannel_name());
                // The update time is formatted by DateUtil with pattern code 5, and the "更新"
                // suffix is appended.
                helper.setText(R.id.tvTopicTime, DateUtil.formart(5,item.getUpdate_dtime()).concat("更新"));
            }

        };

        rvItem.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, position) -> {
            NewsDataEntity.SpecialData item1 = (NewsDataEntity.SpecialData) adapter.getData().get(position);
            // A tap opens the special topic page by the topic id.
            PageJumpUtil.specialTopicClick(mContext, item1.getId());
        });
    }

    /**
     * Gives the nested horizontal lists a 12 dp inset at both ends and hides the divider after the
     * last card. With three cards, position 0 gets a left margin and a divider, 1 gets no margins
     * and a divider, and 2 gets a right margin and no divider. A single card only meets the first
     * test, so it gets a left margin and keeps its divider.
     */
    private void fixRvEdgeMargin(BaseViewHolder helper,BaseQuickAdapter adapter1) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        View view = helper.getView(R.id.viewLine);

        if(helper.getAdapterPosition() == 0){
            lp.leftMargin = ConvertUtil.dp2px(12);
            lp.rightMargin = 0;
            view.setVisibility(View.VISIBLE);
        }else if(helper.getAdapterPosition() == adapter1.getData().size()-1){
            lp.rightMargin = ConvertUtil.dp2px(12);
            lp.leftMargin = 0;
            view.setVisibility(View.GONE);
        }else {
            lp.rightMargin = 0;
            lp.leftMargin = 0;
            view.setVisibility(View.VISIBLE);
        }

        // Setting the params again makes the view request layout with the changed margins.
        helper.itemView.setLayoutParams(lp);
    }

    /**
     * Returns the title banner from the last industry banner row bound with titles, or null before
     * that.
     */
    @Override
    public TextBannerView getTextBannerView() {
        return this.textBannerView;
    }

    /**
     * Titles of 30 or more characters are cut to their first 30; for example, a 45-character title
     * keeps characters 0 to 29. Shorter or empty titles are added unchanged.
     */
    private void handleYetaiBanner(BaseViewHolder helper,NewsDataEntity.ListBean item) {
        if (item.isYeTaiBanner()) {
            List<NewsDataEntity.YeTaiData> yetaiDatas = item.getYetaiDatas();
            if(yetaiDatas != null && yetaiDatas.size() > 0){
                // The field is updated on each bind, so the getter tracks the latest row's view.
                textBannerView = (TextBannerView) helper.itemView.findViewById(R.id.tvYetaiTitle);
                List<String> list = new ArrayList<>();
                for (NewsDataEntity.YeTaiData yetaiData : yetaiDatas) {
                    String title = yetaiData.getTitle();
                    if(!TextUtils.isEmpty(title) && title.length() >= 30){
                        title = title.substring(0, 30);
                    }
                    list.add(title);
                }
                textBannerView.setDatas(list);
            }
        }
    }

    /**
     * Runs only for ad rows that carry a flow ad.
     */
    private void handleAd(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        if (item.isAd() && item.getFlowAd() != null) {
            SyxzFlowAd ad = item.getFlowAd();
            // An isSystem value of "-1" hides the action button and labels the ad with the
            // publisher name, hiding the label when that name is missing or empty.
            if (TextUtils.equals("-1", ad.getIsSystem())) {
                // 不显示按钮
                helper.setVisible(R.id.tvDownOpen, false);
                FinalMp mp = ad.getMp();
                if (mp != null && !TextUtils.isEmpty(mp.getName())) {
                    helper.setText(R.id.tvCustomer, mp.getName());
                    helper.setVisible(R.id.tvCustomer, true);
                } else {
                    helper.setVisible(R.id.tvCustomer, false);
                }
            } else {
                // Other ads use the customer name as label. Type "1" and type "3" hide the button;
                // type "2" shows it unless the image style is "2". Any other type leaves the
                // button as last bound.
                String adv_type = ad.getAdvType();
                if (!TextUtils.isEmpty(ad.getCustomer_name())) {
                    helper.setText(R.id.tvCustomer, ad.getCustomer_name());
                    helper.setVisible(R.id.tvCustomer, true);
                } else {
                    helper.setVisible(R.id.tvCustomer, false);
                }
                if (TextUtils.equals("1", adv_type)) {
                    helper.getView(R.id.tvDownOpen).setVisibility(View.GONE);
                } else if (TextUtils.equals("2", adv_type)) {
                    if (TextUtils.equals("2", ad.getAdv_img_style())) {
                        helper.getView(R.id.tvDownOpen).setVisibility(View.GONE);
                    } else {
                        helper.setVisible(R.id.tvDownOpen, true);
                    }

                    // The model's installed flag is checked first, so the package lookup runs only
                    // when that flag is false; the button then reads "进入应用" or "立即下载".
                    if (ad.isInstalled() || FlowAdUtils.checkIsInstallTheApp(BaseApp.getInstance(), ad)) {
                        helper.setText(R.id.tvDownOpen, "进入应用");
                    } else {
                        helper.setText(R.id.tvDownOpen, "立即下载");
                    }

                } else if (TextUtils.equals("3", adv_type)) {
                    helper.getView(R.id.tvDownOpen).setVisibility(View.GONE);
                }
            }
            // The impression is reported on every bind with a non-empty token, so scrolling the
            // same ad back into view reports it again.
            if (!TextUtils.isEmpty(ad.getImp_tk())) {
                KaiPingAdUtil.statisticsShowAd(ad.getImp_tk());
            }

        }
    }

    /**
     * Stored for subscription rows; it only takes effect on rows bound after this call.
     */
    @Override
    public void setMpChildListener(OnItemChildClickListener childMpClickListener) {
        this.childMpClickListener = childMpClickListener;
    }


    /**
     * Takes effect on the next banner tap, since the delegate reads the field when tapped.
     */
    @Override
    public void setBannerClickListener(ChannelBannerData.BannerClickListener bannerClick){
        this.bannerClickListener = bannerClick;
    }

    /**
     * Stores the flag in isXinzhikuList; none of the binding steps in this class read it.
     */
    @Override
    public void setXinzhikuList(boolean xinzhikuList){
        isXinzhikuList = xinzhikuList;
    }

}
