/*
 * Binds grouped news entries into a list, with one row per group, choosing one of four row layouts
 * by how many articles the group holds: one, two, three, or four and more. getItemViewType picks
 * the layout key, getLayoutId maps that key to a layout, and onBindItemHolder recomputes the same
 * key so the binding matches the inflated views. Each row gets a date, up to four tags, titles,
 * thumbnails and a read state. Tapping a tag opens ClassifyNewsListActivity, while tapping an
 * article records its aid through BrowserUtil, restyles its title as read, then opens
 * DetailActivity.
 */
package com.selrario.szyapp.ui.activity.xinzhi;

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
import com.selrario.szyapp.ui.activity.xinzhi.classifynewslist.ClassifyNewsListActivity;
import com.selrario.szyapp.ui.view.ListBaseAdapter;
import com.selrario.szyapp.ui.view.SuperViewHolder;
import com.selrario.szyapp.util.BrowserUtil;
import com.selrario.szyapp.util.ImageLoaderUtil;

import java.util.List;

/**
 * Each element of the data list is one group whose artlist supplies the articles and whose tag
 * list supplies the tag labels; the row shows at most the first four of each.
 */
public class XinZhiAdapter extends ListBaseAdapter<NewsModel.ListBean> {
    /**
     * View-type keys whose values equal the number of articles the layout shows; FOUR_NEWS also
     * serves groups with more than four articles.
     */
    private int SINGLE_NEWS = 1;
    private int TWO_NEWS = 2;
    private int THREE_NEWS = 3;
    private int FOUR_NEWS = 4;

    /**
     * Extra names put on the intents built below; KEY_CID is used both for the classified list and
     * for the detail screen.
     */
    public static final String KEY_CLASSIFY_NEWS = "classifyNews";
    public static final String KEY_CID = "cid";

    public XinZhiAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId(int viewType) {
        // Any key other than 1, 2 or 3 falls through to the four-article layout, including the
        // superclass default returned for a group with an empty artlist.
        return viewType == SINGLE_NEWS ? R.layout.fragment_xinzhi_list_item_single_news :
                viewType == TWO_NEWS ? R.layout.fragment_xinzhi_list_item_two_news :
                        viewType == THREE_NEWS ? R.layout.fragment_xinzhi_list_item_three_news : R.layout.fragment_xinzhi_list_item_four_news;
    }

