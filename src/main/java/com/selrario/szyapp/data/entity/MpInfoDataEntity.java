/*
 * Bean for a column detail response: identity and text fields, flag fields, a StatisticData with
 * two counts, and a list of TabNav entries. Every value, including counts and flags, is a String,
 * so callers compare or parse text themselves. JSON keys must equal the field names, so renaming a
 * field changes which key fills it.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

/**
 * Description: 专栏详情
 */

public class MpInfoDataEntity {

    private String mp_id;
    private String mp_name;
    private String mp_logo;
    private String slogn;
    private String brief;
    private String domain;
    private String suffix;
    /**
     * The flags here are Strings, unlike the int flags in LiveRmtpData.MpInfoBean, so checks must
     * compare text rather than numbers.
     */
    private String is_auth;
    private String telephone;
    private String is_follow;
    private String is_star;
    private String h5;
    /**
     * This name is camel case, so the JSON key must be "statisticData" and not a snake-case form;
     * the field is null when that key is absent.
     */
    private StatisticData statisticData;
    /**
     * Tabs keep the order of the response array. The list is null, not empty, when the key is
     * missing.
     */
    private List<TabNav> nav;

    /**
     * Counts arrive as strings, such as "48" in the sample, so summing or formatting them needs a
     * parse first.
     */
    public static class StatisticData {
        /**
         * articleCount : 48
         * attentionCount : 140
         */

        private String articleCount;
        private String attentionCount;

        public String getArticleCount() {
            return articleCount;
        }

        public void setArticleCount(String articleCount) {
            this.articleCount = articleCount;
        }

        public String getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }
    }

    /**
     * Each tab pairs a key such as "article" with the label shown for it.
     */
    public static class TabNav {
        /**
         * key : article
         * name : 文章
         */
        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    public String getMp_id() {
        return mp_id;
    }

    public void setMp_id(String mp_id) {
        this.mp_id = mp_id;
    }

    public String getMp_name() {
        return mp_name;
    }

    public void setMp_name(String mp_name) {
        this.mp_name = mp_name;
    }

    public String getMp_logo() {
        return mp_logo;
    }

    public void setMp_logo(String mp_logo) {
        this.mp_logo = mp_logo;
    }

    public String getSlogn() {
        return slogn;
    }

    public void setSlogn(String slogn) {
        this.slogn = slogn;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public List<TabNav> getNav() {
        return nav;
    }

    public void setNav(List<TabNav> nav) {
        this.nav = nav;
    }

    public StatisticData getStatisticData() {
        return statisticData;
    }

    public void setStatisticData(StatisticData statisticData) {
        this.statisticData = statisticData;
    }

    public String getIs_star() {
        return is_star;
    }

    public void setIs_star(String is_star) {
        this.is_star = is_star;
    }
}
