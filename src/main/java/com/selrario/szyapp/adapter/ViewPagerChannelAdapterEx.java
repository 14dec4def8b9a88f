/*
 * Feeds a fragment pager with one page per ChannelItem. The page count, titles and per-position
 * data come from the list passed in, while the fragment for each position is built by the
 * IGetFragmentItem callback. The list is held by reference, so later changes to it show up in the
 * next getCount or getPageTitle call.
 */
package com.selrario.szyapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selrario.szyapp.module.home.xinzhiku.ChannelItem;

import java.util.List;

public class ViewPagerChannelAdapterEx extends FragmentStatePagerAdapterEx<ChannelItem> {

    private List<ChannelItem> channelItemList;
    private IGetFragmentItem callback;

    public ViewPagerChannelAdapterEx(FragmentManager fm, List<ChannelItem> channelItemList,
                                     IGetFragmentItem callback) {
        super(fm);
        this.channelItemList = channelItemList;
        this.callback = callback;
    }

    @Override
    public Fragment getItem(int i) {
        return callback.getItemFragemnt(i);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return channelItemList.get(i).getChannelName();
    }

    @Override
    public ChannelItem getItemData(int i) {
        return channelItemList.get(i);
    }

    @Override
    public boolean dataEquals(ChannelItem data1, ChannelItem data2) {
        return data1.equals(data2);
    }

    @Override
    public int getDataPosition(ChannelItem data) {
        // Finds a channel by equals and returns -1 once it is no longer in the list.
        return channelItemList.indexOf(data);
    }

    @Override
    public int getCount() {
        return channelItemList.size();
    }

    public interface IGetFragmentItem{
        Fragment getItemFragemnt(int i);
    }
}
