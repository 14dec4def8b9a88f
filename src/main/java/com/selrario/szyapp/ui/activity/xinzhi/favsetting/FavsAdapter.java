/*
 * Shows the favourite settings as a single row of six slots, item1 to item6, filled in order from
 * the first six FavModel entries of the data list. Each slot's ivSubFav icon is picked from that
 * entry's istake flag. Each slot is also registered through the base class's bindClickListner with
 * its index, 0 to 5.
 */
package com.selrario.szyapp.ui.activity.xinzhi.favsetting;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.FavModel;
import com.selrario.szyapp.ui.view.ListBaseAdapter;
import com.selrario.szyapp.ui.view.SuperViewHolder;

public class FavsAdapter extends ListBaseAdapter<FavModel> {
    public FavsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_fav_setting_list_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        LinearLayout view1 = holder.getView(R.id.item1);
        LinearLayout view2 = holder.getView(R.id.item2);
        LinearLayout view3 = holder.getView(R.id.item3);
        LinearLayout view4 = holder.getView(R.id.item4);
        LinearLayout view5 = holder.getView(R.id.item5);
        LinearLayout view6 = holder.getView(R.id.item6);

        for (int i = 0; i < getDataList().size(); i++) {
            FavModel associativeWord = getDataList().get(i);
        }

        ListBaseAdapter.OnClickListener listener = new ListBaseAdapter.OnClickListener() {
            @Override
            public void OnClicked(int position) {
                FavModel associativeWord = getDataList().get(position);
            }
        };
        // Each slot id is paired with the same index that initSubFav uses below: 0 for item1
        // through 5 for item6.
        bindClickListner(holder, R.id.item1, 0, listener);
        bindClickListner(holder, R.id.item2, 1, listener);
        bindClickListner(holder, R.id.item3, 2, listener);
        bindClickListner(holder, R.id.item4, 3, listener);
        bindClickListner(holder, R.id.item5, 4, listener);
        bindClickListner(holder, R.id.item6, 5, listener);
        // Slot n is filled from list entry n-1, so reordering the data list reorders the slots.
        // Indexes 0 to 5 are in range because getItemCount reports a row only when six or more
        // entries are present.
        initSubFav(view1, mDataList.get(0));
        initSubFav(view2, mDataList.get(1));
        initSubFav(view3, mDataList.get(2));
        initSubFav(view4, mDataList.get(3));
        initSubFav(view5, mDataList.get(4));
        initSubFav(view6, mDataList.get(5));

    }

    /**
     * One row once six favourites are present, none before: all six share a single item layout.
     */
    @Override
    public int getItemCount() {
        return getDataList().size() >= 6 ? 1 : 0;
    }

    /**
     * Picks the ivSubFav icon from the entry's istake value. Exactly "1" gives icon_unsub_fav and
     * any other value gives icon_sub_fav. For example, an entry with istake "1" shows the
     * unsubscribe icon.
     */
    private void initSubFav(LinearLayout view, FavModel pFavModel) {
        if (pFavModel.getIstake().equals("1")) {
            ((ImageView) view.findViewById(R.id.ivSubFav)).setImageResource(R.drawable.icon_unsub_fav);
        } else {
            ((ImageView) view.findViewById(R.id.ivSubFav)).setImageResource(R.drawable.icon_sub_fav);
        }
    }
}
