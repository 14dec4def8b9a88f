/*
 * Draws a list of FancyButton chips, each labelled with a FavArticleDotBean name, with the chip at
 * mPos highlighted. A tap moves mPos to the tapped position, redraws every row, and then reports
 * the bean to the listener if one is set.
 */
package com.selrario.szyapp.ui.activity.my.favarticle;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.FavArticleDotBean;
import com.selrario.szyapp.ui.view.ListBaseAdapter;
import com.selrario.szyapp.ui.view.SuperViewHolder;

import mehdi.sakout.fancybuttons.FancyButton;

public class FavXinZhiDotAdapter extends ListBaseAdapter<FavArticleDotBean> {

    public IOnDotItemClickListener getListener() {
        return mListener;
    }

    public void setListener(IOnDotItemClickListener listener) {
        mListener = listener;
    }

    private IOnDotItemClickListener mListener;

    /**
     * Starts at 0, so the first chip is highlighted before any tap.
     */
    private int mPos = 0;

    public FavXinZhiDotAdapter(Context context) {
        super(context);
    }

    public interface IOnDotItemClickListener{
        void  OnDotItemClick(FavArticleDotBean bean);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_fav_article_dot_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final FavArticleDotBean bean = getDataList().get(position);

        FancyButton fancyButton = holder.getView(R.id.fbDot);
        fancyButton.setText(bean.getName());

        // Both colour pairs are set on each bind because a recycled button may carry the other
        // state.
        if (mPos == position){
            fancyButton.setTextColor(Color.parseColor("#FFFFFFFF"));
            fancyButton.setBackgroundColor(Color.parseColor("#FF0D2C66"));
        }else {
            fancyButton.setTextColor(Color.parseColor("#FF000000"));
            fancyButton.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
        }

        fancyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final bind-time argument. notifyDataSetChanged rebinds every
                // row, so the old chip loses its highlight and the tapped one gains it.
                mPos = position;
                notifyDataSetChanged();

                if (mListener != null){
                    mListener.OnDotItemClick(bean);
                }
            }
        });
    }
}
