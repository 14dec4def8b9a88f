package com.taltetro.ad.sdk.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.taltetro.ad.sdk.http.bean.PositionInfo;

import java.util.List;

/**
 * A view the banner keeps in its container across reloads, bound to the banner now shown and its
 * swipe and refresh settings.
 */
public class CshAdInnerView extends FrameLayout {

    private String codeId;
    private boolean swipeEnabled;
    private int refreshInterval;
    private String channelCodeId;
    private int channel;
    private List<PositionInfo> positions;

    public CshAdInnerView(Context context) {
        super(context);
    }

    /**
     * Replaces all six settings together. The positions list is kept by reference.
     */
    public void bind(String codeId, boolean swipeEnabled, int refreshInterval, String channelCodeId, int channel,
                     List<PositionInfo> positions) {
        this.codeId = codeId;
        this.swipeEnabled = swipeEnabled;
        this.refreshInterval = refreshInterval;
        this.channelCodeId = channelCodeId;
        this.channel = channel;
        this.positions = positions;
    }
}
