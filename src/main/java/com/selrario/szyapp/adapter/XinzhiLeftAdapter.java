/*
 * Shows the left navigation column, one data-bound row per NavEntity, and reports row taps to a
 * ClickItemCallback. setColor paints the chosen index white and the other rows gray through each
 * entity's color id. onItemClick lets code fire the same callback as a tap.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NavEntity;

import java.util.ArrayList;
import java.util.List;

public class XinzhiLeftAdapter extends RecyclerView.Adapter<XinzhiLeftAdapter.BindingHolder> {
    private List<NavEntity> items = new ArrayList<>();

    public List<NavEntity> getItems() {
        return items;
    }

    public void setItems(List<NavEntity> navEntityList) {
        // The caller's list is kept by reference, not copied, and the whole list is redrawn.
        this.items = navEntityList;

        notifyDataSetChanged();
    }

    private ClickItemCallback clickItemCallback;

    public XinzhiLeftAdapter(List<NavEntity> navEntityList, ClickItemCallback clickItemCallback) {
        this.setItems(navEntityList);
        this.clickItemCallback = clickItemCallback;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.syxz_layout_xinzhi_nav_left_item, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        holder.bindData(items.get(position));
        // The listener captures the position at bind time and reads the list again on tap, so a
        // replaced list is read at that index.
        holder.itemView.setOnClickListener(v -> clickItemCallback.onClickItem(items.get(position), position));
        // Applies the binding now, so the row shows this entity right away and not one frame late.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Only the entities change here, and nothing notifies the adapter. An index outside 0..size-1
     * leaves every row gray.
     */
    public void setColor(int index) {
        for (int i = 0; i < items.size(); i++) {
            NavEntity t = items.get(i);
            if (index == i) {
                t.setColorId(R.color.syxz_color_white);
            } else {
                t.setColorId(R.color.syxz_color_gray_eeeeee);
            }
        }

    }
    public void onItemClick(int position) {
        // An empty list and a missing callback are ignored, but position must still be a valid
        // index.
        if (this.items != null && this.items.size() > 0) {
            NavEntity item = this.items.get(position);
            if (this.clickItemCallback != null) {
                this.clickItemCallback.onClickItem(item, position);
            }
        }
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(NavEntity navEntity) {
            // The row layout must declare a navEntity binding variable for this to have any
            // effect.
            binding.setVariable(BR.navEntity, navEntity);
        }
    }

    public interface ClickItemCallback {
        void onClickItem(NavEntity object, int index);
    }

}
