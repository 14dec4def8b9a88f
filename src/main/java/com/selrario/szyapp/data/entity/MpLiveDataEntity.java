/*
 * Holds a list of ListBean entries with one ExtraBean carrying minKey and maxKey. Each ListBean
 * has its own MpInfoBean plus title, thumb list, times, address and status strings. No member of
 * any type here assigns a field, so values are null until set from outside, and an absent list
 * reads as null rather than empty.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class MpLiveDataEntity {
    private List<MpLiveDataEntity.ListBean> list;
    private MpLiveDataEntity.ExtraBean extra;

    public List<MpLiveDataEntity.ListBean> getList() {
        return list;
    }

    public MpLiveDataEntity.ExtraBean getExtra() {
        return extra;
    }

    public static class ListBean {
        private String id;
        private String title;
        /**
         * thumb is a list, so one entry can carry several values or none.
         */
        private List<String> thumb;
        private String act_type;
        private String mp_id;
        private String start_dtime;
        private String end_dtime;
        private String address;
        private String is_free;
        private String video_state;
        private MpLiveDataEntity.ListBean.MpInfoBean mp_info;
        private String state_str;
        /**
         * status sits next to state_str; the two are separate fields with no link kept between
         * them.
         */
        private String status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getMp_id() {
            return mp_id;
        }

        public String getStart_dtime() {
            return start_dtime;
        }

        public String getEnd_dtime() {
            return end_dtime;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_free() {
            return is_free;
        }

        public String getVideo_state() {
            return video_state;
        }

        public MpLiveDataEntity.ListBean.MpInfoBean getMp_info() {
            return mp_info;
        }

        public String getState_str() {
            return state_str;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Same four String fields as MpActDataEntity.ListBean.MpInfoBean, but a distinct type with
         * no setters, so one cannot be assigned where the other is expected.
         */
        public static class MpInfoBean {
            private String mp_id;
            private String mp_logo;
            private String mp_name;
            private String is_auth;

            public String getMp_id() {
                return mp_id;
            }

            public String getMp_logo() {
                return mp_logo;
            }

            public String getMp_name() {
                return mp_name;
            }

            public String getIs_auth() {
                return is_auth;
            }
        }
    }

    public static class ExtraBean {
        private String minKey;
        private String maxKey;

        public String getMinKey() {
            return minKey;
        }

        public String getMaxKey() {
            return maxKey;
        }
    }
}
