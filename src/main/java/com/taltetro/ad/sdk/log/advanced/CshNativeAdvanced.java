package com.taltetro.ad.sdk.log.advanced;

import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.listener.CshNativeInteractionAdvancedListener;

import java.util.List;

/**
 * A native ad of an outside network, with its material and the views to lay out.
 */
public interface CshNativeAdvanced {

    int getId();

    String getTitle();

    String getDesc();

    String getSource();

    String getIconUrl();

    List<String> getImageList();

    int getImageMode();

    int getInteractionType();

    ViewGroup getOriginalView();

    /**
     * The media chooses muted itself, e.g. from VideoAdOption.isMuted.
     */
    View getMediaView(boolean muted);

    void registerViewForInteraction(ViewGroup container, View clickableView, CshNativeInteractionAdvancedListener listener);

    void resume();

    void destroy();
}
