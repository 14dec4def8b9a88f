/*
 * Binds one article per row for a cover news list: date icon, publish time, thumbnail and title,
 * all from the same entry. Tapping the row passes the aid to BrowserUtil, marks the title and
 * opens DetailActivity with the entry's cid, kid and aid. The read look is reapplied on each bind.
 */
package com.selrario.szyapp.ui.activity.inquisitive.covernewlist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.CoverNewsModel;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.selrario.szyapp.ui.view.ListBaseAdapter;
import com.selrario.szyapp.ui.view.SuperViewHolder;
import com.selrario.szyapp.util.BrowserUtil;
import com.selrario.szyapp.util.ImageLoaderUtil;

public class CoverNewsAdapter extends ListBaseAdapter<CoverNewsModel.ListBean> {


    public CoverNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout for every row; the view type is ignored.
        return  R.layout.activity_cover_news_list_item;
    }



    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        final CoverNewsModel.ListBean newsBeanList = getDataList().get(position);

        ImageView  imgDate =  holder.getView(R.id.ivNewsDateTime);
        TextView tvTime =  holder.getView(R.id.tvNewsDateTime);


        ImageView ivNewsDataImage=  holder.getView(R.id.ivNewsDataImage);
        final TextView tvNewsDataTitle =  holder.getView(R.id.tvNewsDataTitle);

        // Only a curr_day of exactly "1" gets the time icon; anything else, null included, gets
        // the date icon.
        if (TextUtils.equals(newsBeanList.getCurr_day(),"1")){
            imgDate.setImageResource(R.drawable.icon_time);
        }else {
            imgDate.setImageResource(R.drawable.icon_date);
        }

        tvTime.setText(newsBeanList.getPub_dtime());
        ImageLoaderUtil.loaderImage(mContext,ivNewsDataImage,newsBeanList.getThumb());
        tvNewsDataTitle.setText(newsBeanList.getTitle());

        // The whole item view is the tap target. The listener is reset on every bind, so it always
        // refers to the entry now at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowserUtil.insertBrowser(newsBeanList.getAid());
                BrowserUtil.setReaded(mContext,tvNewsDataTitle);

                // The extras use the same cid, kid and aid keys as the classified list, here all
                // taken from the one entry.
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtra("cid",newsBeanList.getCid());
                intent.putExtra("kid",newsBeanList.getKid());
                intent.putExtra("aid",newsBeanList.getAid());
                mContext.startActivity(intent);
            }
        });

        // Reapplied on each bind so a recycled row shows this article's read state rather than the
        // previous one's.
        BrowserUtil.setAlreadyRead(mContext,tvNewsDataTitle,newsBeanList.getAid());
    }
}
