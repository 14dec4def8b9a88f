/*
 * A list of case articles, each a title and aid. Nothing here sets the fields, so getArticle
 * returns null until a reflective mapper fills it.
 */
package com.selrario.szyapp.model;

import java.util.List;

public class CaseListModel {
    private List<CaseListModel.ArticleBean> article;

    public List<CaseListModel.ArticleBean> getArticle() {
        return article;
    }

    public static class ArticleBean {
        private String title;
        private String aid;

        public String getTitle() {
            return title;
        }

        public String getAid() {
            return aid;
        }
    }
}
