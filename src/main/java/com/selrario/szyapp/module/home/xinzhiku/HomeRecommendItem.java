package com.selrario.szyapp.module.home.xinzhiku;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.R;

import java.util.List;

/**
 * Recommended subscription card: one tag, whether it is subscribed, and some of its articles.
 */
public class HomeRecommendItem implements MultiItemEntity {
    @SerializedName("tag_id")
    private String tagId;
    @SerializedName("tag_name")
    private String tagName;
    /**
     * setSubed changes only this object; nothing here sends the change to the server.
     */
    @SerializedName("is_sub")
    private boolean subed;
    /**
     * Null when the response has no "list".
     */
    @SerializedName("list")
    private List<ArticleItem> items;

    /**
     * Has no JSON key: set when a change request brought no other tag.
     */
    private boolean noData;

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSubed() {
        return subed;
    }

    public void setSubed(boolean subed) {
        this.subed = subed;
    }

    public List<ArticleItem> getItems() {
        return items;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    @Override
    public int getItemType() {
        // The layout id doubles as the view type, so the adapter must register this layout for
        // recommendation cards.
        return R.layout.syxz_layout_home_recommend_subcription;
    }
}
