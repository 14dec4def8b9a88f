/*
 * Holds a title and a type string and implements Parcelable, so an instance can be written to an
 * Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: title, then type.
 */
package com.selrario.szyapp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterModel implements Parcelable {
    private String title;
    private String type;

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

    public FilterModel() {
    }

    /**
     * Reads in exactly the order that writeToParcel writes; swapping either side would put the
     * title into type and the type into title.
     */
    protected FilterModel(Parcel in) {
        title = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(type);
    }

    /**
     * Rebuilds instances from a Parcel; NavModel also uses it to restore its child list.
     */
    public static final Creator<FilterModel> CREATOR = new Creator<FilterModel>() {
        @Override
        public FilterModel createFromParcel(Parcel in) {
            return new FilterModel(in);
        }

        @Override
        public FilterModel[] newArray(int size) {
            return new FilterModel[size];
        }
    };
}
