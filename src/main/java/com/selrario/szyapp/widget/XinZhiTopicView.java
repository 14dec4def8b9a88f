/*
 * Shows up to sixteen topics as a horizontally paged list, four rows per page, with a row of up to
 * four dots tracking the current page. onFinishInflate binds the dots, pager and dot row, and
 * setDatas must come after it. setDatas counts the pages, picks which dots show, slices the list
 * with getData and installs an adapter whose pages are filled by initData and setTopicsWeightSum.
 * A page transformer dims pages away from the centre, and transitionCirclePoint animates the dot
 * of the selected page. Tapping a row starts DaRenThemeActivity for that topic.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.view.FixBugViewPager;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.module.daren.themes.DaRenThemeActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.StatisticsModuleEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 新智 中 热门话题 view
 */
public class XinZhiTopicView extends LinearLayout {

    /**
     * Only the inflation constructor is declared, so the view can be built from a layout but not
     * from a context alone.
     */
    public XinZhiTopicView(Context context, AttributeSet attrs) {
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
    //每页显示的item的条数
    private final int pageSize = 4;
    //最多显示话题的条数
    private final int maxCount = 16;
    //每个热门话题item 的高度 dp
    private final int lineHeight = 40;
    /**
     * Children are looked up here because they exist only once the layout is inflated; setDatas
     * and transitionCirclePoint use these fields, so calling them earlier hits null references.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        point1 = findViewById(R.id.point1);
        point2 = findViewById(R.id.point2);
        point3 = findViewById(R.id.point3);
        point4 = findViewById(R.id.point4);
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

    public void setDatas(List<NewsDataEntity.XinZhiTopicData> datas) {
        // Ceiling of size over pageSize, capped at maxCount / pageSize = 4 pages. For example, 10
        // topics give 10 / 4 + 1 = 3 pages, while 20 give 5, cut to 4, so only the first 16
        // appear.
        int pageCount = Math.min(datas.size() % pageSize == 0 ? (datas.size() / pageSize) : (datas.size() / pageSize + 1), maxCount / pageSize);
        // Rows per page for the weightSum: 4 when paged, or the real topic count when everything
        // fits on one page.
        int topicWeightSum = pageSize;
        // An empty list gives 0 pages, which matches none of these branches, so dot visibility
        // stays as it was and the adapter reports no pages.
        if (pageCount == 1) {
            llPoint.setVisibility(GONE);
            topicWeightSum = datas.size();
        } else if (pageCount == 2) {
            point1.setVisibility(VISIBLE);
            point2.setVisibility(VISIBLE);
            point3.setVisibility(GONE);
            point4.setVisibility(GONE);
            llPoint.setVisibility(VISIBLE);
        }else if (pageCount == 3){
            point1.setVisibility(VISIBLE);
            point2.setVisibility(VISIBLE);
            point3.setVisibility(VISIBLE);
            point4.setVisibility(GONE);
            llPoint.setVisibility(VISIBLE);
        }else if (pageCount == 4){
            point1.setVisibility(VISIBLE);
            point2.setVisibility(VISIBLE);
            point3.setVisibility(VISIBLE);
            point4.setVisibility(VISIBLE);
            llPoint.setVisibility(VISIBLE);
        }

        // Each inner list is a view over the caller's list, so that list must not be structurally
        // changed while the pager still shows it.
        List<List<NewsDataEntity.XinZhiTopicData>> dataList = getData(datas, pageCount);

        // Copied into an effectively final local so the anonymous adapter can capture it.
        int finalTopicWeightSum = topicWeightSum;
        fixBugViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public Object instantiateItem(final ViewGroup container, final int position) {
                // Each page is inflated fresh, so its rows start from the layout defaults before
                // initData hides and fills them.
                View rootView = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_xinzhi_topic_item, null);
                initData(rootView,dataList.get(position));
                setTopicsWeightSum(rootView, finalTopicWeightSum);
                // Pages start dimmed at alphaMin; the page transformer then raises the alpha of
                // the page in view.
                rootView.setAlpha(alphaMin);
                container.addView(rootView);
                return rootView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are not reused: a page that leaves the pager's range is removed and
                // rebuilt by instantiateItem when it comes back.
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
                // Keeps the highlighted dot in step with the page the user settles on.
                transitionCirclePoint(position);
            }
        });

        // position is the page's offset from the current page, in page widths. Alpha rises
        // linearly from alphaMin at ±1 to 1 at 0; for example, -0.5 gives 0.8 × 0.5 + 0.2 = 0.6,
        // and any page farther than one away stays at 0.2.
        fixBugViewPager.setPageTransformer(false, (view, position) -> {
            System.out.println("view is :" + view + ",position is :" + position);
            if (position < -1) { // [-Infinity,-1)
                view.setAlpha(alphaMin);
            } else if (position < 0) { // [-1,0)
                view.setAlpha((1 - alphaMin) * (position + 1) + alphaMin);
            } else if (position < 1) { // [0,1)
                view.setAlpha((1 - alphaMin) * (1 - position) + alphaMin);
            } else { // [1,+Infinity]
                view.setAlpha(alphaMin);

            }
        });



        fixBugViewPager.setCurrentItem(0);
        // 160dp is pageSize × lineHeight, room for four 40dp rows.
        int pagerHeight = ConvertUtil.dp2px(getContext(), 160);
        if (pageCount == 1) {
            //如果话题条数不足4条,则高度自适应
            if (datas.size() < pageSize) {
                // For example, 3 topics give 3 × 40 = 120dp, matching the weightSum of 3 set on
                // that single page.
                pagerHeight = ConvertUtil.dp2px(getContext(), datas.size() * lineHeight);
            }
            llPoint.setVisibility(GONE);
        }
        fixBugViewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, pagerHeight));


        // Lights the first dot to match page 0, which setCurrentItem(0) just selected.
        transitionCirclePoint(0);
    }

    /**
     * 设置话题的 weightSum
     *
     * @param topicWeightSum
     */
    private void setTopicsWeightSum(View rootView, int topicWeightSum) {
        LinearLayout llTocis = rootView.findViewById(R.id.llTocis);
        // LinearLayout divides child weights by this sum, so on a single page of 2 topics the
        // space is split by 2 rather than 4.
        llTocis.setWeightSum(topicWeightSum);
    }

    /**
     * Fills one page: list position i maps to the i-th row, title and join-count view, so the
     * slice may hold at most four topics, which getData ensures.
     */
    private void initData(View rootView, List<NewsDataEntity.XinZhiTopicData> xinZhiTopicDataS)
    {
        int[] LineItemIds = new int[]{R.id.llLine1,R.id.llLine2,R.id.llLine3,R.id.llLine4};
        int[] TitleItemIds = new int[]{R.id.tvTopicTitle1, R.id.tvTopicTitle2, R.id.tvTopicTitle3, R.id.tvTopicTitle4};
        int[] JoinItemIds = new int[]{R.id.tvTopicJoinCount1, R.id.tvTopicJoinCount2, R.id.tvTopicJoinCount3, R.id.tvTopicJoinCount4};

        // Hide all four rows first so rows past the slice's end stay gone; a last page of 2 topics
        // shows rows 1 and 2 only.
        for (int index = 0; index < pageSize; index++)
        {
            rootView.findViewById(LineItemIds[index]).setVisibility(GONE);
        }
        for (int index = 0; index < xinZhiTopicDataS.size(); index++) {
            final NewsDataEntity.XinZhiTopicData topicData = xinZhiTopicDataS.get(index);
            View LineItem = rootView.findViewById(LineItemIds[index]);
            // A tap records a statistics event, then starts DaRenThemeActivity with the topic
            // title as "subject" and its id as "subjectId".
            LineItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_REMENHUATI);
                    Intent intent = new Intent(v.getContext(), DaRenThemeActivity.class);
                    intent.putExtra("subject", topicData.getTitle());
                    intent.putExtra("subjectId", topicData.getId());
                    ActivityStartUtil.startAct(v.getContext(), intent);
                }
            });
            LineItem.setVisibility(VISIBLE);
            ((TextView) rootView.findViewById(TitleItemIds[index])).setText(topicData.getTitle());
            ((TextView) rootView.findViewById(JoinItemIds[index])).setText(rootView.getContext().getString(R.string.syxz_topic_join_count, topicData.getJoinCount()));
        }
    }

    /**
     * Starts a 300ms transition on the selected page's dot and resets the other three. Each dot
     * background must be a TransitionDrawable or the casts fail, and positions outside 0 to 3
     * change nothing.
     */
    private void transitionCirclePoint(int position) {
        TransitionDrawable transitionDrawable1 = (TransitionDrawable) point1.getBackground();
        TransitionDrawable transitionDrawable2 = (TransitionDrawable) point2.getBackground();
        TransitionDrawable transitionDrawable3 = (TransitionDrawable) point3.getBackground();
        TransitionDrawable transitionDrawable4 = (TransitionDrawable) point4.getBackground();

        switch (position) {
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
     * Slices the list into pageCount views of up to four topics. The last slice runs to the list
     * end, except on the fourth page, where it stops at 16. For 10 topics and 3 pages the slices
     * are [0,4), [4,8) and [8,10); a count of 0 yields an empty list.
     */
    private List<List<NewsDataEntity.XinZhiTopicData>> getData(List<NewsDataEntity.XinZhiTopicData> datas, int pageCount)
    {
        List<List<NewsDataEntity.XinZhiTopicData>> dataList = new ArrayList<>();
        if (pageCount == 1)
        {
            dataList.add(datas.subList(0,datas.size()));
        }else if (pageCount == 2)
        {
            dataList.add(datas.subList(0,4));
            dataList.add(datas.subList(4,datas.size()));
        }else if (pageCount == 3)
        {
            dataList.add(datas.subList(0,4));
            dataList.add(datas.subList(4,8));
            dataList.add(datas.subList(8,datas.size()));
        }else if (pageCount == 4)
        {
            dataList.add(datas.subList(0,4));
            dataList.add(datas.subList(4,8));
            dataList.add(datas.subList(8,12));
            dataList.add(datas.subList(12,datas.size() > 16 ? 16 : datas.size()));
        }

        return dataList;
    }
}
