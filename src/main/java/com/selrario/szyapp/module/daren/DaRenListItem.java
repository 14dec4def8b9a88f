/*
 * Models a dynamic together with its nested records: DarenAttachment holds each attachment,
 * AttachInfo each playable form, and DaRenShareData the share card. All four types implement
 * Parcelable and nest into one stream: DaRenListItem writes its strings, then its attachment list,
 * each of which writes its own AttachInfo list, then its share data. getItemType turns the lm kind
 * into a layout resource id, so a multi-type adapter gets one view type per layout. Any getter can
 * return null, since no constructor sets defaults.
 */
package com.selrario.szyapp.module.daren;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selrario.szyapp.R;

import java.util.List;

/**
 * One dynamic of an expert: its author, subject, counters and attachments. Built from the
 * server's JSON by Gson or field by field, and passed to the detail screen as a Parcelable.
 */
public class DaRenListItem implements MultiItemEntity, Parcelable {

    private String id;
    /**
     * Kind of the dynamic; getItemType picks the row layout from it, and null or an unknown value
     * falls back to the article layout.
     */
    private String lm;
    private String title;
    private String mpId;
    private String logo;
    private String name;
    /**
     * isFocus, isAuth, isShowExpand and isLike are kept as strings as received; nothing here turns
     * them into booleans, so callers compare the text.
     */
    private String isFocus;
    private String isAuth;
    private String authFrom;
    private String subjectId;
    private String subjectTitle;
    private String isShowExpand;
    /**
     * The three counts are strings, so arithmetic on them needs parsing by the caller, and the
     * setters take the new text.
     */
    private String likeCount;
    private String commentCount;
    private String shareCount;
    private String isLike;
    /**
     * pubTime is a string used as given; no date parsing happens in this class.
     */
    private String pubTime;
    private String target;
    /**
     * May be null; writeTypedList and createTypedArrayList carry null through a Parcel as null and
     * an empty list as empty.
     */
    private List<DarenAttachment> attachments;
    /**
     * Null is allowed; writeParcelable writes a null marker and readParcelable returns null for
     * it.
     */
    private DaRenShareData shareData;

