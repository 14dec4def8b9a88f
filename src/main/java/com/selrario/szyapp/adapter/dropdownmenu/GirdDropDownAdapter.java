/*
 * Backs a single-choice drop-down list of strings. getView reuses rows through a ViewHolder stored
 * in the view's tag, then fillValue gives the row at checkItemPosition the selected colour and a
 * right-hand check icon. Every other row gets the unselected colour and no icon. setCheckItem
 * moves the mark and redraws the list.
 */
package com.selrario.szyapp.adapter.dropdownmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrario.szyapp.R;

import java.util.List;

public class GirdDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first row is marked until setCheckItem is called. A value of -1 skips
     * the colour and icon step in fillValue.
     */
    private int checkItemPosition = 0;

    public GirdDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * reset check position
     *
     * @param position
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A reused row already carries the holder set in the else branch, so its TextView is
            // not looked up again.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.syxz_item_list_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position));
        // With -1 no colour or drawable is set, so the row keeps whatever styling its view already
        // had.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.syxz_drop_down_checked);
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            mText = view.findViewById(R.id.text);
        }
    }
}
