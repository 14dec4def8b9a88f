package com.selrario.szyapp.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * A FragmentStatePagerAdapter whose pages follow a data list: after notifyDataSetChanged a page
 * stays only while its data is still at the same position; a page whose data moved or left the
 * list is rebuilt.
 */
public abstract class FragmentStatePagerAdapterEx<T> extends FragmentStatePagerAdapter {

    /** Each live page's data and the position it was built for. */
    private final Map<Object, T> pageDatas = new HashMap<>();
    private final Map<Object, Integer> pagePositions = new HashMap<>();

    public FragmentStatePagerAdapterEx(FragmentManager fm) {
        super(fm);
    }

    public abstract T getItemData(int position);

    public abstract boolean dataEquals(T data1, T data2);

    public abstract int getDataPosition(T data);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        // Records the data and position each time a page is handed out, so that getItemPosition
        // can compare them later.
        pageDatas.put(page, getItemData(position));
        pagePositions.put(page, position);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Forgets the page before the superclass drops it, so the maps hold only live pages.
        pageDatas.remove(object);
        pagePositions.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        T data = pageDatas.get(object);
        Integer oldPosition = pagePositions.get(object);
        // Pages this adapter didn't record, or whose data is null, are rebuilt.
        if (data == null || oldPosition == null) {
            return POSITION_NONE;
        }
        // getDataPosition returns the data's current index. A page built at 2 whose data is now at
        // 1 gets POSITION_NONE.
        int position = getDataPosition(data);
        // dataEquals also catches an entry that was replaced at the same index.
        if (position == oldPosition && dataEquals(data, getItemData(position))) {
            return POSITION_UNCHANGED;
        }
        return POSITION_NONE;
    }
}
