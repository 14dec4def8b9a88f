/*
 * A list adapter for comments. It binds each row's "item" variable to a CommentEntity on the
 * comment layout.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.CommentEntity;

import java.util.ArrayList;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.syxz_layout_comment, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        // The binding is reused on recycled rows. It applies the new value when binding next runs,
        // not immediately.
        DataBindingUtil.bind(helper.itemView).setVariable(BR.item, item);
    }
}
