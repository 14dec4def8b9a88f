/*
 * A list adapter for activity entries. It binds each row's "act" variable and reports an ad-show
 * statistic for entries flagged as ads.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.ActListDataEntity;
import com.selrario.szyapp.util.KaiPingAdUtil;

public class ActivityAdapter extends BaseQuickAdapter<ActListDataEntity.ActEntity, BaseViewHolder> {
    public ActivityAdapter() {
        super(R.layout.syxz_layout_rv_act_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActListDataEntity.ActEntity item) {
        DataBindingUtil.bind(helper.itemView).setVariable(BR.act, item);

        // This runs on every convert call, so an ad row that scrolls back into view is reported
        // again, once per bind.
        if (item.isAd()) {
            KaiPingAdUtil.statisticsShowAd(item.getMiniCode());
        }
    }
}
