/*
 * Holds the detail of one audio item as plain fields, with getters and setters for the top level
 * and nested bean classes for play parameters, attachment, publisher, related product, source and
 * extra info. No accessor computes or checks anything; each one reads or writes its field as is.
 * Until something sets them, object fields are null and int fields are 0. The nested beans have
 * getters only, so whatever fills them must write their private fields directly. MpInfoBean and
 * SourceBean sit here, but the entity's own mp_info and source fields are typed MpModel and
 * SourceModel.
 */
package com.selrario.szyapp.data.entity;

import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.SourceModel;
import java.util.List;

public class AudioDataEntity {
    /**
     * A list of thumbnail strings, while RelevantProductBean keeps its thumb as a single String,
     * so the two are read differently.
     */
    private List<String> thumb;
    private String title;
    private String pub_dtime;
    private String brief;
    private String content;
    private List<ImageModel> images;
    private List<QifuCategoryEntity> tags;
    private List<QifuCategoryEntity> tags_by_mp;
    private MpModel mp_info;
    /**
     * An int flag, while is_store below is a String; code that reads both must handle the two
     * types separately.
     */
    private int is_praise;
    /**
     * Stays 0 when the value is never set, so a missing count reads the same as a real zero.
     */
    private int praise_num;
    private String is_store;
    private List<ProductModel> products;
    private List<CourseModel> courses;
    private SourceModel source;
    private String h5;
    /**
     * Null until set, so a chain such as getPlayParams().getVideoMeta().getVideoId() throws a
     * NullPointerException when either level is absent.
     */
    private PlayParamsBean playParams;
    private AttachBean attach;
    private String channelId;
    private String wechatCodeUrl;
    private String wechatCodeName;
    private ExtraBean extra;
    /**
     * Has a getter but no setter, so it can only hold a value if the field is written directly.
     */
    private AudioDataEntity.RelevantProductBean relevant_product;
    /**
     * id and lm can be written through their setters, but the class has no getter for either.
     */
    private String id;
    private String lm;

    public List<String> getThumb() {
        return thumb;
    }

    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPub_dtime() {
        return pub_dtime;
    }

    public void setPub_dtime(String pub_dtime) {
        this.pub_dtime = pub_dtime;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
    }

    public List<QifuCategoryEntity> getTags() {
        return tags;
    }

    public void setTags(List<QifuCategoryEntity> tags) {
        this.tags = tags;
    }

    public List<QifuCategoryEntity> getTags_by_mp() {
        return tags_by_mp;
    }

    public void setTags_by_mp(List<QifuCategoryEntity> tags_by_mp) {
        this.tags_by_mp = tags_by_mp;
    }

    public MpModel getMp_info() {
        return mp_info;
    }

    public void setMp_info(MpModel mp_info) {
        this.mp_info = mp_info;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public String getIs_store() {
        return is_store;
    }

    public void setIs_store(String is_store) {
        this.is_store = is_store;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public List<CourseModel> getCourses() {
        return courses;
    }

    public void setCourses(List<CourseModel> courses) {
        this.courses = courses;
    }

    public SourceModel getSource() {
        return source;
    }

    public void setSource(SourceModel source) {
        this.source = source;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public PlayParamsBean getPlayParams() {
        return playParams;
    }

    public void setPlayParams(PlayParamsBean playParams) {
        this.playParams = playParams;
    }

    public AttachBean getAttach() {
        return attach;
    }

    public void setAttach(AttachBean attach) {
        this.attach = attach;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getWechatCodeUrl() {
        return wechatCodeUrl;
    }

    public void setWechatCodeUrl(String wechatCodeUrl) {
        this.wechatCodeUrl = wechatCodeUrl;
    }

    public String getWechatCodeName() {
        return wechatCodeName;
    }

    public void setWechatCodeName(String wechatCodeName) {
        this.wechatCodeName = wechatCodeName;
    }

    /**
     * No setter pairs with this getter, so it returns null unless the field was written directly.
     */
    public ExtraBean getExtra() {
        return extra;
    }

    public AudioDataEntity.RelevantProductBean getRelevant_product() {
        return relevant_product;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLm(String lm) {
        this.lm = lm;
    }

    /**
     * Declares no members; the images field uses ImageModel instead.
     */
    public static class ImageBean {
    }

    /**
     * Pairs a playAuth string with a VideoMetaBean; both are null unless written directly, because
     * the class has no setters.
     */
    public static class PlayParamsBean {
        private AudioDataEntity.PlayParamsBean.VideoMetaBean videoMeta;
        private String playAuth;

        public AudioDataEntity.PlayParamsBean.VideoMetaBean getVideoMeta() {
            return videoMeta;
        }

        public String getPlayAuth() {
            return playAuth;
        }

        /**
         * Holds the cover, title and videoId of the item to play, all as Strings, each null when
         * absent.
         */
        public static class VideoMetaBean {
            private String coverURL;
            private String title;
            private String videoId;

            public String getCoverURL() {
                return coverURL;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoId() {
                return videoId;
            }
        }
    }

    /**
     * Holds only need_cards_exchange, and as a String. DocumentDataEntity's AttachBean adds file
     * fields beside it.
     */
    public static class AttachBean {
        private String need_cards_exchange;

        public String getNeed_cards_exchange() {
            return need_cards_exchange;
        }
    }

    /**
     * is_follow is an int here while is_auth is a String, so the two flags are compared in
     * different ways.
     */
    public static class MpInfoBean {
        private String mp_id;
        private String mp_logo;
        private String brief;
        private String mp_name;
        private String slogn;
        private int is_follow;
        private String is_auth;

        public String getMp_id() {
            return mp_id;
        }

        public String getMp_logo() {
            return mp_logo;
        }

        public String getBrief() {
            return brief;
        }

        public String getMp_name() {
            return mp_name;
        }

        public String getSlogn() {
            return slogn;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public String getIs_auth() {
            return is_auth;
        }
    }

    /**
     * The one product shown next to the item; thumb is a single String here, unlike the entity's
     * thumb list.
     */
    public static class RelevantProductBean {
        private String id;
        private String title;
        private String brief;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * Four String fields about where the item came from; the entity's source field uses
     * SourceModel, not this class.
     */
    public static class SourceBean {
        private String contact;
        private String copyright;
        private String sname;
        private String url;

        public String getContact() {
            return contact;
        }

        public String getCopyright() {
            return copyright;
        }

        public String getSname() {
            return sname;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A single type string; getExtra returns it wrapped, or null when extra is absent.
     */
    public static class ExtraBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
