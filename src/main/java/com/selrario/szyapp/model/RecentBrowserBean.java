/*
 * Recently browsed articles: a list of ListBean entries with days and num kept as strings. Only
 * the entries are Parcelable, so a single entry or a list of them can be put in a Parcel while the
 * wrapper cannot.
 */
package com.selrario.szyapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class RecentBrowserBean {
    private List<RecentBrowserBean.ListBean> list;
    private String days;
    private String num;

    public List<RecentBrowserBean.ListBean> getList() {
        return list;
    }

    public String getDays() {
        return days;
    }

    public String getNum() {
        return num;
    }

    public static class ListBean implements Parcelable {
        private String aid;
        private String cid;
        private String kid;
        private String title;

        /**
         * Builds an entry without a Parcel; the fields have no setters, so such an entry is filled
         * only reflectively.
         */
        public ListBean() {
        }

        /**
         * Reads aid, cid, kid and title in the order writeToParcel writes them; the two must
         * change together or later fields land in the wrong slot.
         */
        protected ListBean(Parcel in) {
            aid = in.readString();
            cid = in.readString();
            kid = in.readString();
            title = in.readString();
        }

        public String getAid() {
            return aid;
        }

        public String getCid() {
            return cid;
        }

        public String getKid() {
            return kid;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(aid);
            dest.writeString(cid);
            dest.writeString(kid);
            dest.writeString(title);
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
