/*
 * Binds a list of news categories, each with a header (logo, name, publish time) and one or two
 * article cards. getItemViewType picks the one- or two-article layout from the article count,
 * getLayoutId maps that type to a layout, and onBindItemHolder fills the views and wires the
 * clicks. A header click opens the category list. An article click records the article as browsed,
 * marks its title as read and opens the detail screen, passing ids through the KEY_ intent extras.
 */
package com.selrario.szyapp.ui.activity.inquisitive;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.NewsModel;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.selrario.szyapp.ui.activity.inquisitive.classifynewlist.ClassifyNewListActivity;
import com.selrario.szyapp.ui.view.ListBaseAdapter;
import com.selrario.szyapp.ui.view.SuperViewHolder;
import com.selrario.szyapp.util.BrowserUtil;
import com.selrario.szyapp.util.ImageLoaderUtil;

/**
 * 资讯数据显示
 */

public class NewsAdapter extends ListBaseAdapter<NewsModel.ListBean> {
    /**
     * Extra keys put on the Intents built below; the same strings must be used wherever those
     * extras are read.
     */
    public static final String KEY_CID = "cid";
    public static final String KEY_KID = "kid";
    public static final String KEY_AID = "aid";
    public static final String KEY_KNAME = "kName";
    public static final String KEY_SOURCE = "newsSource";
    public static final String VALUE_SOURCE = "inquisitiveSource";

    //item类型
    private final int ONE_NEWS = 1;
    private final int TWO_NEWS = 2;

    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case ONE_NEWS:
                return R.layout.fragment_inquisitive_news_list_item1;
            case TWO_NEWS:
                return R.layout.fragment_inquisitive_news_list_item2;
            // Any unknown type falls back to the one-article layout.
            default:
                return R.layout.fragment_inquisitive_news_list_item1;
        }
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The type comes from the article count and decides which view ids exist in this holder,
        // so only ids from the matching layout may be looked up below.
        int itemViewType = getItemViewType(position);
        final NewsModel.ListBean newsBeanList = getDataList().get(position);

        ImageView imgIcon = holder.getView(R.id.ivNewsTypeImage);
        ImageView imgDate = holder.getView(R.id.ivDateImage);
        final TextView tvName = holder.getView(R.id.tvNewsTypeName);
        TextView tvTime = holder.getView(R.id.tvNewsTime);


        //公共部分,头部数据显示
        ImageLoaderUtil.loaderImage(mContext, imgIcon,
                newsBeanList.getLogo());
        tvName.setText(newsBeanList.getKno_name());
        // A Curr_day of "1" shows the time icon; any other value, including null, shows the date
        // icon.
        if (TextUtils.equals(newsBeanList.getCurr_day(), "1")) {        //显示时间
            imgDate.setImageResource(R.drawable.icon_time);
        } else {
            imgDate.setImageResource(R.drawable.icon_date);
        }
        tvTime.setText(newsBeanList.getPub_dtime());
        //title部分
        holder.getView(R.id.layoutHeader).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startClassifyActivity(newsBeanList.getKid(), newsBeanList.getKno_name());
            }
        });

        //根据holder来显示资讯列表
        if (itemViewType == ONE_NEWS) {

            // Reached only when the category has exactly one article, so index 0 always exists.
            final NewsModel.ListBean.ArtlistBean beanNews = newsBeanList.getArtlist().get(0);
            ImageView ivNewsThumb = holder.getView(R.id.ivNewsDataImage);
            final TextView tvNewsTitle = holder.getView(R.id.tvNewsDataTitle);
            tvNewsTitle.setText(beanNews.getTitle());
            ImageLoaderUtil.loaderImage(mContext, ivNewsThumb, beanNews.getThumb());

            holder.getView(R.id.contentLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //浏览记录
                    BrowserUtil.insertBrowser(beanNews.getAid());
                    //修改文字颜色
                    BrowserUtil.setReaded(mContext, tvNewsTitle);
                    startDetailActivity(newsBeanList.getCid(), newsBeanList.getKid(), beanNews.getAid());
                }
            });

            //刷新后设置点击过后的文字颜色
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle, beanNews.getAid());

        } else if (itemViewType == TWO_NEWS && newsBeanList.getArtlist().size() >= 2) {
            // The two-article layout reads only indices 0 and 1; more articles are ignored, and an
            // empty list binds only the header.
            final NewsModel.ListBean.ArtlistBean beanNews1 = newsBeanList.getArtlist().get(0);
            final NewsModel.ListBean.ArtlistBean beanNews2 = newsBeanList.getArtlist().get(1);
            ImageView ivNewsThumb1 = holder.getView(R.id.ivNewsDataImage21);
            final TextView tvNewsTitle1 = holder.getView(R.id.tvNewsDataTitle21);

            ImageView ivNewsThumb2 = holder.getView(R.id.ivNewsDataImage22);
            final TextView tvNewsTitle2 = holder.getView(R.id.tvNewsDataTitle22);


            ImageLoaderUtil.loaderImage(mContext, ivNewsThumb1, beanNews1.getThumb());
            ImageLoaderUtil.loaderImage(mContext, ivNewsThumb2, beanNews2.getThumb());

            tvNewsTitle1.setText(beanNews1.getTitle());
            tvNewsTitle2.setText(beanNews2.getTitle());

            //点击事件
            holder.getView(R.id.cardView1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //插入浏览记录
                    BrowserUtil.insertBrowser(beanNews1.getAid());
                    //修改字体颜色
                    BrowserUtil.setReaded(mContext, tvNewsTitle1);
                    startDetailActivity(newsBeanList.getCid(), newsBeanList.getKid(), beanNews1.getAid());
                }

            });

            holder.getView(R.id.cardView2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //插入浏览记录
                    BrowserUtil.insertBrowser(beanNews2.getAid());
                    //修改字体颜色
                    BrowserUtil.setReaded(mContext, tvNewsTitle2);
                    startDetailActivity(newsBeanList.getCid(), newsBeanList.getKid(), beanNews2.getAid());
                }
            });

            //刷新后设置点击过后的文字颜色
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle1, beanNews1.getAid());
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle2, beanNews2.getAid());
        }

    }

    //启动详情Activity
    private void startDetailActivity(String pCid, String pKid, String pAid) {
        // cid and kid come from the category entry, and aid comes from the tapped article.
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra(KEY_CID, pCid);
        intent.putExtra(KEY_KID, pKid);
        intent.putExtra(KEY_AID, pAid);
        mContext.startActivity(intent);
    }

    //启动分类item的Activity
    private void startClassifyActivity(String kid, String kName) {
        // mContext is cast to AppCompatActivity here, so this adapter must be built with such an
        // activity or a category click throws.
        Intent intent = new Intent((AppCompatActivity) mContext, ClassifyNewListActivity.class);
        intent.putExtra(KEY_KID, kid);
        intent.putExtra(KEY_KNAME, kName);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        // Worked cases: a size of 1 gives ONE_NEWS, and any other size, such as 0, 2 or 3, gives
        // TWO_NEWS.
        NewsModel.ListBean newsBeanList = getDataList().get(position);
        int newsSize = newsBeanList.getArtlist().size();
        if (newsSize == 1) {
            return ONE_NEWS;
        } else {
            return TWO_NEWS;
        }
    }
}
