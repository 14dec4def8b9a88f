/*
 * Holds one news article's detail: text, share and source fields, a tag list, isstore kept as a
 * string, a PubDtimeBean date, content and ImgBean images. Nothing in the class sets a field, so
 * each getter returns null for a value absent from the source, including both lists and the nested
 * date.
 */
package com.selrario.szyapp.model;

import java.util.List;

public class NewsDetailModel {
    private String brief;
    private String title;
    private String thumb;
    private String share;
    private String aid;
    private String url;
    private String from;
    /**
     * Tags are plain strings, unlike the image list, whose entries are ImgBean objects.
     */
    private List<String> tag;
    private String stitle;
    private String sname;
    private String isstore;
    private String logo;
    private String kname;
    private String cname;
    private PubDtimeBean pub_dtime;
    private String content;
    private List<NewsDetailModel.ImgBean> img;

    public String getBrief() {
        return brief;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getShare() {
        return share;
    }

    public String getAid() {
        return aid;
    }

    public String getUrl() {
        return url;
    }

    public String getFrom() {
        return from;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getStitle() {
        return stitle;
    }

    public String getSname() {
        return sname;
    }

    public String getIsstore() {
        return isstore;
    }

    public String getLogo() {
        return logo;
    }

    public String getKname() {
        return kname;
    }

    public String getCname() {
        return cname;
    }

    public PubDtimeBean getPub_dtime() {
        return pub_dtime;
    }

    public String getContent() {
        return content;
    }

    public List<NewsDetailModel.ImgBean> getImg() {
        return img;
    }

    /**
     * One image: src, a pixel value kept as text, and alt text; the same shape as the case
     * detail's image.
     */
    public static class ImgBean {
        private String src;
        private String pixel;
        private String alt;

        public String getSrc() {
            return src;
        }

        public String getPixel() {
            return pixel;
        }

        public String getAlt() {
            return alt;
        }
    }

    /**
     * The date sits inside this object, so callers read getPub_dtime().getDate() and must
     * null-check both steps.
     */
    public static class PubDtimeBean {
        private String date;

        public String getDate() {
            return date;
        }
    }
}
