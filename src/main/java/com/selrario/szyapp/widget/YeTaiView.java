/*
 * Shows YeTaiData entries as horizontally paged cards, three entries per page and at most four
 * pages, with a dot row marking the current page. setDatas runs after onFinishInflate has bound
 * the child views. It computes the page count, slices the list with getData and installs an
 * adapter that data-binds each slice to a freshly inflated page. A page transformer dims pages
 * away from the centre, and a page-change listener moves the highlighted dot through
 * transitionCirclePoint.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.view.FixBugViewPager;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 业态机会 view
 */
public class YeTaiView extends LinearLayout {

    /**
     * Only the inflation constructor is declared, so the view is built from a layout.
     */
    public YeTaiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String channelName;
    private String channelId;
    private View point1;
    private View point2;
    private View point3;
    private View point4;
    private FixBugViewPager fixBugViewPager;
    private LinearLayout llPoint;
    //透明的最小值
    private final float alphaMin = 0.2f;
    /**
     * Children are bound here, after inflation; setDatas and transitionCirclePoint rely on these
     * fields being set.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        point1 =  findViewById(R.id.point1);
        point2 =  findViewById(R.id.point2);
        point3 =  findViewById(R.id.point3);
        point4 =  findViewById(R.id.point4);
        fixBugViewPager = findViewById(R.id.fixViewPager);
        llPoint = findViewById(R.id.llPoint);
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDatas(List<NewsDataEntity.YeTaiData> datas) {
        // Ceiling of size over 3, capped at the 4 pages (and dots) getData slices; more than 12
        // items show the first 12. An empty list gives 0 pages and leaves llPoint unchanged.
        int pageCount= Math.min(datas.size() % 3 == 0 ? (datas.size()/3) : (datas.size()/3 + 1), 4);
        // Only the row's visibility is switched here; the individual dots keep whatever visibility
        // the layout gives them.
        if(pageCount == 1){
            llPoint.setVisibility(GONE);
        }else if(pageCount > 1){
            llPoint.setVisibility(VISIBLE);
        }
        List<List<NewsDataEntity.YeTaiData>> dataList = getData(datas, pageCount);
        fixBugViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Equals pageCount, since getData yields one slice per page.
                return dataList.size();
            }

            @Override
            public Object instantiateItem(final ViewGroup container, final int position) {
                View rootView = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_yetai_viewpager_item, null);
                // The whole slice, not a single entry, is bound as the item variable. Pending
                // bindings run at once so the page has its content before it is added.
                ViewDataBinding dataBinding = DataBindingUtil.bind(rootView);
                dataBinding.setVariable(BR.item, dataList.get(position));
                dataBinding.executePendingBindings();
                // Starts dim; the transformer brightens whichever page is in view.
                rootView.setAlpha(alphaMin);
                container.addView(rootView);
                return rootView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are not reused: a page removed here is rebuilt by instantiateItem when it
                // returns to range.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        fixBugViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                transitionCirclePoint(position);
            }
        });
        // A negative margin makes neighbouring pages overlap the current one by 45dp, so their
        // edges stay in sight beside it.
        fixBugViewPager.setPageMargin(ConvertUtil.dp2px(-45));

        // Alpha is alphaMin plus 0.8 times the page's nearness to centre: position 0 gives 1,
        // ±0.25 gives 0.8 × 0.75 + 0.2 = 0.8, and ±1 or beyond gives 0.2.
        fixBugViewPager.setPageTransformer(false, (view, position) -> {
            System.out.println("view is :"+view+",position is :"+position);

            if (position < -1) { // [-Infinity,-1)
                view.setAlpha(alphaMin);
            } else if (position < 0) { // [-1,0)
                view.setAlpha((1-alphaMin) * (position+1) + alphaMin);
            } else if (position < 1) { // [0,1)
                view.setAlpha((1-alphaMin) * (1-position) + alphaMin);
            } else { // [1,+Infinity]
                view.setAlpha(alphaMin);
            }
        });
        fixBugViewPager.setCurrentItem(0);
        // 219dp fits three 73dp entries. A single page with 1 or 2 entries shrinks to 73 or 146dp,
        // while an empty list keeps 219dp.
        int pagerHeight = ConvertUtil.dp2px(getContext(), 219);
        if(pageCount == 1){
            if(datas.size() == 1){
                pagerHeight = ConvertUtil.dp2px(getContext(), 73);
            }else if(datas.size() == 2){
                pagerHeight = ConvertUtil.dp2px(getContext(), 146);
            }
        }
        fixBugViewPager.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, pagerHeight));
        // Highlights the first dot for the initial page.
        transitionCirclePoint(0);
    }

    /**
     * The dot for the given page starts a 300ms transition while the other three reset.
     * Backgrounds must be TransitionDrawables, and positions above 3 leave all dots as they are.
     */
    private void transitionCirclePoint(int position){
        TransitionDrawable transitionDrawable1 = (TransitionDrawable) point1.getBackground();
        TransitionDrawable transitionDrawable2 = (TransitionDrawable)point2.getBackground();
        TransitionDrawable transitionDrawable3 = (TransitionDrawable) point3.getBackground();
        TransitionDrawable transitionDrawable4 = (TransitionDrawable)point4.getBackground();

        switch (position){
            case 0:
                transitionDrawable1.startTransition(300);
                transitionDrawable2.resetTransition();
                transitionDrawable3.resetTransition();
                transitionDrawable4.resetTransition();
                break;
            case 1:
                transitionDrawable2.startTransition(300);
                transitionDrawable1.resetTransition();
                transitionDrawable3.resetTransition();
                transitionDrawable4.resetTransition();

                break;
            case 2:
                transitionDrawable3.startTransition(300);
                transitionDrawable1.resetTransition();
                transitionDrawable2.resetTransition();
                transitionDrawable4.resetTransition();
                break;

            case 3:
                transitionDrawable4.startTransition(300);
                transitionDrawable1.resetTransition();
                transitionDrawable2.resetTransition();
                transitionDrawable3.resetTransition();
                break;
        }
    }

    /**
     * Slices of three are views over the caller's list. A count of 0 matches no branch and gives
     * no slices.
     */
    private List<List<NewsDataEntity.YeTaiData>> getData(List<NewsDataEntity.YeTaiData> datas, int pageCount)
    {
        List<List<NewsDataEntity.YeTaiData>> dataList = new ArrayList<>();
        if (pageCount == 1)
        {
            dataList.add(datas.subList(0, datas.size()));
        }else if (pageCount == 2)
        {
            dataList.add(datas.subList(0,3));
            dataList.add(datas.subList(3, datas.size()));
        }else if (pageCount == 3)
        {
            dataList.add(datas.subList(0,3));
            dataList.add(datas.subList(3,6));
            dataList.add(datas.subList(6,datas.size()));
        }else if (pageCount == 4)
        {
            dataList.add(datas.subList(0,3));
            dataList.add(datas.subList(3,6));
            dataList.add(datas.subList(6,9));
            // The fourth slice runs to the end of the list, so with 14 entries it holds entries 9
            // to 13, five in all.
            dataList.add(datas.subList(9,datas.size()));
        }
        return dataList;
    }
}
