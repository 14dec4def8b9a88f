/*
 * Holds a named navigation entry with a list of FilterModel children and can pass through an
 * Android Parcel. The child list is written with writeTypedList and read back with
 * createTypedArrayList through FilterModel.CREATOR, so each element follows FilterModel's own
 * field order inside the parcel.
 */
package com.selrario.szyapp.data;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class NavModel implements Parcelable {
    private List<FilterModel> child;
    private String class_name;
    private String name;

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<FilterModel> getChild() {
        return child;
    }

    public void setChild(List<FilterModel> child) {
        this.child = child;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NavModel() {
    }

    /**
     * The field order must match writeToParcel: child list, then class_name, then name.
     */
    protected NavModel(Parcel in) {
        // Builds a new list rather than sharing the one that was written; a null list written by
        // writeTypedList comes back as null.
        child = in.createTypedArrayList(FilterModel.CREATOR);
        class_name = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(child);
        dest.writeString(class_name);
        dest.writeString(name);
    }

    public static final Creator<NavModel> CREATOR = new Creator<NavModel>() {
        @Override
        public NavModel createFromParcel(Parcel in) {
            return new NavModel(in);
        }

        @Override
        public NavModel[] newArray(int size) {
            return new NavModel[size];
        }
    };
}
