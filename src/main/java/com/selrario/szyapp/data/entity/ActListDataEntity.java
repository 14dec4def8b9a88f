/*
 * Data holder for one page of an activity list: an extra block carrying a type string, and a list
 * of entries. Each ActEntity carries display fields such as title, thumbnails, start and end
 * times, address and state text, plus nested organizer info in MpInfoBean. An entry also has an
 * isAd flag and a SyxzFlowAd slot, so one list can hold both activity and ad items. No field is
 * validated or parsed, and getMp_info is the only getter that substitutes a default.
 */
package com.selrario.szyapp.data.entity;

import com.selrario.szyapp.data.model.ad.SyxzFlowAd;

import java.util.List;

public class ActListDataEntity {
    /**
     * May be null when unset; unlike mp_info, no default is substituted.
     */
    private ExtraBean extra;
    /**
     * May be null when unset; callers must check before iterating.
     */
    private List<ActEntity> list;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public List<ActEntity> getList() {
        return list;
    }

    public void setList(List<ActEntity> list) {
        this.list = list;
    }

    /**
     * One list entry. Its times, state and flags are all kept as strings exactly as set, with no
     * parsing or range checks.
     */
    public static class ActEntity {
        private String id;
        private String title;
        /**
         * Thumbnail URLs as a list; may be null or empty when unset.
         */
        private List<String> thumb;
        private String act_type;
        private String mp_id;
        private String state;
        private String start_dtime;
        private String end_dtime;
        private String address;
        private String is_free;
        private String video_state;
        private String sort;
        private MpInfoBean mp_info;
        private String state_str;
        /**
         * Defaults to false, so an entry counts as an activity unless setAd(true) is called; it is
         * set independently of syxzFlowAd.
         */
        private boolean isAd;
        private String miniCode;

        private SyxzFlowAd syxzFlowAd;//ad

        public SyxzFlowAd getSyxzFlowAd() {
            return syxzFlowAd;
        }

        public void setSyxzFlowAd(SyxzFlowAd syxzFlowAd) {
            this.syxzFlowAd = syxzFlowAd;
        }

        public String getMiniCode() {
            return miniCode;
        }

        public void setMiniCode(String miniCode) {
            this.miniCode = miniCode;
        }

        public boolean isAd() {
            return isAd;
        }

        public void setAd(boolean ad) {
            isAd = ad;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public String getAct_type() {
            return act_type;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public String getMp_id() {
            return mp_id;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStart_dtime() {
            return start_dtime;
        }

        public void setStart_dtime(String start_dtime) {
            this.start_dtime = start_dtime;
        }

        public String getEnd_dtime() {
            return end_dtime;
        }

        public void setEnd_dtime(String end_dtime) {
            this.end_dtime = end_dtime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIs_free() {
            return is_free;
        }

        public void setIs_free(String is_free) {
            this.is_free = is_free;
        }

        public String getVideo_state() {
            return video_state;
        }

        public void setVideo_state(String video_state) {
            this.video_state = video_state;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * Never returns null: when mp_info is unset, it returns a new empty MpInfoBean so callers
         * can chain getters without a null check. Each such call yields a fresh object, though,
         * and fields set on it are not stored in this entry.
         */
        public MpInfoBean getMp_info() {
            return mp_info == null ? new MpInfoBean() : mp_info;
        }

        public void setMp_info(MpInfoBean mp_info) {
            this.mp_info = mp_info;
        }

        public String getState_str() {
            return state_str;
        }

        public void setState_str(String state_str) {
            this.state_str = state_str;
        }

        /**
         * Organizer info nested in an entry; all four fields are strings and may be null,
         * including on the default instance that getMp_info returns.
         */
        public static class MpInfoBean {
            private String is_auth;
            private String mp_id;
            private String mp_name;
            private String mp_logo;

            public String getIs_auth() {
                return is_auth;
            }

            public void setIs_auth(String is_auth) {
                this.is_auth = is_auth;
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
        }
    }

    /**
     * Extra block for the page; it carries only a type string.
     */
    public static class ExtraBean {
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
