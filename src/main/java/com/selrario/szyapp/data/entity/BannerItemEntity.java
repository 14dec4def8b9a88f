/*
 * A Parcelable type with no fields, so parceling writes nothing and reading gives back an empty
 * instance; CREATOR lets Android rebuild single objects and arrays from a Parcel.
 */
package com.selrario.szyapp.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerItemEntity implements Parcelable {

    /**
     * Reads nothing from the parcel, which matches writeToParcel writing nothing.
     */
    protected BannerItemEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<BannerItemEntity> CREATOR = new Creator<BannerItemEntity>() {
        @Override
        public BannerItemEntity createFromParcel(Parcel in) {
            return new BannerItemEntity(in);
        }

        @Override
        public BannerItemEntity[] newArray(int size) {
            return new BannerItemEntity[size];
        }
    };
}
