// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served for the support library: tabs that
// follow a support ViewPager, titled by the adapter's page titles or by the titles given.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends TabStrip implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private String[] titles;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, null);
    }

    /**
     * A null title array falls back to the adapter's page titles and a missing adapter gives no
     * tabs, whereas FlycoTabLayout throws IllegalStateException for a null adapter or null titles.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        this.titles = titles;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        CharSequence[] names = titles;
        if (names == null) {
            PagerAdapter adapter = viewPager.getAdapter();
            names = new CharSequence[adapter == null ? 0 : adapter.getCount()];
            for (int i = 0; i < names.length; i++) {
                names[i] = adapter.getPageTitle(i);
            }
        }
        currentTab = viewPager.getCurrentItem();
        setTitles(names);
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
        viewPager.setCurrentItem(tab);
        updateTabs();
    }

    @Override
    void onTabClick(int position) {
        setCurrentTab(position);
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabs();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