    /**
     * All fields start null here, including attachments and shareData.
     */
    public DaRenListItem() {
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

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getAuthFrom() {
        return authFrom;
    }

    public void setAuthFrom(String authFrom) {
        this.authFrom = authFrom;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public String getIsShowExpand() {
        return isShowExpand;
    }

    public void setIsShowExpand(String isShowExpand) {
        this.isShowExpand = isShowExpand;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public List<DarenAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<DarenAttachment> attachments) {
        this.attachments = attachments;
    }

    public DaRenShareData getShareData() {
        return shareData;
    }

    public void setShareData(DaRenShareData shareData) {
        this.shareData = shareData;
    }

    /**
     * The row layout, chosen by the dynamic's kind ("lm"); a text or article dynamic shows as an
     * article.
     */
    @Override
    public int getItemType() {
        // A missing kind takes the article layout before the switch, since switching on a null
        // String throws NullPointerException.
        if (lm == null) {
            return R.layout.syxz_layout_daren_item_article;
        }
        // Example: lm "video" returns syxz_layout_daren_item_video; lm "text" falls to the default
        // and returns the article layout. The value is a layout resource id, not a small index.
        switch (lm) {
            case "video":
                return R.layout.syxz_layout_daren_item_video;
            case "audio":
                return R.layout.syxz_layout_daren_item_audio;
            case "document":
                return R.layout.syxz_layout_daren_item_doc;
            // Both link and content kinds share the link layout.
            case "link":
            case "content":
                return R.layout.syxz_layout_daren_item_link;
            // The thumb kind uses the picture layout.
            case "thumb":
                return R.layout.syxz_layout_daren_item_pic;
            default:
                return R.layout.syxz_layout_daren_item_article;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads the same fields in this sequence, so a field
        // added or moved here must move there too, or every later value lands in the wrong field.
        dest.writeString(id);
        dest.writeString(lm);
        dest.writeString(title);
        dest.writeString(mpId);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(isFocus);
        dest.writeString(isAuth);
        dest.writeString(authFrom);
        dest.writeString(subjectId);
        dest.writeString(subjectTitle);
        dest.writeString(isShowExpand);
        dest.writeString(likeCount);
        dest.writeString(commentCount);
        dest.writeString(shareCount);
        dest.writeString(isLike);
        dest.writeString(pubTime);
        dest.writeString(target);
        // Writes a count and then each DarenAttachment, which in turn writes its own AttachInfo
        // list.
        dest.writeTypedList(attachments);
        // Writes the share data's class name before its fields, so the reader needs a class loader
        // that can find DaRenShareData.
        dest.writeParcelable(shareData, flags);
    }

    protected DaRenListItem(Parcel in) {
        id = in.readString();
        lm = in.readString();
        title = in.readString();
        mpId = in.readString();
        logo = in.readString();
        name = in.readString();
        isFocus = in.readString();
        isAuth = in.readString();
        authFrom = in.readString();
        subjectId = in.readString();
        subjectTitle = in.readString();
        isShowExpand = in.readString();
        likeCount = in.readString();
        commentCount = in.readString();
        shareCount = in.readString();
        isLike = in.readString();
        pubTime = in.readString();
        target = in.readString();
        // Uses DarenAttachment.CREATOR to match writeTypedList; returns null when null was
        // written.
        attachments = in.createTypedArrayList(DarenAttachment.CREATOR);
        // Passes the class loader of DaRenShareData so the class name written by writeParcelable
        // resolves.
        shareData = in.readParcelable(DaRenShareData.class.getClassLoader());
    }

    /**
     * Rebuilds an item, and with it its attachments and share data, from one Parcel; newArray
     * serves typed array reads.
     */
    public static final Creator<DaRenListItem> CREATOR = new Creator<DaRenListItem>() {
        @Override
        public DaRenListItem createFromParcel(Parcel source) {
            return new DaRenListItem(source);
        }

        @Override
        public DaRenListItem[] newArray(int size) {
            return new DaRenListItem[size];
        }
    };

    /** An attachment of a dynamic: a picture, video, audio, document or link. */
    public static class DarenAttachment implements Parcelable {

        /**
         * Each attachment carries its own id, separate from the dynamic's id.
         */
        private String id;
        /**
         * Attachment kind as a plain string; this class attaches no behaviour to it.
         */
        private String lm;
        /**
         * size is text; no unit or parsing is applied here.
         */
        private String size;
        private String src;
        private String thumb;
        private String title;
        private String type;
        private String ext;
        private String brief;
        private String more;
        /**
         * Playable forms of the attachment; may be null, and is parcelled after all the string
         * fields.
         */
        private List<AttachInfo> attachInfos;

        public DarenAttachment() {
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

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getMore() {
            return more;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public List<AttachInfo> getAttachInfos() {
            return attachInfos;
        }

        public void setAttachInfos(List<AttachInfo> attachInfos) {
            this.attachInfos = attachInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor below: ten strings, then the AttachInfo list.
            dest.writeString(id);
            dest.writeString(lm);
            dest.writeString(size);
            dest.writeString(src);
            dest.writeString(thumb);
            dest.writeString(title);
            dest.writeString(type);
            dest.writeString(ext);
            dest.writeString(brief);
            dest.writeString(more);
            dest.writeTypedList(attachInfos);
        }

        /**
         * Reads the ten strings and then the AttachInfo list, matching writeToParcel; changing one
         * side alone shifts every later field.
         */
        protected DarenAttachment(Parcel in) {
            id = in.readString();
            lm = in.readString();
            size = in.readString();
            src = in.readString();
            thumb = in.readString();
            title = in.readString();
            type = in.readString();
            ext = in.readString();
            brief = in.readString();
            more = in.readString();
            // Returns null when a null list was written, so getAttachInfos can be null after a
            // round trip too.
            attachInfos = in.createTypedArrayList(AttachInfo.CREATOR);
        }

        /**
         * Lets createTypedArrayList in the parent rebuild each attachment.
         */
        public static final Creator<DarenAttachment> CREATOR = new Creator<DarenAttachment>() {
            @Override
            public DarenAttachment createFromParcel(Parcel source) {
                return new DarenAttachment(source);
            }

            @Override
            public DarenAttachment[] newArray(int size) {
                return new DarenAttachment[size];
            }
        };
    }

    /** One playable form of a video or audio attachment. */
    public static class AttachInfo implements Parcelable {

        /**
         * type and playUrl pair a form name with its address; both are plain strings.
         */
        private String type;
        private String playUrl;

        /**
         * Starts with both fields null.
         */
        public AttachInfo() {
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // type first, then playUrl; the Parcel constructor reads them back in that order.
            dest.writeString(type);
            dest.writeString(playUrl);
        }

        protected AttachInfo(Parcel in) {
            type = in.readString();
            playUrl = in.readString();
        }

        /**
         * Used by DarenAttachment's createTypedArrayList to rebuild each form.
         */
        public static final Creator<AttachInfo> CREATOR = new Creator<AttachInfo>() {
            @Override
            public AttachInfo createFromParcel(Parcel source) {
                return new AttachInfo(source);
            }

            @Override
            public AttachInfo[] newArray(int size) {
                return new AttachInfo[size];
            }
        };
    }

    /** What a share of the dynamic shows. */
    public static class DaRenShareData implements Parcelable {

        /**
         * Fields of the share card: brief, thumb, title and url; any may be null.
         */
        private String brief;
        private String thumb;
        private String title;
        private String url;

        /**
         * All four share fields start null and are filled through the setters.
         */
        public DaRenShareData() {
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // brief, thumb, title, url: the Parcel constructor must read them in this same order.
            dest.writeString(brief);
            dest.writeString(thumb);
            dest.writeString(title);
            dest.writeString(url);
        }

        protected DaRenShareData(Parcel in) {
            brief = in.readString();
            thumb = in.readString();
            title = in.readString();
            url = in.readString();
        }

        /**
         * Reached through readParcelable in the parent, which finds this field by the class name
         * written with the data.
         */
        public static final Creator<DaRenShareData> CREATOR = new Creator<DaRenShareData>() {
            @Override
            public DaRenShareData createFromParcel(Parcel source) {
                return new DaRenShareData(source);
            }

            @Override
            public DaRenShareData[] newArray(int size) {
                return new DaRenShareData[size];
            }
        };
    }
}
