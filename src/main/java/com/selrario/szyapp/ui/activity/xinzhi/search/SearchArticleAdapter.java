/*
 * Binds search results to article rows, showing the title with the search keyword highlighted, the
 * publish date and a thumbnail. Tapping a row first records the article id through BrowserUtil,
 * then marks its title as read, then hands the model to the optional IOnItemClickListener. The
 * keyword comes from setKeyWords and is read at bind time, so it should be set before the list is
 * bound.
 */
package com.selrario.szyapp.ui.activity.xinzhi.search;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.SearchNewsModel;
import com.selrario.szyapp.ui.view.ListBaseAdapter;
import com.selrario.szyapp.ui.view.SuperViewHolder;
import com.selrario.szyapp.util.BrowserUtil;
import com.selrario.szyapp.util.ImageLoaderUtil;

public class SearchArticleAdapter extends ListBaseAdapter<SearchNewsModel> {
    private String mKeyWords;

    private IOnItemClickListener mListener;

    public SearchArticleAdapter(Context context) {
        super(context);
    }

    /**
     * The stored keyword is read on every later bind. Rows already on screen keep their old
     * highlighting until they are bound again.
     */
    public void setKeyWords(String pKeyWords) {
        this.mKeyWords = pKeyWords;
    }

    public void setListener(IOnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.search_lrecyclerview_about_article_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final SearchNewsModel bean = getDataList().get(position);
        final TextView tvArticleTitle = holder.getView(R.id.tvArticleTitle);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article id is recorded before the title is restyled as read. The listener
                // then gets the model at the position captured when this row was bound.
                BrowserUtil.insertBrowser(bean.getAid());
                BrowserUtil.setReaded(mContext, tvArticleTitle);
                if (mListener != null) {
                    mListener.onItemClick(getDataList().get(position));
                }
            }
        });

        //设置文章是否已读
        BrowserUtil.setAlreadyRead(mContext, tvArticleTitle, bean.getAid());

        showHighLightText(tvArticleTitle, bean.getTitle());

        final TextView tvArticleDate = holder.getView(R.id.tvArticleDate);
        tvArticleDate.setText(bean.getPub_dtime());

        ImageView ivArticleImage = holder.getView(R.id.ivArticleImage);
        ImageLoaderUtil.loaderImage(mContext, ivArticleImage, bean.getThumb());
    }

    /**
     * 关键字高亮
     * @param textView
     * @param message
     */
    private void showHighLightText(TextView textView, String message) {
        // When the keyword or the title is empty, the method returns without setting any text on
        // the TextView.
        if (TextUtils.isEmpty(mKeyWords) || TextUtils.isEmpty(message)) {
            return;
        }
        if (message.indexOf(mKeyWords) != -1) {
            // String.replace wraps every case-sensitive occurrence of the keyword in a bold orange
            // font tag. For example, keyword "AI" in "AI and AI" yields two highlighted spans once
            // Html.fromHtml parses the result.
            String finalStringContent = message.replace(mKeyWords, "<font color=\"#EA7648\"><b>" + mKeyWords + "</b></font>");
            Spanned finalContent = Html.fromHtml(finalStringContent);
            textView.setText(finalContent);
        } else {
            // With no match, the title is set as plain text and no HTML parsing is done.
            textView.setText(message);
        }

    }



    /**
     * Receives the SearchNewsModel of a tapped row, after BrowserUtil has recorded it and restyled
     * its title.
     */
    public interface IOnItemClickListener {
        void onItemClick(SearchNewsModel model);
    }
}
