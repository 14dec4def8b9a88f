/*
 * A filter popup with two pairs of toggle texts, service/Mp and min/max price, plus reset and
 * confirm buttons, all six reporting clicks to one external listener. That listener decides, by
 * the clicked view, which select or reset method to call; each select method sets one member of a
 * pair and clears the other. The getters turn the selected states into codes 0 to 2. The select,
 * reset and getter methods dereference the views, so they can only be called after onCreate has
 * bound them.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.selrario.szyapp.R;

public class QifuShaixuanFilterPopupmenu extends PartShadowPopupView {
    private TextView tvService, tvMp, tvMinPrice, tvMaxPrice, tvReset, tvConfirm;
    private View.OnClickListener clickListener;

    public QifuShaixuanFilterPopupmenu(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    public void setTvServiceSelect() {
        tvService.setSelected(true);
        tvMp.setSelected(false);
    }

    public void setTvMpSelect() {
        tvService.setSelected(false);
        tvMp.setSelected(true);
    }

    public void setTvMinPriceSelect() {
        tvMinPrice.setSelected(true);
        tvMaxPrice.setSelected(false);
    }

    public void setTvMaxPriceSelect() {
        tvMinPrice.setSelected(false);
        tvMaxPrice.setSelected(true);
    }

    /**
     * Clears all four toggles; reset and confirm carry no selected state.
     */
    public void reset() {
        tvService.setSelected(false);
        tvMp.setSelected(false);
        tvMinPrice.setSelected(false);
        tvMaxPrice.setSelected(false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // All six views share one listener, which must tell them apart by view.
        tvService = findViewById(R.id.tvService);
        tvService.setOnClickListener(clickListener);
        tvService.setSelected(tvService.isSelected());

        tvMp = findViewById(R.id.tvMp);
        tvMp.setOnClickListener(clickListener);
        tvMp.setSelected(tvMp.isSelected());

        tvMinPrice = findViewById(R.id.tvMinPrice);
        tvMinPrice.setOnClickListener(clickListener);
        tvMinPrice.setSelected(tvMinPrice.isSelected());

        tvMaxPrice = findViewById(R.id.tvMaxPrice);
        tvMaxPrice.setOnClickListener(clickListener);
        tvMaxPrice.setSelected(tvMaxPrice.isSelected());

        tvReset = findViewById(R.id.tvReset);
        tvReset.setOnClickListener(clickListener);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(clickListener);
    }

    public int getSelectPrice() {
        // Reads the service/Mp pair: 2 when Mp is selected, which wins if both are, 1 for service
        // alone, 0 for neither.
        return tvMp.isSelected() ? 2 : tvService.isSelected() ? 1 : 0;
    }

    public int getSelectObject() {
        // Reads the price pair: 2 when max price is selected, which wins if both are, 1 for min
        // price alone, 0 for neither.
        return tvMaxPrice.isSelected() ? 2 : tvMinPrice.isSelected() ? 1 : 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.syxz_qifu_shaixuan_filter_layout;
    }
}
