/*
 * Binds each live entry to its row through data binding under the live variable. For ad entries it
 * reports an ad display through KaiPingAdUtil with the entry's getMiniCode value.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.LiveListDataEntity;
import com.selrario.szyapp.util.KaiPingAdUtil;

public class LiveAdapter extends BaseQuickAdapter<LiveListDataEntity.LiveEntity, BaseViewHolder> {
    public LiveAdapter() {
        super(R.layout.syxz_layout_rv_live_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListDataEntity.LiveEntity item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.live, item);
        // Runs on every bind, so an ad row is reported again each time it is rebound.
        if (item.isAd()){
            KaiPingAdUtil.statisticsShowAd(item.getMiniCode());
        }
    }
}
