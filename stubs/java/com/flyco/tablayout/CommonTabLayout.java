// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served for the support library: equal-width
// tabs that switch which of their fragments shows in a container.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    /** Adds every fragment to the container and shows the current tab's one. */
    public void setTabData(ArrayList<CustomTabEntity> entities, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        // An empty entity list just gives no tabs here, whereas FlycoTabLayout's setTabData throws
        // IllegalStateException for a null or empty list.
        this.entities = entities;
        this.fragments = fragments;
        fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment);
        }
        transaction.commitAllowingStateLoss();
        CharSequence[] titles = new CharSequence[entities.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = entities.get(i).getTabTitle();
        }
        setTitles(titles);
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (i == tab) {
                    transaction.show(fragments.get(i));
                } else {
                    transaction.hide(fragments.get(i));
                }
            }
            transaction.commitAllowingStateLoss();
        }
        updateTabs();
    }

    @Override
    void onTabClick(int position) {
        setCurrentTab(position);
    }

    @Override
    void updateTabs() {
        super.updateTabs();
        for (int i = 0; i < entities.size() && i < getTabCount(); i++) {
            CustomTabEntity entity = entities.get(i);
            int icon = i == currentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            getTitleView(i).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
