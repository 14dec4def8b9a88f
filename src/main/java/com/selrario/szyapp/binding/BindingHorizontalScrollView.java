/*
 * Fills a LinearLayout with one inflated banner item per ChannelBannerData. Each item is bound to
 * its data, its click goes to the supplied callback, and an impression is reported for it. Every
 * bind recreates all the views, so impressions are reported again for every item.
 */
package com.selrario.szyapp.binding;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.util.KaiPingAdUtil;

import java.util.List;

/**
 * 绑定HorizontalScrollView 中轮播图列表
 */

public class BindingHorizontalScrollView {


    @BindingAdapter(value = {"bindCBannerList", "bindChannelBannerClickCallback"})
    public static void bindState(LinearLayout mContainer, List<ChannelBannerData> cBannerList, ChannelBannerData.BannerClickListener callback) {
        // The container is cleared before views are appended, so binding again replaces the
        // items. A null list throws.
        mContainer.removeAllViews();
        for (ChannelBannerData channelBannerItem : cBannerList) {
            // Inflated against the container but not attached, so the container's layout params
            // apply; addView attaches it after binding.
            View root = LayoutInflater.from(App.getInstance()).inflate(R.layout.syxz_layout_channelbanner_item, mContainer,false);
            bindListener(root, channelBannerItem, callback);
            ViewDataBinding databinding = DataBindingUtil.bind(root);
            // The impression is reported as each view is built, before it is attached or visible.
            KaiPingAdUtil.statisticsShowAd(channelBannerItem.getImp_tk());
            // binding variable id of the banner item
            databinding.setVariable(BR.data, channelBannerItem);
            mContainer.addView(root);
        }
    }


    /**
     * Clicks are ignored when the item or the callback is null; the callback gets the clicked view
     * and its item.
     */
    private static void bindListener(View appCompatImageView, final ChannelBannerData channelBannerItem, final ChannelBannerData.BannerClickListener
            callback) {
        appCompatImageView.setOnClickListener(v -> {
            if (channelBannerItem != null && callback != null) {
                callback.onBannerClicked(v, channelBannerItem);
            }
        });
    }

}
