/*
 * Binds a mixed home-feed list of NewsDataEntity.ListBean rows, with each row type paired to its
 * own layout in the constructor. convert chooses a path by the row's data payload. CourseModel and
 * ArticleModel payloads get hand-written binders. Every other row is bound through data binding
 * and then passed through a chain of handle methods, each of which acts only when the row passes
 * its own test. Recommendation rows build a horizontal inner adapter on each bind; the
 * followed-accounts adapter and the last banner view are kept in fields and exposed through
 * getters. isNew is read when an inner course or product item is clicked, while the child listener
 * from setMpChildListener is read when a followed-accounts row binds.
 */
package com.selrario.szyapp.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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
import com.selrario.szyapp.data.entity.FinalMp;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.databinding.SyxzLayoutChannelNavigationRvItemBinding;
import com.selrario.szyapp.module.course.college.XinzhiCollegeActivity;
import com.selrario.szyapp.module.home.news.ChannelNavgation;
import com.selrario.szyapp.module.live.LiveActActivity;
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
 * Multi-item adapter: the base class picks each row's layout from the type the row reports, using
 * the pairs registered in the constructor.
 */
public class NewsAdapter2 extends BaseMultiItemQuickAdapter<NewsDataEntity.ListBean, BaseViewHolder> {
    /**
     * Given to each followed-accounts inner adapter as it is created, so it reaches flSubContainer
     * taps only in rows bound after it was set; null means no child handler is attached.
     */
    private BaseQuickAdapter.OnItemChildClickListener childMpClickListener;
    /**
     * Replaced each time a followed-accounts row binds, so it holds only the most recently bound
     * one; null until such a row has bound.
     */
    private BaseQuickAdapter xinzhihaoAdapter;
    /**
     * Assigned only by handleYetaiBanner, and only when a banner row with at least one entry
     * binds; it stays null until then.
     */
    private TextBannerView textBannerView;
    /**
     * Read inside the course and product click lambdas at click time, not at bind time. true sends
     * the click to ad tracking; false opens the detail page.
     */
    private boolean isNew;

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * Starts with no data; rows arrive later through the base adapter's data methods. Each
     * addItemType call pairs a ListBean type constant with the layout inflated for rows of that
     * type.
     */
    public NewsAdapter2() {
        super(null);
        addItemType(NewsDataEntity.ListBean.TYPE_ARTICLE, R.layout.syxz_layout_xinzhiku_article_exsit_image);
        addItemType(NewsDataEntity.ListBean.TYPE_PRODUCT, R.layout.syxz_layout_atalas_product_item);
        addItemType(NewsDataEntity.ListBean.TYPE_ACTIVITY, R.layout.syxz_fragment_channel_item4);
        addItemType(NewsDataEntity.ListBean.TYPE_LIVE, R.layout.syxz_fragment_channel_item5);
        addItemType(NewsDataEntity.ListBean.TYPE_COURSE, R.layout.syxz_layout_xinzhi_college_item);
        addItemType(NewsDataEntity.ListBean.TYPE_YETAI, R.layout.syxz_layout_yetai);
        addItemType(NewsDataEntity.ListBean.TYPE_AD_ONE_IMG_SMALL, R.layout.syxz_layout_ad_one_img_small_item);
        addItemType(NewsDataEntity.ListBean.TYPE_AD_ONE_IMG_BIG, R.layout.syxz_layout_ad_one_img_big_item);
        addItemType(NewsDataEntity.ListBean.TYPE_AD_THREE_IMG, R.layout.syxz_layout_ad_three_img_item);
        addItemType(NewsDataEntity.ListBean.TYPE_YETAI_BANNER, R.layout.syxz_layout_yetai_banner);
        addItemType(NewsDataEntity.ListBean.TYPE_RECOMEND, R.layout.syxz_layout_recommend_item);
        addItemType(NewsDataEntity.ListBean.TYPE_MENU, R.layout.syxz_layout_fragment_new_menu_item);
        addItemType(NewsDataEntity.ListBean.TYPE_NAVIGATION, R.layout.syxz_layout_channel_navigation);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsDataEntity.ListBean item) {

        // The payload's runtime class decides the binding path, not the row type. A CourseModel or
        // ArticleModel payload skips data binding and every handler below.
        Object model = item.getData();
        if (model instanceof CourseModel) {
            setCourseItemData(helper, (CourseModel) model);
        } else if (model instanceof ArticleModel) {
            setArticleData(helper, (ArticleModel) model);
        }else {
            // The row goes into the layout's news variable. executePendingBindings applies it at
            // once, so the views are current before the handlers below change them further.
            ViewDataBinding dataBinding = DataBindingUtil.bind(helper.itemView);
            dataBinding.setVariable(BR.news, item);
            dataBinding.executePendingBindings();
            // Both banner and non-banner rows of this kind register tvSeeMore, so the adapter's
            // child click listener receives taps on it.
            if (item.isYeTai()||item.isYeTaiBanner()) {
                helper.addOnClickListener(R.id.tvSeeMore);
            }
            if (item.isYeTaiBanner()){
                TextBannerView tvTitle = helper.getView(R.id.tvYetaiTitle);
                // Taken at bind time and reduced by the header count, so it is a data index rather
                // than a raw adapter position.
                int positionAdapter = helper.getAdapterPosition() - getHeaderLayoutCount();
                // A tap on any banner line is reported as a click on the whole row at that data
                // index; the banner's own inner position is ignored.
                tvTitle.setItemOnClickListener((textView, position) ->
                        getOnItemClickListener().onItemClick(NewsAdapter2.this, helper.itemView, positionAdapter));
            }
            // Each handler returns early or does nothing unless the row matches its own test, so
            // all of them are called in turn.
            handleYetaiBanner(helper,item);
            handleRecommend(helper, item);
            handleAd(helper,item);
            handleMenu(helper,item);
            handleNavigation(helper,item);
        }


    }


