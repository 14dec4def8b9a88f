/*
 * Holds one article for a multi-type list. It is filled either by Gson from the JSON keys named in
 * its annotations or field by field through the setters. The nested MpInfo carries the publishing
 * account, Tag holds one tag entry and AttrBean holds the issuing organisation. Every value is
 * kept as a string, including the flags is_auth and is_follow, which the display code compares
 * with "1". getItemType returns a layout resource id, which is a non-zero value, so article rows
 * get a view type distinct from AdItem's 0.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.R;

import java.util.List;

/**
 * 文章实体
 */
public class ArticleItem implements MultiItemEntity {
    /**
     * Gson fills this from the article_id key. ArticleUtils.parseArticleItem reads the same key by
     * hand, so renaming the key means changing both places.
     */
    @SerializedName(value = "article_id")
    private String id;
    @SerializedName("pub_dtime")
    private String timePub;
    @SerializedName("model_name")
    private String tagType;
    @SerializedName("mp_info")
    private MpInfo mp;
    @SerializedName("tags")
    private List<Tag> tagList;
    @SerializedName("title")
    private String title;
    @SerializedName("brief")
    private String brief;
    @SerializedName("thumb")
    private String thumb;
    /**
     * Nested object under attr; only its org value is mapped.
     */
    @SerializedName("attr")
    private AttrBean attrBean;
    /**
     * When non-empty, this is shown in the publish-time slot of an article row instead of timePub.
     */
    @SerializedName("organization")
    private String organization;

    public ArticleItem() {
    }

    /**
     * Copies id, timePub, tagType, title, thumb and summary (stored as brief). mp, tagList,
     * attrBean and organization are left null, so a row built this way hides its publisher block
     * and shows timePub.
     */
    public ArticleItem(String id, String organization, String domain, String publisher, String mpIcon,
                       String timePub, String tagType, List<String> tags, String title, String summary, String thumb) {
        this.id = id;
        this.timePub = timePub;
        this.tagType = tagType;
        this.title = title;
        this.brief = summary;
        this.thumb = thumb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimePub() {
        return timePub;
    }

    public void setTimePub(String timePub) {
        this.timePub = timePub;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public MpInfo getMp() {
        return mp;
    }

    public void setMp(MpInfo mp) {
        this.mp = mp;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public AttrBean getAttrBean() {
        return attrBean;
    }

    public void setAttrBean(AttrBean attrBean) {
        this.attrBean = attrBean;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    @Override
    public int getItemType() {
        // The view type is this layout resource id, which differs from the 0 returned by AdItem.
        return R.layout.syxz_layout_home_item_rv_article_item;
    }

    /**
     * Publishing account of an article. Gson fills it from mp_info, while parseArticleItem fills
     * it from a separate JSON object.
     */
    public static class MpInfo {
        @SerializedName("mp_id")
        private String mpId;
        /**
         * Gson accepts either domain or slogn for this field; if both appear in one object, the
         * one read last wins.
         */
        @SerializedName(alternate = {"slogn"}, value = "domain")
        private String domain;
        /**
         * Either mp_logo or logo fills this; it is loaded as a circular image in the publisher
         * block.
         */
        @SerializedName(alternate = {"logo"}, value = "mp_logo")
        private String mpIcon;
        @SerializedName("mp_name")
        private String mpName;
        /**
         * Either is_follow or is_sub fills this. In article rows the exact value "1" hides the
         * follow control llSub, while null or any other value shows it.
         */
        @SerializedName(alternate = {"is_sub"}, value = "is_follow")
        private String mpFocusStatus;
        /**
         * The exact value "1" shows the VIP badge in article rows; any other value, including
         * null, hides it.
         */
        @SerializedName("is_auth")
        private String mpIsVip;

        public String getMpId() {
            return mpId;
        }

        public void setMpId(String mpId) {
            this.mpId = mpId;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getMpIcon() {
            return mpIcon;
        }

        public void setMpIcon(String mpIcon) {
            this.mpIcon = mpIcon;
        }

        public String getMpName() {
            return mpName;
        }

        public void setMpName(String mpName) {
            this.mpName = mpName;
        }

        public String getMpFocusStatus() {
            return mpFocusStatus;
        }

        public void setMpFocusStatus(String mpFocusStatus) {
            this.mpFocusStatus = mpFocusStatus;
        }

        public String getMpIsVip() {
            return mpIsVip;
        }

        public void setMpIsVip(String mpIsVip) {
            this.mpIsVip = mpIsVip;
        }
    }

    /**
     * One entry of the article's tags array.
     */
    public static class Tag {
        @SerializedName("tag_id")
        private String id;
        @SerializedName("model_id")
        private String modelId;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }
    }

    /**
     * 文档的附加属性，暂且仅用于政策法规
     */
    public static class AttrBean {
        /**
         * Read from the org key. When non-empty, it replaces the brief with an organisation label
         * in policy-regulation rows.
         */
        @SerializedName(value = "org")
        private String orgName;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
