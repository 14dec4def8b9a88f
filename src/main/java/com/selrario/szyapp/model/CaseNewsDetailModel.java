/*
 * Holds one case article's detail: text fields, a logo, a publish date wrapped in PubDtimeBean,
 * content, a share value and a list of ImgBean images. Nothing here sets a field, so any value
 * absent from the source stays null, including the nested date and the image list.
 */
package com.selrario.szyapp.model;

import java.util.List;

public class CaseNewsDetailModel {
    private String brief;
    private String title;
    private String thumb;
    private String aid;
    private String logo;
    private PubDtimeBean pub_dtime;
    private String content;
    private List<CaseNewsDetailModel.ImgBean> img;
    private String share;

    public String getBrief() {
        return brief;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAid() {
        return aid;
    }

    public String getLogo() {
        return logo;
    }

    public PubDtimeBean getPub_dtime() {
        return pub_dtime;
    }

    public String getContent() {
        return content;
    }

    public List<CaseNewsDetailModel.ImgBean> getImg() {
        return img;
    }

    public String getShare() {
        return share;
    }

    /**
     * One image of the article: its source, a pixel value kept as a string, and alt text.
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

    public static class PubDtimeBean {
        private String date;

        public String getDate() {
            return date;
        }
    }
}