    /**
     * Fills the row's LinearLayout with one built-by-hand column per MenuModel: an icon over a
     * name. A null list leaves the row's earlier children in place.
     */
    private void handleMenu(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        if (!item.isMenu())return;
        List<MenuModel> menuModels = item.getMenuDatas();
        if (menuModels==null)return;
        LinearLayout view = (LinearLayout) helper.itemView;
        // Recycled item views keep their old children, so they are cleared first; without this,
        // columns would pile up on every rebind.
        view.removeAllViews();
        for (int i = 0; i < menuModels.size(); i++) {
            MenuModel menuModel = menuModels.get(i);
            LinearLayout layoutItem = new LinearLayout(view.getContext());
            layoutItem.setOrientation(LinearLayout.VERTICAL);
            // Zero width with weight 1 gives each column an equal share in a horizontal parent;
            // four menus each get a quarter of the width.
            layoutItem.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1));
            ImageView ivMenuIcon = new ImageView(view.getContext());
            // The icon is a fixed 42dp square, centred in its column.
            int iconWidth = ConvertUtil.dp2px(42);
            LinearLayout.LayoutParams iconLayoutParam = new LinearLayout.LayoutParams(iconWidth,iconWidth);
            iconLayoutParam.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
            ivMenuIcon.setLayoutParams(iconLayoutParam);
            GlideUtil.loadImg(ivMenuIcon, menuModel.getMenuIcon());
            layoutItem.addView(ivMenuIcon);
            TextView tvMenuName = new TextView(view.getContext());
            LinearLayout.LayoutParams menNameLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            menNameLayoutParam.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
            // An 8dp gap separates the name from the icon above it.
            menNameLayoutParam.topMargin = ConvertUtil.dp2px(8);
            tvMenuName.setLayoutParams(menNameLayoutParam);
            tvMenuName.setText(menuModel.getMenuName());
            tvMenuName.setGravity(Gravity.CENTER);
            tvMenuName.setTextColor(ContextCompat.getColor(view.getContext(), R.color.syxz_color_2c2c2c));
            tvMenuName.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            layoutItem.addView(tvMenuName);
            // The menuType is read at tap time. "active" and "live" open LiveActActivity with a
            // type extra of "act" or "live". "article" opens the tag page with no channel id and
            // the menu name. "course" opens XinzhiCollegeActivity. Any other value does nothing.
            layoutItem.setOnClickListener(v -> {
                String menuType = menuModel.getMenuType();
                switch (menuType){
                    case "active":
                        Intent actIntent = new Intent(helper.itemView.getContext(),LiveActActivity.class);
                        actIntent.putExtra("type","act");
                        ActivityStartUtil.startAct(helper.itemView.getContext(),actIntent);
                        break;
                    case "live":
                        Intent liveIntent = new Intent(helper.itemView.getContext(),LiveActActivity.class);
                        liveIntent.putExtra("type","live");
                        ActivityStartUtil.startAct(helper.itemView.getContext(),liveIntent);
                        break;
                    case "article":
                        PageJumpUtil.atalasClick(v.getContext(),null,menuModel.getMenuName());
                        break;
                    case "course":
                        ActivityStartUtil.startAct(helper.itemView.getContext(), XinzhiCollegeActivity.class);
                        break;
                }
            });
            view.addView(layoutItem);
        }
    }


    /**
     * Binds an article row: title, rounded cover, account name and badge, and then either a type
     * label or the publish date.
     */
    private void setArticleData(BaseViewHolder helper, ArticleModel dataBean) {
        // The title colour is chosen by Utils from the article id, before the text is set.
        Utils.setArticleItemTextColor(helper.getView(R.id.itemTitle), dataBean.getId());
        helper.setText(R.id.itemTitle, dataBean.getTitle());
        GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.itemImg), dataBean.getImage(),4);
        LinearLayout llMp = helper.getView(R.id.llMp);
        MpModel mp = dataBean.getMp();
        // The whole account block is hidden when the account name is empty, although the name text
        // is still set just below.
        if (TextUtils.isEmpty(mp.getMpName())) {
            llMp.setVisibility(View.GONE);
        } else {
            llMp.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvMpName,mp.getMpName());
        ImageView ivAuth = helper.getView(R.id.ivMpAuth);
        // A badge appears only when isAuth is exactly "1"; any other value, null included, hides
        // it.
        if (TextUtils.equals("1", mp.getIsAuth())) {
            ivAuth.setImageResource(R.drawable.syxz_ic_vip);
            ivAuth.setVisibility(View.VISIBLE);
        } else {
            ivAuth.setVisibility(View.GONE);
        }

        TextView date = helper.getView(R.id.date);
        FrameLayout flArticleType = helper.getView(R.id.flArticleType);
        // Article types "1" and "2" replace the date with a coloured type label; each type has its
        // own text and colour. Every other type shows the date and hides the label frame.
        if (TextUtils.equals("1",dataBean.getArticleType())||TextUtils.equals("2",dataBean.getArticleType())) {
            date.setVisibility(View.GONE);
            TextView tvArticleType = helper.getView(R.id.tvArticleType);
            if (TextUtils.equals("1",dataBean.getArticleType())){
                tvArticleType.setText("干货");
                tvArticleType.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.syxz_color_828a92));
            }else if (TextUtils.equals("2",dataBean.getArticleType())){
                tvArticleType.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.syxz_color_red_d60000));
                tvArticleType.setText("精选");
            }
            flArticleType.setVisibility(View.VISIBLE);
        }else {
            // The date sits flush left (margin 0) when the account block is hidden, and 6dp after
            // the name when the block shows, so there is no stray gap.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) date.getLayoutParams();
            if (TextUtils.isEmpty(mp.getMpName())) {
                layoutParams.leftMargin = 0;
            } else {
                layoutParams.leftMargin = ConvertUtil.dp2px(6);
            }
            date.setLayoutParams(layoutParams);
            date.setText(JodaTimeUtils.getFormatTime2(dataBean.getPubDtime()));
            date.setVisibility(View.VISIBLE);
            flArticleType.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a course row: rounded thumbnail, and title and price formatted by Utils from the
     * course's fields.
     */
    private void setCourseItemData(BaseViewHolder helper, CourseModel model) {
        GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivCourseThumb), model.getImage(),4);
        Utils.setCourseTitle((TextView) helper.getView(R.id.tvCourseTitle), model.getTitle(), model.getCourseTypeStr());
        Utils.setCoursePrice((TextView) helper.getView(R.id.tvCoursePrice), model.getDeliveryModel(), model.getShowPrice(), model.getPrice(), 1.5f, 1);
        MpModel mp = model.getMp();
        // When mp is null the account name and badge views are not touched, so they keep whatever
        // a recycled view last held.
        if (mp != null) {
            helper.setText(R.id.tvCourseMpName, mp.getMpName());
            if (TextUtils.equals("1", mp.getIsAuth())) {
                helper.setImageResource(R.id.ivXinzhihaoAuth, R.drawable.syxz_ic_vip);
                helper.setVisible(R.id.ivXinzhihaoAuth, true);
            } else {
                helper.setVisible(R.id.ivXinzhihaoAuth, false);
            }
        }
    }

    /**
     * A single flag drives all five recommendation kinds: isMore equal to "1" shows tvMore and
     * makes the title bar clickable. Only the first kind whose test passes is bound.
     */
    private void handleRecommend(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        boolean showMore = TextUtils.equals("1", item.getIsMore());
        if (item.isTopic()) {
            handlerTopicItemData(helper, item, showMore);
        } else if (item.isRecommendCourse()) {
            handlerCourseItemData(helper, item, showMore);
        } else if (item.isRecommendProduct()) {
            handlerProductItemData(helper, item, showMore);
        } else if (item.isRecommendXinzhihao()) {
            handlerXinzhihaoItemData(helper, item, showMore);
        } else if (item.isHotAtalsTag()) {
            handlerAtalasItemData(helper, item, showMore);
        }
    }

    /**
     * Course recommendations: a horizontal list whose inner adapter and layout manager are built
     * anew on each bind, with data taken straight from the row.
     */
    private void handlerCourseItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean showMore) {
        helper.setVisible(R.id.tvMore, showMore);
        if (showMore) {
            // The title bar click goes to the outer adapter's child click listener, which tells
            // the rows apart by position.
            helper.addOnClickListener(R.id.rlItemTitle);
        }
        helper.setText(R.id.tvItemTitle, "推荐课程");
        RecyclerView rvCourse = helper.getView(R.id.rvItem);
        rvCourse.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter courseAdapter = new BaseQuickAdapter<NewsDataEntity.CourseData, BaseViewHolder>(R.layout.syxz_layout_new_recomend_course_item, item.getCourseDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.CourseData item) {
                fixRvEdgeMargin(helper, this);
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivCourseThumb), item.getThumb(), 6);
                helper.setText(R.id.tvCourseTitle, item.getTitle());
                helper.setText(R.id.tvCourseMpName, item.getMp_name());
                // The badge image is set only when it will be shown; setVisible hides it
                // otherwise.
                boolean showAuth = TextUtils.equals("1", item.getIs_auth());
                if (showAuth) {
                    helper.setImageResource(R.id.ivCourseMpAuth, R.drawable.syxz_ic_vip);
                }
                helper.setVisible(R.id.ivCourseMpAuth, showAuth);
                Utils.setCoursePrice((TextView) helper.getView(R.id.tvCoursePrice), item.getDelivery_model(), item.getShow_price(), item.getPrice(), 1.5f, 1);
            }
        };
        rvCourse.setAdapter(courseAdapter);
        // When isNew is true, the item's impression token is reported if it is non-empty, and the
        // click is passed to BannerUtils. Otherwise the course page opens by id.
        courseAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            NewsDataEntity.CourseData itemData = (NewsDataEntity.CourseData) adapter1.getData().get(position);
            if (isNew){
                if (!TextUtils.isEmpty(itemData.getImp_tk())) {
                    KaiPingAdUtil.statisticsShowAd(itemData.getImp_tk());
                }
                BannerUtils.monitorBannerClick(itemData, true);
            }else {
                PageJumpUtil.courseClick(mContext, itemData.getId());
            }
        });
    }

    /**
     * Product recommendations are built the same way as courses, with a thumbnail, title and brief
     * per item.
     */
    private void handlerProductItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean showMore) {
        helper.setVisible(R.id.tvMore, showMore);
        if (showMore) {
            helper.addOnClickListener(R.id.rlItemTitle);
        }
        helper.setText(R.id.tvItemTitle, "推荐产品与服务");
        RecyclerView rvProduct = helper.getView(R.id.rvItem);
        rvProduct.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter productAdapter = new BaseQuickAdapter<NewsDataEntity.ProductData, BaseViewHolder>(R.layout.syxz_layout_recomend_product_item, item.getProductDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.ProductData item) {
                fixRvEdgeMargin(helper, this);
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivProductIcon), item.getThumb(), 6);
                helper.setText(R.id.tvProductTitle, item.getTitle());
                helper.setText(R.id.tvProductBrief, item.getBrief());
                GlideUtil.loadCircleImg((ImageView) helper.getView(R.id.ivProductIcon), item.getThumb());
            }
        };
        rvProduct.setAdapter(productAdapter);
        // Same isNew split as courses: ad impression and click tracking, or the product page by
        // id.
        productAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            NewsDataEntity.ProductData productData = (NewsDataEntity.ProductData) adapter1.getData().get(position);
            if (isNew){
                if (!TextUtils.isEmpty(productData.getImp_tk())) {
                    KaiPingAdUtil.statisticsShowAd(productData.getImp_tk());
                }
                BannerUtils.monitorBannerClick(productData, true);
            }else {
                PageJumpUtil.productClick(helper.itemView.getContext(), productData.getId());
            }
        });
    }


    /**
     * Hot tag recommendations: each item shows a tag name, and a tap opens that tag's channel
     * page.
     */
    private void handlerAtalasItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean showMore) {
        helper.setVisible(R.id.tvMore, showMore);
        if (showMore) {
            helper.addOnClickListener(R.id.rlItemTitle);
        }
        helper.setText(R.id.tvItemTitle, "热门图谱标签");
        RecyclerView rvAtalas = helper.getView(R.id.rvItem);
        rvAtalas.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter atalsAdapter = new BaseQuickAdapter<NewsDataEntity.HotAtalasData, BaseViewHolder>(R.layout.syxz_layout_recomend_atalas_item, item.getHotAtalasDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.HotAtalasData item) {
                fixRvEdgeMargin(helper, this);
                helper.setText(R.id.tvRecomendAtalas, item.getTag_name());
                // Backgrounds cycle by position modulo 3: positions 0, 3 and 6 get background1; 1
                // and 4 get background2; 2 and 5 get background3.
                if (helper.getAdapterPosition() % 3 == 0) {
                    helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_hot_atalas_item_background1);
                } else if (helper.getAdapterPosition() % 3 == 1) {
                    helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_hot_atalas_item_background2);
                } else if (helper.getAdapterPosition() % 3 == 2) {
                    helper.setBackgroundRes(R.id.ivAtalasTag, R.drawable.syxz_hot_atalas_item_background3);
                }
            }
        };
        rvAtalas.setAdapter(atalsAdapter);
        atalsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            NewsDataEntity.HotAtalasData hotAtalasData = (NewsDataEntity.HotAtalasData) adapter1.getData().get(position);
            // The tag's channel id and name together pick the page that opens.
            PageJumpUtil.atalasClick(view.getContext(), hotAtalasData.getChannel_id(), hotAtalasData.getTag_name());
        });
    }


    /**
     * Returns the inner adapter of the followed-accounts row bound most recently, or null if none
     * has bound yet.
     */
    public BaseQuickAdapter getXinzhihaoAdapter() {
        return xinzhihaoAdapter;
    }

    /**
     * Followed-accounts recommendations. The inner adapter is also stored in xinzhihaoAdapter, so
     * callers can refresh it after a follow state changes.
     */
    private void handlerXinzhihaoItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean showMore) {
        helper.setVisible(R.id.tvMore, showMore);
        if (showMore) {
            helper.addOnClickListener(R.id.rlItemTitle);
        }
        helper.setText(R.id.tvItemTitle, "推荐关注");
        RecyclerView rvXinzhihao = helper.getView(R.id.rvItem);
        rvXinzhihao.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        xinzhihaoAdapter = new BaseQuickAdapter<NewsDataEntity.XinzhihaoData, BaseViewHolder>(R.layout.syxz_layout_recomend_xinzhihao_item, item.getXinzhihaoDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.XinzhihaoData item) {
                fixRvEdgeMargin(helper, this);
                // The subscribe area is a child click target. It is handled by
                // childMpClickListener, not by the item click below.
                helper.addOnClickListener(R.id.flSubContainer);
                helper.setText(R.id.tvXinzhihaoName, item.getMp_name());
                helper.setText(R.id.tvXinzhihaoBrief, item.getSlogn());
                GlideUtil.loadCircleImg((ImageView) helper.getView(R.id.ivXinzhihaoIcon), item.getMp_logo());
                boolean showAuth = TextUtils.equals("1", item.getIs_auth());
                if (showAuth) {
                    helper.setImageResource(R.id.ivXinzhihaoAuth, R.drawable.syxz_ic_vip_circle);
                }
                helper.setVisible(R.id.ivXinzhihaoAuth, showAuth);
                // is_follow equal to "1" shows the subscribed icon; any other value shows the
                // not-subscribed icon.
                if (TextUtils.equals("1", item.getIs_follow())) {
                    helper.setImageResource(R.id.ivXinzhihaoFllow, R.drawable.syxz_ic_sub);
                } else {
                    helper.setImageResource(R.id.ivXinzhihaoFllow, R.drawable.syxz_ic_no_sub);
                }
            }
        };
        rvXinzhihao.setAdapter(xinzhihaoAdapter);
        xinzhihaoAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            NewsDataEntity.XinzhihaoData xinzhihaoData = (NewsDataEntity.XinzhihaoData) adapter1.getData().get(position);
            // A tap anywhere else on the item opens the account page by mp_id.
            PageJumpUtil.mpClick(mContext, xinzhihaoData.getMp_id());
        });
        if (childMpClickListener != null) {
            xinzhihaoAdapter.setOnItemChildClickListener(childMpClickListener);
        }
    }

    /**
     * Topic recommendations: a thumbnail, name, channel name and last update time per item; a tap
     * opens the topic page by id.
     */
    private void handlerTopicItemData(BaseViewHolder helper, NewsDataEntity.ListBean item, boolean showMore) {
        helper.setVisible(R.id.tvMore, showMore);
        if (showMore) {
            helper.addOnClickListener(R.id.rlItemTitle);
        }
        helper.setText(R.id.tvItemTitle, "专题");
        RecyclerView rvTopic = helper.getView(R.id.rvItem);
        rvTopic.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter topicAdapter = new BaseQuickAdapter<NewsDataEntity.SpecialData, BaseViewHolder>(R.layout.syxz_layout_recomend_topic_item, item.getSpecialDatas()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsDataEntity.SpecialData item) {
                fixRvEdgeMargin(helper, this);
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivTopicThumb), item.getThumb_app(), 6);
                helper.setText(R.id.tvTopicTitle, item.getName());
                helper.setText(R.id.tvTopicTagName, item.getChannel_name());
                // The update time is formatted by DateUtil, and a fixed suffix is appended to the
                // result.
                helper.setText(R.id.tvTopicTime, DateUtil.formart(5, item.getUpdate_dtime()).concat("更新"));
            }
        };
        rvTopic.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            NewsDataEntity.SpecialData itemData = (NewsDataEntity.SpecialData) adapter1.getData().get(position);
            PageJumpUtil.specialTopicClick(mContext, itemData.getId());
        });
    }


    /**
     * Gives only the first item a 12dp left margin and only the last a 12dp right margin, and
     * hides the trailing line on the last item. In a list of four, position 0 gets left 12dp, 3
     * gets right 12dp with no line, and 1 and 2 get no margins.
     */
    private void fixRvEdgeMargin(BaseViewHolder helper, BaseQuickAdapter adapter) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        View lineView = helper.getView(R.id.viewLine);
        // Both margins are reset in every branch because inner item views are recycled across
        // positions. With a single item, position 0 wins, so that item gets a left margin only and
        // keeps its line.
        if (helper.getAdapterPosition() == 0) {
            layoutParams.leftMargin = ConvertUtil.dp2px(12);
            layoutParams.rightMargin = 0;
            lineView.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == adapter.getData().size() - 1) {
            layoutParams.rightMargin = ConvertUtil.dp2px(12);
            layoutParams.leftMargin = 0;
            lineView.setVisibility(View.GONE);
        } else {
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = 0;
            lineView.setVisibility(View.VISIBLE);
        }
        // Setting the params again makes the view lay out with the changed margins.
        helper.itemView.setLayoutParams(layoutParams);
    }


    /**
     * Returns the banner found by the last banner row bound with data, or null before one has
     * bound.
     */
    public TextBannerView getTextBannerView(){
        return textBannerView;
    }

    /**
     * Feeds the row's entry titles into its TextBannerView. The banner's click handling is set up
     * separately, in convert.
     */
    private void handleYetaiBanner(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        if (!item.isYeTaiBanner())return;
        List<NewsDataEntity.YeTaiData> yetaiData = item.getYetaiDatas();
        // With a null or empty list the banner keeps its earlier data and the field is not
        // updated.
        if (yetaiData==null||yetaiData.size()<=0)return;
        textBannerView = helper.itemView.findViewById(R.id.tvYetaiTitle);
        List<String> data = new ArrayList<>();
        for (NewsDataEntity.YeTaiData yeTaiData : yetaiData) {
            String title = yeTaiData.getTitle();
            // Titles of 30 or more characters are cut to their first 30, so a 45-character title
            // shows 30 characters and a 30-character one is unchanged. Empty titles are added as
            // they are.
            if (!TextUtils.isEmpty(title)&&title.length()>=30){
                title = title.substring(0,30);
            }
            data.add(title);
        }
        textBannerView.setDatas(data);
    }


    /**
     * Sets an ad row's advertiser label and download/open button, then reports an impression. It
     * runs only for ad rows that carry a flow ad.
     */
    private void handleAd(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        if (!item.isAd()||item.getFlowAd()==null)return;
        SyxzFlowAd flowAd = item.getFlowAd();
        // An isSystem value of "-1" always hides the button and fills the advertiser label from
        // the ad's account name when that name is non-empty.
        if (TextUtils.equals("-1",flowAd.getIsSystem())){
            helper.setVisible(R.id.tvDownOpen,false);
            FinalMp mp = flowAd.getMp();
            if (mp!=null&&!TextUtils.isEmpty(mp.getName())){
                helper.setText(R.id.tvCustomer, mp.getName());
                helper.setVisible(R.id.tvCustomer,true);
            } else {
                helper.setVisible(R.id.tvCustomer,true);
            }
        }else {
            // For other ads the label shows customer_name when it is non-empty and is hidden
            // otherwise. advType then sets the button: "1" and "3" hide it, and "2" shows it
            // unless adv_img_style is "2". Other types leave it as the recycled view had it.
            String advType = flowAd.getAdvType();
            if (!TextUtils.isEmpty(flowAd.getCustomer_name())) {
                helper.setText(R.id.tvCustomer, flowAd.getCustomer_name());
                helper.setVisible(R.id.tvCustomer,true);
            }else {
                helper.setVisible(R.id.tvCustomer,false);
            }
            if (TextUtils.equals("1", advType)) {
                helper.getView(R.id.tvDownOpen).setVisibility(View.GONE);
            } else if (TextUtils.equals("2", advType)) {
                if (TextUtils.equals("2",flowAd.getAdv_img_style())){
                    helper.getView(R.id.tvDownOpen).setVisibility(View.GONE);
                }else {
                    helper.setVisible(R.id.tvDownOpen, true);
                }
                // The button reads as "open" when the ad is already flagged installed or
                // FlowAdUtils finds the app installed, and as "download" otherwise.
                if (flowAd.isInstalled()||FlowAdUtils.checkIsInstallTheApp(BaseApp.getInstance(),flowAd)) {
                    helper.setText(R.id.tvDownOpen, "进入应用");
                } else {
                    helper.setText(R.id.tvDownOpen, "立即下载");
                }
            } else if (TextUtils.equals("3", advType)) {
                helper.getView(R.id.tvDownOpen).setVisibility(View.GONE);
            }
        }
        // The impression is reported on each bind that has a token, so scrolling a row back into
        // view reports it again.
        if (!TextUtils.isEmpty(flowAd.getImp_tk()))
            KaiPingAdUtil.statisticsShowAd(flowAd.getImp_tk());
    }

    /**
     * Takes effect only for followed-accounts rows bound after this call, because the listener is
     * attached when each inner adapter is created.
     */
    public void setMpChildListener(OnItemChildClickListener listener){
        this.childMpClickListener = listener;
    }


    /**
     * Binds a channel navigation row: a title built from the channel name, a strip of tag views,
     * and a three-column grid of channel tags.
     */
    private void handleNavigation(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        if (!item.isNavigation())return;
        ChannelNavgation channelNavgation = item.getChannelNavgation();
        helper.setText(R.id.tvChannelNavTitle,mContext.getString(R.string.syxz_channel_navigation_title,channelNavgation.getChannelName()));
        LinearLayout llChannelNavTop = helper.getView(R.id.llChannelNavigationTop);
        List<ChannelNavgation.MimeInfo> data = channelNavgation.getMimeDatas();
        // The divider under the strip shows only when there is at least one entry.
        helper.getView(R.id.viewNavigationLine).setVisibility(data==null||data.size()==0?View.GONE:View.VISIBLE);
        // Old tag views are cleared before new ones are added, because the row view is recycled.
        llChannelNavTop.removeAllViews();
        if (data != null) {
            for (ChannelNavgation.MimeInfo info : data) {
                TextView tag = ViewUtils.createTextViewWithDrawable(mContext, info);
                // Each tag opens the channel page filtered by that entry's value, together with
                // the channel's id and name.
                tag.setOnClickListener(v -> {
                    PageJumpUtil.atalasMimeClick(v.getContext(),channelNavgation.getChannleId(),channelNavgation.getChannelName(),info.getValue());
                });
                llChannelNavTop.addView(tag);
            }
        }

        RecyclerView rvChannelNavgation = helper.getView(R.id.rvChannelNavgation);
        // The grid adapter lives on the RecyclerView instance. On a rebind only its data is
        // replaced, so the layout manager and item decoration are set up once rather than stacked
        // again.
        RecyclerView.Adapter adapter = rvChannelNavgation.getAdapter();
        if (adapter==null){
            BaseDataBindingAdapter<ChannelNavgation.TagInfo, SyxzLayoutChannelNavigationRvItemBinding> dataBindingAdapter = new BaseDataBindingAdapter<ChannelNavgation.TagInfo, SyxzLayoutChannelNavigationRvItemBinding>(R.layout.syxz_layout_channel_navigation_rv_item) {
                @Override
                protected void convert(SyxzLayoutChannelNavigationRvItemBinding binding, ChannelNavgation.TagInfo item) {
                    binding.setName(item.getName());
                }
            };
            dataBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is looked up on the grid adapter itself, and its channel id and
                    // name choose the tag page.
                    ChannelNavgation.TagInfo tagInfo = dataBindingAdapter.getItem(position);
                    PageJumpUtil.atalasClick(view.getContext(),tagInfo.getChannel_id(),tagInfo.getName());
                }
            });
            rvChannelNavgation.setAdapter(dataBindingAdapter);
            // Three columns, so tags fill rows of three.
            rvChannelNavgation.setLayoutManager(new GridLayoutManager(mContext,3));
            rvChannelNavgation.addItemDecoration(new GridVerticalItemDecoration(mContext,3,20,20,6,15));
            dataBindingAdapter.setNewData(channelNavgation.getTagInfos());
        }else {
            // An existing adapter of any other kind is left without new data.
            if (adapter instanceof com.chad.library.adapter.base.BaseQuickAdapter)
                ((BaseQuickAdapter)adapter).setNewData(channelNavgation.getTagInfos());
        }
    }

}
