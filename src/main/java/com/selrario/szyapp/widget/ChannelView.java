/*
 * The state lives in three lists, titles, the user's channels and the other channels, which
 * setChannels fills from the map. build discards every child view and redraws one title and one
 * four-column grid per title from those lists. Every background setter and every tap that moves a
 * channel calls build again, so views are never updated in place. The getters return copies, so
 * callers cannot change the view's lists.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.data.entity.ChannelDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Channel editor: the first group holds the user's channels, the second the others, each under its
 * title. A tap on one of the user's channels past the fixed ones moves it to the others, a tap on
 * another channel adds it to the user's; each move is reported through notifyItem. A tap on a fixed
 * channel is reported through channelItemClick.
 */
public class ChannelView extends LinearLayout {

    private static final int COLUMNS = 4;

    private final List<ChannelDataEntity.FollowBean> myChannels = new ArrayList<>();
    private final List<ChannelDataEntity.FollowBean> otherChannels = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * This is the count of leading user channels that cannot be moved, and 0, the default, makes
     * all of them movable. It is read only during build, so it must be set before setChannels or a
     * background setter to show.
     */
    private int fixedChannel;
    /**
     * These are drawable resource ids; 0 means no background is set for that kind of channel.
     */
    private int normalBackground;
    private int selectedBackground;
    private int focusedBackground;
    private OnChannelListener listener;

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setFixedChannel(int fixedChannel) {
        this.fixedChannel = fixedChannel;
    }

    /**
     * The first entry is the user's group, the second the others' (a null list is an empty group).
     */
    public void setChannels(Map<String, List<ChannelDataEntity.FollowBean>> channels) {
        // Clearing first makes a repeated call replace the channels rather than append to them.
        titles.clear();
        myChannels.clear();
        otherChannels.clear();
        int group = 0;
        // Groups are assigned by iteration order, so the map needs a predictable order such as
        // LinkedHashMap's. The third and later entries also add their channels to the other group.
        for (Map.Entry<String, List<ChannelDataEntity.FollowBean>> entry : channels.entrySet()) {
            titles.add(entry.getKey());
            if (entry.getValue() != null) {
                (group == 0 ? myChannels : otherChannels).addAll(entry.getValue());
            }
            group++;
        }
        build();
    }

    public void setChannelNormalBackground(int resId) {
        normalBackground = resId;
        build();
    }

    public void setChannelSelectedBackground(int resId) {
        selectedBackground = resId;
        build();
    }

    public void setChannelFocusedBackground(int resId) {
        focusedBackground = resId;
        build();
    }

    public void setOnChannelItemClickListener(OnChannelListener listener) {
        this.listener = listener;
    }

    public List<ChannelDataEntity.FollowBean> getMyChannel() {
        return new ArrayList<>(myChannels);
    }

    public List<ChannelDataEntity.FollowBean> getOtherChannel() {
        return new ArrayList<>(otherChannels);
    }

    private void build() {
        removeAllViews();
        for (int group = 0; group < titles.size(); group++) {
            TextView title = new TextView(getContext());
            title.setText(titles.get(group));
            title.setPadding(24, 24, 24, 12);
            addView(title);
            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(COLUMNS);
            List<ChannelDataEntity.FollowBean> list = group == 0 ? myChannels : otherChannels;
            for (int i = 0; i < list.size(); i++) {
                grid.addView(channelView(group == 0, i, list.get(i)));
            }
            addView(grid);
        }
    }

    private TextView channelView(boolean mine, int position, ChannelDataEntity.FollowBean channel) {
        TextView view = new TextView(getContext());
        view.setText(channel.getNav_name());
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        // For example, with fixedChannel 2, user positions 0 and 1 are fixed and position 2 onward
        // can move; other channels are never fixed.
        boolean fixed = mine && position < fixedChannel;
        // Fixed user channels get the focused background, movable user channels the selected one,
        // and the rest the normal one.
        int background = fixed ? focusedBackground : mine ? selectedBackground : normalBackground;
        if (background != 0) {
            view.setBackgroundResource(background);
        }
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.setMargins(8, 8, 8, 8);
        view.setLayoutParams(params);
        view.setOnClickListener(v -> {
            if (fixed) {
                if (listener != null) {
                    listener.channelItemClick(position, channel.getNav_name());
                }
                return;
            }
            if (mine) {
                // This removes by index. The position captured at build time is still correct
                // because every move rebuilds the grid and renumbers the positions.
                myChannels.remove(position);
                otherChannels.add(channel);
            } else {
                otherChannels.remove(position);
                myChannels.add(channel);
            }
            // The listener is told only after the new grid is in place.
            build();
            if (listener != null) {
                listener.notifyItem();
            }
        });
        return view;
    }

    public interface OnChannelListener {
        void channelItemClick(int position, String channel);

        void notifyItem();

        void channelFinish(List<ChannelDataEntity.FollowBean> myChannels, List<ChannelDataEntity.FollowBean> otherChannels);
    }
}
