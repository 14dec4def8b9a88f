/*
 * Shows up to four pages of recommendation rows in a ViewPager, with up to three indicator bars
 * whose TransitionDrawable backgrounds animate to mark the current page. Child views are looked up
 * in onFinishInflate, so setDatas only works after inflation. Each setDatas overload splits its
 * list into pages with getData and builds a PagerAdapter whose pages are RecyclerViews. It then
 * hands that adapter to initViewPager, which links page selection to transitionCirclePoint, fades
 * side pages and sizes the pager, and finally highlights page 0. The adapter of each page is kept
 * in tuiJianInnerAdapters so that notifyItemStatus can refresh them later.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.view.FixBugViewPager;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.daren.HotTopicsItem;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TuiJianDingYueView extends LinearLayout {
    private ImageView rectangle1;
    private ImageView rectangle2;
    private ImageView rectangle3;
    /**
     * Alpha of pages that are a full page width or more off centre; the page transformer raises it
     * to 1 at the centre.
     */
    private final float alphaMin = 0.2f;
    /**
     * Rows per page; getViewPagerHeight also uses it as the row count for the pager height.
     */
    private final int pageSize = 4;

    public TuiJianDingYueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rectangle1 = findViewById(R.id.rectangle1);
        rectangle2 = findViewById(R.id.rectangle2);
        rectangle3 = findViewById(R.id.rectangle3);
        fixBugViewPager = findViewById(R.id.fixViewPager);
        llPoint = findViewById(R.id.llRectangleSub);
    }

    /**
     * Each bar's background must be a TransitionDrawable, or the casts throw ClassCastException.
     * The selected bar runs a 300 ms transition and the other two snap back. Position 3 and above
     * match no case, so all bars keep whatever state they had.
     */
    private void transitionCirclePoint(int position) {
        TransitionDrawable drawable1 = (TransitionDrawable) rectangle1.getBackground();
        TransitionDrawable drawable2 = (TransitionDrawable) rectangle2.getBackground();
        TransitionDrawable drawable3 = (TransitionDrawable) rectangle3.getBackground();
        switch (position) {
            case 0:
                drawable1.startTransition(300);
                drawable2.resetTransition();
                drawable3.resetTransition();
                break;
            case 1:
                drawable2.startTransition(300);
                drawable1.resetTransition();
                drawable3.resetTransition();
                break;
            case 2:
                drawable3.startTransition(300);
                drawable1.resetTransition();
                drawable2.resetTransition();
                break;
            default:
                break;
        }
    }

    private FixBugViewPager fixBugViewPager;
    private LinearLayout llPoint;
    private int pageCount;
    /**
     * One slot per page, filled in instantiateItem when the ViewPager creates that page. Slots for
     * pages not yet created stay null.
     */
    private SyxzBaseAdapter[] tuiJianInnerAdapters;

    /**
     * Splits the list into pageSize chunks, with the last page taking the remainder. For example,
     * 10 items over 3 pages give 0-4, 4-8, 8-10. Only 1 to 4 pages are handled, so setDatas caps
     * the count at 4; 0 pages returns an empty list. The sublists are views backed by the caller's
     * list.
     */
    private <T> List<List<T>> getData(List<T> list, int pageCount) {
        List<List<T>> data = new ArrayList<>();
        if (pageCount == 1) {
            data.add(list.subList(0, list.size()));
        } else if (pageCount == 2) {
            data.add(list.subList(0, pageSize));
            data.add(list.subList(pageSize, list.size()));
        } else if (pageCount == 3) {
            data.add(list.subList(0, pageSize));
            data.add(list.subList(pageSize, 2 * pageSize));
            data.add(list.subList(2 * pageSize, list.size()));
        } else if (pageCount == 4) {
            data.add(list.subList(0, pageSize));
            data.add(list.subList(pageSize, 2 * pageSize));
            data.add(list.subList(2 * pageSize, 3 * pageSize));
            data.add(list.subList(3 * pageSize, list.size()));
        }
        return data;
    }

    public void setDatas(List<HotTopicsItem.Item> list, IClickHotTopicItem clickHotTopicItem) {
        // Ceiling of size/4, at most 4: 9 items give 3 pages, 8 give 2, 17 give 4. An empty list
        // gives 0 pages.
        if (list.size() % pageSize == 0) {
            pageCount = list.size() / pageSize;
        } else {
            pageCount = list.size() / pageSize + 1;
        }
        pageCount = Math.min(pageCount, 4);
        // Replacing the array drops the adapters of the previous data set, so notifyItemStatus
        // only reaches the pages of the current data.
        tuiJianInnerAdapters = new SyxzBaseAdapter[pageCount];
        setPointIndicatorVisiable(pageCount);
        List<List<HotTopicsItem.Item>> data = getData(list, pageCount);
        // 40 dp per row for hot topics; initViewPager passes this to getViewPagerHeight.
        initViewPager(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView recyclerView = new RecyclerView(getContext());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.addItemDecoration(new QifuDivider(getContext(), R.drawable.syxz_drawable_divider_white20));
                SyxzBaseAdapter<HotTopicsItem.Item> innerAdapter = new SyxzBaseAdapter<HotTopicsItem.Item>(R.layout.syxz_layout_hot_topics_rv_item) {
                    @Override
                    public void bindItemData(BaseViewHolder helper, HotTopicsItem.Item item) {
                        helper.setText(R.id.tvTopicTitle, item.getTitle());
                        helper.setText(R.id.tvTopicNum, TuiJianDingYueView.this.getContext().getString(R.string.syxz_num_person_join, item.getNum()));
                    }
                };
                innerAdapter.setItemClickListener(new SimpleItemClickListener() {
                    @Override
                    public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                        super.clickItem(adapter, view, position);
                        if (clickHotTopicItem != null) {
                            clickHotTopicItem.onClickHotTopicItem(view, (HotTopicsItem.Item) adapter.getItem(position));
                        }
                    }
                });
                // Stored so notifyItemStatus can reach it later; destroyItem does not clear this
                // slot.
                tuiJianInnerAdapters[position] = innerAdapter;
                recyclerView.setAdapter(innerAdapter);
                final List<HotTopicsItem.Item> curPageList = data.get(position);
                innerAdapter.setNewData(curPageList);
                // Each page starts dimmed, and the page transformer then sets its real alpha from
                // its offset, so new pages do not flash at full opacity.
                recyclerView.setAlpha(alphaMin);
                container.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return recyclerView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        }, list, 40);
        // Highlights the first bar to match setCurrentItem(0) in initViewPager, because the page
        // listener does not report the initial page.
        transitionCirclePoint(0);

    }

    /**
     * Pages the list the same way as the hot-topic overload, but its rows are subscribable items
     * at 46 dp each. A tap on the subscribe area (llSub) is reported apart from a tap on the row.
     */
    public void setDatas(List<TupuItem> list, IClickWeiNingTuiJianFocus clickWeiNingTuiJianFocus) {
        if (list.size() % pageSize == 0) {
            pageCount = list.size() / pageSize;
        } else {
            pageCount = list.size() / pageSize + 1;
        }
        pageCount = Math.min(pageCount, 4);
        tuiJianInnerAdapters = new SyxzBaseAdapter[pageCount];

        setPointIndicatorVisiable(pageCount);
        List<List<TupuItem>> data = getData(list, pageCount);
        initViewPager(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView recyclerView = new RecyclerView(getContext());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.addItemDecoration(new QifuDivider(getContext(), R.drawable.syxz_drawable_divider_white20));
                SyxzBaseAdapter<TupuItem> innerAdapter = new SyxzBaseAdapter<TupuItem>(R.layout.syxz_layout_home_rv_tuijian_inner_item) {
                    @Override
                    public void bindItemData(BaseViewHolder helper, TupuItem item) {
                        helper.setText(R.id.tvSubName, item.getName());
                        helper.setText(R.id.tvSubNum, TuiJianDingYueView.this.getContext().getString(R.string.syxz_num_person_sub, item.getNum()));
                        // A value of "1" means subscribed: the icon is hidden, the label reads
                        // "已订阅" and both views are selected. Any other value, including null,
                        // shows the unsubscribed state.
                        helper.setGone(R.id.ivSub, !TextUtils.equals("1", item.getIsSubed()));
                        helper.setText(R.id.tvSub, TextUtils.equals("1", item.getIsSubed()) ? "已订阅" : "订阅");
                        helper.getView(R.id.tvSub).setSelected(TextUtils.equals("1", item.getIsSubed()));
                        helper.getView(R.id.llSub).setSelected(TextUtils.equals("1", item.getIsSubed()));
                        // Registers llSub as a child view, so a tap on it reaches clickItemChild
                        // instead of clickItem.
                        helper.addOnClickListener(R.id.llSub);
                    }
                };
                innerAdapter.setItemClickListener(new SimpleItemClickListener() {

                    @Override
                    public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                        super.clickItemChild(adapter, view, position);
                        if (clickWeiNingTuiJianFocus != null) {
                            clickWeiNingTuiJianFocus.onClickFocus(view, (TupuItem) adapter.getItem(position));
                        }
                    }

                    @Override
                    public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                        super.clickItem(adapter, view, position);
                        if (clickWeiNingTuiJianFocus != null) {
                            clickWeiNingTuiJianFocus.onClickItem(view, (TupuItem) adapter.getItem(position));
                        }
                    }
                });
                tuiJianInnerAdapters[position] = innerAdapter;
                recyclerView.setAdapter(innerAdapter);
                final List<TupuItem> curPageList = data.get(position);
                innerAdapter.setNewData(curPageList);
                recyclerView.setAlpha(alphaMin);
                container.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return recyclerView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        }, list, 46);
        transitionCirclePoint(0);
    }


    /**
     * Sets the adapter, drives the indicator from page selection, fades pages by their offset and
     * fixes the pager height from the row count.
     */
    private <T> void initViewPager(PagerAdapter adapter, List<T> list, int height) {
        fixBugViewPager.setAdapter(adapter);
        fixBugViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                transitionCirclePoint(position);
            }
        });
        // Alpha falls linearly from 1 at offset 0 to alphaMin at offset ±1. For example, offset
        // 0.5 gives 0.2 + 0.8 × 0.5 = 0.6, and pages beyond one width stay at 0.2.
        fixBugViewPager.setPageTransformer(false, (page, position) -> {
            if (position < -1) {
                page.setAlpha(alphaMin);
            } else if (position < 0) {
                page.setAlpha(alphaMin + 4 / 5f * (1 + position));
            } else if (position < 1) {
                page.setAlpha(alphaMin + 4 / 5f * (1 - position));
            } else {
                page.setAlpha(alphaMin);
            }
        });
        fixBugViewPager.setCurrentItem(0);
        //设置高度
        int viewHeight = getViewPagerHeight(list, height);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, viewHeight);
        fixBugViewPager.setLayoutParams(params);
    }

    /**
     * The height is the row height in dp times 4 rows, converted to px. Only a single page with 1
     * to 3 items shrinks to its own item count; for example, a row height of 40 with 2 items gives
     * 80 dp. Several pages always use 4 rows, so a short last page leaves blank space below its
     * rows.
     */
    private <T> int getViewPagerHeight(List<T> list, int height) {
        int viewHeight = ConvertUtil.dp2px(getContext(), height * 4);
        if (pageCount == 1) {
            if (list.size() == 1) {
                viewHeight = ConvertUtil.dp2px(getContext(), height * 1);
            } else if (list.size() == 2) {
                viewHeight = ConvertUtil.dp2px(getContext(), height * 2);
            } else if (list.size() == 3) {
                viewHeight = ConvertUtil.dp2px(getContext(), height * 3);
            }
        }
        return viewHeight;
    }

    /**
     * Uses the same rule with a fixed row height of 62 dp.
     */
    private <T> int getViewPagerHeight(List<T> list) {
        int viewHeight = ConvertUtil.dp2px(getContext(), 62 * 4);
        if (pageCount == 1) {
            if (list.size() == 1) {
                viewHeight = ConvertUtil.dp2px(getContext(), 62 * 1);
            } else if (list.size() == 2) {
                viewHeight = ConvertUtil.dp2px(getContext(), 62 * 2);
            } else if (list.size() == 3) {
                viewHeight = ConvertUtil.dp2px(getContext(), 62 * 3);
            }
        }
        return viewHeight;
    }


    /**
     * One page hides the indicator row, two pages show two bars and three pages show all three.
     * With four pages the row is shown but the bar visibility keeps its previous state. With zero
     * pages neither branch runs.
     */
    private void setPointIndicatorVisiable(int pageCount) {
        if (pageCount == 1) {
            llPoint.setVisibility(GONE);
        } else if (pageCount > 1) {
            llPoint.setVisibility(VISIBLE);
            if (pageCount == 2) {
                rectangle1.setVisibility(VISIBLE);
                rectangle2.setVisibility(VISIBLE);
                rectangle3.setVisibility(GONE);
            } else if (pageCount == 3) {
                rectangle1.setVisibility(VISIBLE);
                rectangle2.setVisibility(VISIBLE);
                rectangle3.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * onClickFocus receives taps on the subscribe area and onClickItem receives taps elsewhere on
     * a row.
     */
    public interface IClickWeiNingTuiJianFocus {
        void onClickFocus(View view, TupuItem data);

        void onClickItem(View view, TupuItem data);
    }

    public interface IClickHotTopicItem {
        void onClickHotTopicItem(View view, HotTopicsItem.Item data);
    }

    /**
     * Redraws every page adapter created so far from its current items without looking up the
     * passed item. Because getData's sublists are views on the caller's list, a change has to be
     * made on the item objects in that list before this is called.
     */
    public void notifyItemStatus(TupuItem tupuItem) {
        if (tuiJianInnerAdapters != null) {
            for (int i = 0; i < tuiJianInnerAdapters.length; i++) {
                if (tuiJianInnerAdapters[i] != null) {
                    tuiJianInnerAdapters[i].notifyDataSetChanged();
                }
            }
        }
    }
}
