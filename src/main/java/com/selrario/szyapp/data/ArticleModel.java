/*
 * Holds one article record as plain fields, each with a getter and a setter that store and return
 * the value unchanged. Nothing here parses, validates or copies a value. Every field is null until
 * its setter runs, so callers must handle null for any value that was never set.
 */
package com.selrario.szyapp.data;

import java.util.List;

public class ArticleModel {
    private String image;
    /**
     * The tag list is stored and returned as the same reference, so changes made through getTags()
     * alter this object's list; it is null when never set.
     */
    private List<String> tags;
    /**
     * The nested record is held by reference, not copied, and is null when absent.
     */
    private MpModel mp;
    private String id;
    private String lm;
    private String title;
    /**
     * Kept as an unparsed string; any date handling belongs to the caller.
     */
    private String pubDtime;
    private String articleType;
    private String categoryName;
    private String brief;
    private String publishOrganization;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public MpModel getMp() {
        return mp;
    }

    public void setMp(MpModel mp) {
        this.mp = mp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLm() {
        return lm;
    }

    public void setLm(String lm) {
        this.lm = lm;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPubDtime() {
        return pubDtime;
    }

    public void setPubDtime(String pubDtime) {
        this.pubDtime = pubDtime;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getPublishOrganization() {
        return publishOrganization;
    }

    public void setPublishOrganization(String publishOrganization) {
        this.publishOrganization = publishOrganization;
    }
}
