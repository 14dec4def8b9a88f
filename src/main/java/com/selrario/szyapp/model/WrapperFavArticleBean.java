/*
 * Pairs a FavArticleBean with a checked flag, so a selection state can be kept for each article
 * without storing it in the bean.
 */
package com.selrario.szyapp.model;

public class WrapperFavArticleBean {

    /**
     * 选中状态
     */
    private boolean isChecked;

    /**
     * The wrapped bean is null when the no-argument constructor is used, until setFavArticleBean
     * is called.
     */
    private FavArticleBean mFavArticleBean;

    public WrapperFavArticleBean() {
    }

    public WrapperFavArticleBean(boolean isChecked, FavArticleBean favArticleBean) {
        this.isChecked = isChecked;
        mFavArticleBean = favArticleBean;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public FavArticleBean getFavArticleBean() {
        return mFavArticleBean;
    }

    public void setFavArticleBean(FavArticleBean favArticleBean) {
        mFavArticleBean = favArticleBean;
    }
}
