/*
 * Binds each selection entry to its row layout through data binding under the item variable. For
 * ad entries with flow ad data, it also reports an ad display through KaiPingAdUtil, passing the
 * ad's imp_tk value.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.LectotypeDataEntity;
import com.selrario.szyapp.util.KaiPingAdUtil;

import java.util.ArrayList;

public class LectotypeAdapter extends BaseQuickAdapter<LectotypeDataEntity.LectotypeEntity, BaseViewHolder> {
    public LectotypeAdapter() {
        // Starts with an empty list; data is supplied later through the base adapter.
        super(R.layout.syxz_fragment_lectotype_rv_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, LectotypeDataEntity.LectotypeEntity item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.item, item);
        // The report runs on every bind, so a row that scrolls away and comes back is reported
        // again.
        if (item.isAd() && item.getSyxzFlowAd() != null) {
            KaiPingAdUtil.statisticsShowAd(item.getSyxzFlowAd().getImp_tk());
        }
    }
}
