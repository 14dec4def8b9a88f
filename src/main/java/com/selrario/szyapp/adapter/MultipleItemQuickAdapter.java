/*
 * Binds MessageEntity items to one of two row layouts chosen by item type: type 1 fills a text
 * view and type 2 an image view from an image resource id.
 */
package com.selrario.szyapp.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.MessageEntity;

import java.util.List;

/**
 * @introduction 多布局
 */
public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MessageEntity, BaseViewHolder> {

    public MultipleItemQuickAdapter(List data) {
        super(data);
        // Only types 1 and 2 have a registered layout, and convert fills nothing for any other
        // type.
        addItemType(1, R.layout.syxz_text_view);
        addItemType(2, R.layout.syxz_image_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.text, item.getText());
                break;
            case 2:
                helper.setImageResource(R.id.image, item.getImage());
                break;
            default:
                break;
        }
    }
}