    @Override
    public int getItemViewType(int position) {
        NewsModel.ListBean newsModel = getDataList().get(position);
        // Example: a group with 7 articles fails the 1, 2 and 3 checks and passes size >= 4, so it
        // gets FOUR_NEWS; a group with 0 articles gets super.getItemViewType(position).
        return newsModel.getArtlist().size() == 1 ? SINGLE_NEWS :
                newsModel.getArtlist().size() == 2 ? TWO_NEWS :
                        newsModel.getArtlist().size() == 3 ? THREE_NEWS :
                                newsModel.getArtlist().size() >= 4 ? FOUR_NEWS : super.getItemViewType(position);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Derived again from the data rather than taken from the holder, so it matches the
        // inflated layout only if the list has not changed since the row was created.
        int itemViewType = getItemViewType(position);
        final NewsModel.ListBean listBean = getDataList().get(position);
        ImageView ivDateImage = (ImageView) holder.getView(R.id.ivDateImage);
        TextView tvDateTime = (TextView) holder.getView(R.id.tvDateTime);
        tvDateTime.setText(listBean.getPub_dtime());
        // A value of "1" shows the time icon and anything else shows the date icon;
        // TextUtils.equals returns false for null, so a missing flag gives the date icon.
        if (TextUtils.equals(listBean.getCurr_day(), "1")) {
            ivDateImage.setImageResource(R.drawable.icon_time);
        } else {
            ivDateImage.setImageResource(R.drawable.icon_date);
        }
        TextView tagView1 = (TextView) holder.getView(R.id.tagView1);
        TextView tagView2 = (TextView) holder.getView(R.id.tagView2);
        TextView tagView3 = (TextView) holder.getView(R.id.tagView3);
        TextView tagView4 = (TextView) holder.getView(R.id.tagView4);

        // Holders are recycled, so every tag view is reset first; otherwise a row with fewer tags
        // would keep labels left over from an earlier row. INVISIBLE rather than GONE keeps the
        // tag row's spacing fixed.
        tagView1.setVisibility(View.INVISIBLE);
        tagView2.setVisibility(View.INVISIBLE);
        tagView3.setVisibility(View.INVISIBLE);
        tagView4.setVisibility(View.INVISIBLE);

        final TextView[] tags = new TextView[]{tagView1, tagView2, tagView3, tagView4};
        final List<String> tagList = listBean.getTag();

        // only as many tags as there are tag views are shown
        for (int i = 0; i < tagList.size() && i < tags.length; i++) {
            tags[i].setText(tagList.get(i));
            tags[i].setVisibility(View.VISIBLE);
        }
        // Used by tags two to four: it looks up the tag text by the clicked index and opens the
        // classified list by name only.
        OnClickListener tagListener = new OnClickListener() {
            @Override
            public void OnClicked(int position) {
                startClasifyNewsList(tagList.get(position));
            }
        };
        // The first tag also passes the group's cid, so that list opens with both the category id
        // and the tag text.
        OnClickListener tag1Listener = new OnClickListener() {
            @Override
            public void OnClicked(int position) {
                startClasifyNewsList(listBean.getCid(), tagList.get(position));
            }
        };
        // Indices 0 to 3 follow the order of the tags array, so each view's index selects its own
        // entry of tagList when clicked.
        bindClickListner(holder, R.id.tagView1, 0, tag1Listener);
        bindClickListner(holder, R.id.tagView2, 1, tagListener);
        bindClickListner(holder, R.id.tagView3, 2, tagListener);
        bindClickListner(holder, R.id.tagView4, 3, tagListener);

        // Single-article rows show one large thumbnail and title, and the whole newsItemLayout1
        // container acts as the tap target.
        if (itemViewType == SINGLE_NEWS) {
            ImageView newsImage = (ImageView) holder.getView(R.id.ivNewsImage);
            final TextView newsTitle = (TextView) holder.getView(R.id.tvNewsTitle);
            final NewsModel.ListBean.ArtlistBean newsBean = listBean.getArtlist().get(0);
            ImageLoaderUtil.loaderImage(mContext, newsImage, newsBean.getThumb());
            newsTitle.setText(newsBean.getTitle());
            holder.getView(R.id.newsItemLayout1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Order on tap: the aid is recorded first, the title is restyled at once so
                    // the change shows before leaving, and then the detail screen opens.
                    BrowserUtil.insertBrowser(newsBean.getAid());
                    BrowserUtil.setReaded(mContext, newsTitle);
                    startNewsDetail(listBean, newsBean);
                }
            });
            // Applied on every bind so that a recycled title view takes the read styling of this
            // article's aid and not that of the previous row.
            BrowserUtil.setAlreadyRead(mContext, newsTitle, newsBean.getAid());
        } else if (itemViewType == TWO_NEWS) {
            // tvNewsTitle1 is the row header holding the first article's brief; the per-article
            // titles and images share ids across containers, so each lookup is scoped to its own
            // smallImageNewsLayout with findViewById.
            TextView tvNewsTitle = (TextView) holder.getView(R.id.tvNewsTitle1);
            final TextView tvNewsTitle1 = (TextView) holder.getView(R.id.smallImageNewsLayout1).findViewById(R.id.tvNewsTitle);
            ImageView ivNewsImage1 = (ImageView) holder.getView(R.id.smallImageNewsLayout1).findViewById(R.id.ivNewsImage);
            final TextView tvNewsTitle2 = (TextView) holder.getView(R.id.smallImageNewsLayout2).findViewById(R.id.tvNewsTitle);
            ImageView ivNewsImage2 = (ImageView) holder.getView(R.id.smallImageNewsLayout2).findViewById(R.id.ivNewsImage);

            // Indices 0 and 1 exist because this branch runs only when artlist has exactly two
            // entries.
            final NewsModel.ListBean.ArtlistBean newsBean1 = listBean.getArtlist().get(0);
            final NewsModel.ListBean.ArtlistBean newsBean2 = listBean.getArtlist().get(1);
            // The first article appears twice: its brief in the header and its title in the first
            // small item.
            tvNewsTitle.setText(newsBean1.getBrief());
            tvNewsTitle1.setText(newsBean1.getTitle());
            ImageLoaderUtil.loaderImage(mContext, ivNewsImage1, newsBean1.getThumb());
            holder.getView(R.id.smallImageNewsLayout1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtil.insertBrowser(newsBean1.getAid());
                    BrowserUtil.setReaded(mContext, tvNewsTitle1);
                    startNewsDetail(listBean, newsBean1);
                }
            });

            // The second item repeats the pattern of the first: title, thumbnail, and a click
            // handler bound to newsBean2.
            tvNewsTitle2.setText(newsBean2.getTitle());
            ImageLoaderUtil.loaderImage(mContext, ivNewsImage2, newsBean2.getThumb());
            holder.getView(R.id.smallImageNewsLayout2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtil.insertBrowser(newsBean2.getAid());
                    BrowserUtil.setReaded(mContext, tvNewsTitle2);
                    startNewsDetail(listBean, newsBean2);
                }
            });

            // Read styling is set after the click handlers, based on each article's own aid.
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle1, newsBean1.getAid());
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle2, newsBean2.getAid());

        } else if (itemViewType == THREE_NEWS) {
            // Same structure as the two-article branch with a third container; the header again
            // takes the first article's brief.
            TextView tvNewsTitle = (TextView) holder.getView(R.id.tvNewsTitle1);
            final TextView tvNewsTitle1 = (TextView) holder.getView(R.id.smallImageNewsLayout1).findViewById(R.id.tvNewsTitle);
            ImageView ivNewsImage1 = (ImageView) holder.getView(R.id.smallImageNewsLayout1).findViewById(R.id.ivNewsImage);
            final TextView tvNewsTitle2 = (TextView) holder.getView(R.id.smallImageNewsLayout2).findViewById(R.id.tvNewsTitle);
            ImageView ivNewsImage2 = (ImageView) holder.getView(R.id.smallImageNewsLayout2).findViewById(R.id.ivNewsImage);
            final TextView tvNewsTitle3 = (TextView) holder.getView(R.id.smallImageNewsLayout3).findViewById(R.id.tvNewsTitle);
            ImageView ivNewsImage3 = (ImageView) holder.getView(R.id.smallImageNewsLayout3).findViewById(R.id.ivNewsImage);

            // Indices 0 to 2 exist because THREE_NEWS is chosen only when artlist has exactly
            // three entries.
            final NewsModel.ListBean.ArtlistBean newsBean1 = listBean.getArtlist().get(0);
            final NewsModel.ListBean.ArtlistBean newsBean2 = listBean.getArtlist().get(1);
            final NewsModel.ListBean.ArtlistBean newsBean3 = listBean.getArtlist().get(2);

            tvNewsTitle.setText(newsBean1.getBrief());

            tvNewsTitle1.setText(newsBean1.getTitle());
            ImageLoaderUtil.loaderImage(mContext, ivNewsImage1, newsBean1.getThumb());
            tvNewsTitle2.setText(newsBean2.getTitle());
            ImageLoaderUtil.loaderImage(mContext, ivNewsImage2, newsBean2.getThumb());
            tvNewsTitle3.setText(newsBean3.getTitle());
            ImageLoaderUtil.loaderImage(mContext, ivNewsImage3, newsBean3.getThumb());

            // Each container's handler captures its own article and title view, so tapping one
            // item marks and opens only that article.
            holder.getView(R.id.smallImageNewsLayout1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtil.insertBrowser(newsBean1.getAid());
                    BrowserUtil.setReaded(mContext, tvNewsTitle1);
                    startNewsDetail(listBean, newsBean1);
                }
            });
            holder.getView(R.id.smallImageNewsLayout2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtil.insertBrowser(newsBean2.getAid());
                    BrowserUtil.setReaded(mContext, tvNewsTitle2);
                    startNewsDetail(listBean, newsBean2);
                }
            });
            holder.getView(R.id.smallImageNewsLayout3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtil.insertBrowser(newsBean3.getAid());
                    BrowserUtil.setReaded(mContext, tvNewsTitle3);
                    startNewsDetail(listBean, newsBean3);
                }
            });
            // Each title's read state is set from its own aid.
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle1, newsBean1.getAid());
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle2, newsBean2.getAid());
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle3, newsBean3.getAid());

        } else if (itemViewType == FOUR_NEWS) {
            // Used for groups with four or more articles; the view lookups match the other
            // branches with a fourth container added.
            TextView tvNewsTitle = (TextView) holder.getView(R.id.tvNewsTitle1);
            final TextView tvNewsTitle1 = (TextView) holder.getView(R.id.smallImageNewsLayout1).findViewById(R.id.tvNewsTitle);
            ImageView ivNewsImage1 = (ImageView) holder.getView(R.id.smallImageNewsLayout1).findViewById(R.id.ivNewsImage);
            final TextView tvNewsTitle2 = (TextView) holder.getView(R.id.smallImageNewsLayout2).findViewById(R.id.tvNewsTitle);
            ImageView ivNewsImage2 = (ImageView) holder.getView(R.id.smallImageNewsLayout2).findViewById(R.id.ivNewsImage);
            final TextView tvNewsTitle3 = (TextView) holder.getView(R.id.smallImageNewsLayout3).findViewById(R.id.tvNewsTitle);
            ImageView ivNewsImage3 = (ImageView) holder.getView(R.id.smallImageNewsLayout3).findViewById(R.id.ivNewsImage);
            final TextView tvNewsTitle4 = (TextView) holder.getView(R.id.smallImageNewsLayout4).findViewById(R.id.tvNewsTitle);
            ImageView ivNewsImage4 = (ImageView) holder.getView(R.id.smallImageNewsLayout4).findViewById(R.id.ivNewsImage);

            // Only the first four articles are bound. Example: a group of 6 binds indices 0 to 3,
            // and entries 4 and 5 are not shown in this row.
            final NewsModel.ListBean.ArtlistBean newsBean1 = listBean.getArtlist().get(0);
            final NewsModel.ListBean.ArtlistBean newsBean2 = listBean.getArtlist().get(1);
            final NewsModel.ListBean.ArtlistBean newsBean3 = listBean.getArtlist().get(2);
            final NewsModel.ListBean.ArtlistBean newsBean4 = listBean.getArtlist().get(3);

            // The header shows the first article's brief, as in the two- and three-article
            // layouts.
            tvNewsTitle.setText(newsBean1.getBrief());


            tvNewsTitle1.setText(newsBean1.getTitle());
            ImageLoaderUtil.loaderImage(mContext, ivNewsImage1, newsBean1.getThumb());

            tvNewsTitle2.setText(newsBean2.getTitle());
            ImageLoaderUtil.loaderImage(mContext, ivNewsImage2, newsBean2.getThumb());

            tvNewsTitle3.setText(newsBean3.getTitle());
            ImageLoaderUtil.loaderImage(mContext, ivNewsImage3, newsBean3.getThumb());

            tvNewsTitle4.setText(newsBean4.getTitle());
            ImageLoaderUtil.loaderImage(mContext, ivNewsImage4, newsBean4.getThumb());

            // Four handlers follow the same record, restyle, open order as the other branches.
            holder.getView(R.id.smallImageNewsLayout1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtil.insertBrowser(newsBean1.getAid());
                    BrowserUtil.setReaded(mContext, tvNewsTitle1);
                    startNewsDetail(listBean, newsBean1);
                }
            });
            holder.getView(R.id.smallImageNewsLayout2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtil.insertBrowser(newsBean2.getAid());
                    BrowserUtil.setReaded(mContext, tvNewsTitle2);
                    startNewsDetail(listBean, newsBean2);
                }
            });
            holder.getView(R.id.smallImageNewsLayout3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtil.insertBrowser(newsBean3.getAid());
                    BrowserUtil.setReaded(mContext, tvNewsTitle3);
                    startNewsDetail(listBean, newsBean3);
                }
            });
            holder.getView(R.id.smallImageNewsLayout4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtil.insertBrowser(newsBean4.getAid());
                    BrowserUtil.setReaded(mContext, tvNewsTitle4);
                    startNewsDetail(listBean, newsBean4);
                }
            });
            // Read styling is set for all four titles from their aids.
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle1, newsBean1.getAid());
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle2, newsBean2.getAid());
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle3, newsBean3.getAid());
            BrowserUtil.setAlreadyRead(mContext, tvNewsTitle4, newsBean4.getAid());
        }
    }


    /**
     * Opens the classified news list identified only by the tag text under KEY_CLASSIFY_NEWS.
     */
    private void startClasifyNewsList(String classifyName) {
        // mContext is cast to AppCompatActivity here, so the adapter must be built with such an
        // activity for tag taps to work; any other context throws ClassCastException.
        Intent intent = new Intent((AppCompatActivity) mContext, ClassifyNewsListActivity.class);
        intent.putExtra(KEY_CLASSIFY_NEWS, classifyName);
        mContext.startActivity(intent);
    }

    /**
     * Like the single-argument version, but it also adds the group's cid under KEY_CID.
     */
    private void startClasifyNewsList(String cid, String classifyName) {
        Intent intent = new Intent((AppCompatActivity) mContext, ClassifyNewsListActivity.class);
        intent.putExtra(KEY_CLASSIFY_NEWS, classifyName);
        intent.putExtra(KEY_CID, cid);
        mContext.startActivity(intent);
    }

    /**
     * Opens the detail screen with the group's cid and kid and the tapped article's aid; the last
     * two use the literal keys "kid" and "aid" rather than constants.
     */
    private void startNewsDetail(NewsModel.ListBean pListBean, NewsModel.ListBean.ArtlistBean newsBean) {
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra(KEY_CID, pListBean.getCid());
        intent.putExtra("kid", pListBean.getKid());
        intent.putExtra("aid", newsBean.getAid());
        mContext.startActivity(intent);
    }
}
