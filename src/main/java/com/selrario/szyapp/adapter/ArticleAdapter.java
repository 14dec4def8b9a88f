/*
 * A list adapter for related articles that uses the generated typed binding for the about-article
 * layout. It calls setAboutArticle rather than a generic variable setter.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.DetailDataEntity;
import com.selrario.szyapp.databinding.SyxzLayoutAboutArtitleBinding;

import java.util.ArrayList;

public class ArticleAdapter extends BaseQuickAdapter<DetailDataEntity.RelevantArticleBean, BaseViewHolder> {
    /**
     * Holds only the binding of the row bound most recently, because each convert call overwrites
     * it.
     */
    private SyxzLayoutAboutArtitleBinding binding;

    public ArticleAdapter() {
        super(R.layout.syxz_layout_about_artitle, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailDataEntity.RelevantArticleBean item) {
        // Reuses an existing binding on a recycled row. The layout must be a data-binding layout
        // with an aboutArticle variable.
        binding = DataBindingUtil.bind(helper.itemView);
        binding.setAboutArticle(item);
    }
}
