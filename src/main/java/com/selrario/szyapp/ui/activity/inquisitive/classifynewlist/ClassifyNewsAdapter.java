/*
 * Binds date-grouped news entries. Each entry holds one or more articles and is drawn with a
 * one-article layout or a two-article layout. getItemViewType picks the type, getLayoutId maps
 * that type to a layout, and onBindItemHolder fills the date row and the article slots for that
 * same type. Tapping an article slot passes its aid to BrowserUtil.insertBrowser, marks its title
 * view, and opens DetailActivity through startDetailActivity. Read state is also applied at bind
 * time, so recycled rows keep it.
 */
package com.selrario.szyapp.ui.activity.inquisitive.classifynewlist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.NewsModel;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.selrario.szyapp.ui.view.ListBaseAdapter;
import com.selrario.szyapp.ui.view.SuperViewHolder;
import com.selrario.szyapp.util.BrowserUtil;
import com.selrario.szyapp.util.ImageLoaderUtil;

public class ClassifyNewsAdapter extends ListBaseAdapter<NewsModel.ListBean> {


    /**
     * View-type codes. Only NEWS_SINGLE is ever compared against, so NEWS_TWO just has to differ
     * from it.
     */
    private int NEWS_SINGLE = 1;
    private int NEWS_TWO = 2;

    public ClassifyNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any type other than NEWS_SINGLE, including NEWS_TWO, falls through to the two-article
        // layout.
        return  viewType ==NEWS_SINGLE ?  R.layout.activity_classify_news_list_item1:R.layout.activity_classify_news_list_item2;
    }


    @Override
    public int getItemViewType(int position) {
        // A list of size 1 gives NEWS_SINGLE; sizes 0, 2 or more all give NEWS_TWO, and
        // onBindItemHolder then reads indexes 0 and 1 when there are two (an empty list binds
        // only the date).
        return getDataList().get(position).getArtlist().size()==1  ?NEWS_SINGLE:NEWS_TWO;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final NewsModel.ListBean newsDatas = getDataList().get(position);


        ImageView ivDate =  holder.getView(R.id.ivNewsDateTime);
        TextView tvDate =  holder.getView(R.id.tvNewsDateTime);

        // A curr_day of exactly "1" picks the time icon; any other value, null included, picks the
        // date icon.
        if (TextUtils.equals(newsDatas.getCurr_day(),"1")){
            ivDate.setImageResource(R.drawable.icon_time);
        }else {
            ivDate.setImageResource(R.drawable.icon_date);
        }
        // The publish time is set for every entry, whatever its article count.
        tvDate.setText(newsDatas.getPub_dtime());

        // Recomputing the view type here keeps this branch in step with the layout inflated for
        // this position, so the view ids looked up below exist in the row.
        if (getItemViewType(position) == NEWS_SINGLE){
            final NewsModel.ListBean.ArtlistBean newsBean =newsDatas.getArtlist().get(0);
            ImageView ivNewsThumb= holder.getView(R.id.ivNewsThumb);
            final TextView tvNewsTitle=  holder.getView(R.id.tvNewsTitle);

            ImageView ivCoverIcon=  holder.getView(R.id.ivCoverIcon);
            // The cover icon shows only when isfrontcover is "1". It is set both ways because the
            // holder may be reused from another entry.
            if (TextUtils.equals(newsDatas.getIsfrontcover(),"1")){
                ivCoverIcon.setVisibility(View.VISIBLE);
            }else {
                ivCoverIcon.setVisibility(View.GONE);
            }

            ImageLoaderUtil.loaderImage(mContext,ivNewsThumb,newsBean.getThumb());
            tvNewsTitle.setText(newsBean.getTitle());
            // The listener captures this position's entry and article as finals. It is replaced on
            // every bind, so a recycled row never opens a previous entry.
            holder.getView(R.id.layoutNewsContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BrowserUtil.insertBrowser(newsBean.getAid());
                    BrowserUtil.setReaded(mContext,tvNewsTitle);
                    startDetailActivity(newsDatas,newsBean);
                }
            });

            // Applied at bind time so a title already recorded as read keeps that look when the
            // row is redrawn, not only right after a tap.
            BrowserUtil.setAlreadyRead(mContext,tvNewsTitle,newsBean.getAid());
        }else if (newsDatas.getArtlist().size() >= 2) {
            final NewsModel.ListBean.ArtlistBean newsBean1 =newsDatas.getArtlist().get(0);
            final NewsModel.ListBean.ArtlistBean newsBean2 =newsDatas.getArtlist().get(1);

            ImageView ivLeftivNewsThumb= holder.getView(R.id.ivLeftivNewsThumb);
            final TextView tvLeftNewsTitle=  holder.getView(R.id.tvLeftNewsTitle);

            ImageView ivRightNewsThumb= holder.getView(R.id.ivRightNewsThumb);
            final TextView tvRightNewsTitle=  holder.getView(R.id.tvRightNewsTitle);

            ImageLoaderUtil.loaderImage(mContext,ivLeftivNewsThumb,newsBean1.getThumb());
            tvLeftNewsTitle.setText(newsBean1.getTitle());

            ImageLoaderUtil.loaderImage(mContext,ivRightNewsThumb,newsBean2.getThumb());
            tvRightNewsTitle.setText(newsBean2.getTitle());

            holder.getView(R.id.layoutLeftContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BrowserUtil.insertBrowser(newsBean1.getAid());
                    BrowserUtil.setReaded(mContext,tvLeftNewsTitle);
                    startDetailActivity(newsDatas,newsBean1);
                }
            });
            holder.getView(R.id.layoutRightContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BrowserUtil.insertBrowser(newsBean2.getAid());
                    BrowserUtil.setReaded(mContext,tvRightNewsTitle);
                    startDetailActivity(newsDatas,newsBean2);
                }
            });

            BrowserUtil.setAlreadyRead(mContext,tvLeftNewsTitle,newsBean1.getAid());
            BrowserUtil.setAlreadyRead(mContext,tvRightNewsTitle,newsBean2.getAid());
        }



    }

    /**
     * cid and kid come from the group entry while aid comes from the tapped article, so both slots
     * of a two-article row open the same group with different articles.
     */
    private void startDetailActivity(NewsModel.ListBean newsDatas, NewsModel.ListBean.ArtlistBean newsBeanList){
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("cid",newsDatas.getCid());
        intent.putExtra("kid",newsDatas.getKid());
        intent.putExtra("aid",newsBeanList.getAid());
        mContext.startActivity(intent);
    }
}
