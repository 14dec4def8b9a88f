/*
 * Fills each row from the list held by ListBaseAdapter. Each row's click listener captures its own
 * article, so a tap sends that article's aid to DetailActivity.
 */
package com.selrario.szyapp.ui.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.CaseListModel;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;

/**
 * The cases of one package by title; a tap opens the case in the detail page.
 */
public class CaseListAdapter extends ListBaseAdapter<CaseListModel.ArticleBean> {

    /**
     * The intent key under which the tapped case's aid is put; the detail page must read it with
     * this same key.
     */
    public static final String ARTICLE_ID_EXTRA = "caseArticleId";

    public CaseListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_case_list_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        CaseListModel.ArticleBean article = mDataList.get(position);
        holder.<TextView>getView(R.id.tvCaseTitle).setText(article.getTitle());
        // The listener is set again on every bind, so a recycled row opens the article it shows
        // now, not the one it first held.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, DetailActivity.class);
            intent.putExtra(ARTICLE_ID_EXTRA, article.getAid());
            mContext.startActivity(intent);
        });
    }
}
