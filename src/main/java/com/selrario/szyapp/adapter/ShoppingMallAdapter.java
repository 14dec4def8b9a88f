/*
 * Shows mall products with a title, a price line and a rounded thumbnail. Price text is drawn by
 * Utils.setShoppingMallProductPrice and the image loads through GlideUtil.
 */
package com.selrario.szyapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.Utils;

public class ShoppingMallAdapter extends BaseQuickAdapter<ProductModel, BaseViewHolder> {
    public ShoppingMallAdapter() {
        super(R.layout.syxz_layout_shopping_mall_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModel item) {
        TextView tvPrice1 = helper.getView(R.id.tvPrice1);
        helper.setText(R.id.tvTitle,item.getTitle());
        // The second view argument is passed as null, so only the first price view is given to the
        // helper, along with the price, the original price and the numbers 1.27f and 0.
        Utils.setShoppingMallProductPrice(tvPrice1,
                null,
                item.getPrice(),
                item.getOriginal_price(),
                1.27f,
                0);

        // Loads the thumbnail URL into the image view with the value 4 passed to
        // GlideUtil.loadRoundImg.
        GlideUtil.loadRoundImg(helper.getView(R.id.ivThumb),item.getThumb(),4);
    }
}
