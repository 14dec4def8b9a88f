/*
 * Wraps one recently browsed article entry with a day string and an int count, and can travel
 * between components in a Parcel. The nested ListBean is written with writeParcelable, so it must
 * be Parcelable itself, and it is read back using its own class loader. writeToParcel and the
 * Parcel constructor share a fixed order: bean, day, count.
 */
package com.selrario.szyapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WrapperRecentBrowserBean implements Parcelable {

    /**
     * 最近浏览的每一篇文章对应的model
     */
    private RecentBrowserBean.ListBean recArtBean;

    /**
     * 日期
     */
    private String day;

    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    private int count;

    public WrapperRecentBrowserBean() {

    }

    public WrapperRecentBrowserBean(RecentBrowserBean.ListBean recArtBean, String day, int count) {
        this.recArtBean = recArtBean;
        this.day = day;
        this.count = count;
    }

    public RecentBrowserBean.ListBean getRecArtBean() {
        return recArtBean;
    }

    public void setRecArtBean(RecentBrowserBean.ListBean recArtBean) {
        this.recArtBean = recArtBean;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "WrapperRecentBrowserBean{" +
                "recArtBean=" + recArtBean +
                ", day='" + day + '\'' +
                ", count=" + count +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its data. A null recArtBean is
        // written as null and reads back as null.
        dest.writeParcelable(this.recArtBean, flags);
        dest.writeString(this.day);
        dest.writeInt(this.count);
    }

    protected WrapperRecentBrowserBean(Parcel in) {
        // readParcelable looks up the class by name, so it is given ListBean's class loader, which
        // can load the app's own classes.
        this.recArtBean = in.readParcelable(RecentBrowserBean.ListBean.class.getClassLoader());
        this.day = in.readString();
        // count is read last, matching its position in writeToParcel.
        this.count = in.readInt();
    }

    public static final Creator<WrapperRecentBrowserBean> CREATOR = new Creator<WrapperRecentBrowserBean>() {
        @Override
        public WrapperRecentBrowserBean createFromParcel(Parcel source) {
            return new WrapperRecentBrowserBean(source);
        }

        @Override
        public WrapperRecentBrowserBean[] newArray(int size) {
            return new WrapperRecentBrowserBean[size];
        }
    };
}
