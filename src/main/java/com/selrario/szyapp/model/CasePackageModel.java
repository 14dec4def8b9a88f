/*
 * A case package record that can travel in a Parcel, with share data, ids, a thumbnail, a tag and
 * two titles. Its only declared constructor reads a Parcel, and state is the only field with a
 * setter, so state is the one value a holder can change after the record is built.
 */
package com.selrario.szyapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CasePackageModel implements Parcelable {
    private String share;
    private String share_link;
    private String id;
    private String state;
    private String thumb;
    private String tag;
    private String title;
    private String retitle;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding a field means adding
     * it at the same place in both, or every later field is read from the wrong slot.
     */
    protected CasePackageModel(Parcel in) {
        share = in.readString();
        share_link = in.readString();
        id = in.readString();
        state = in.readString();
        thumb = in.readString();
        tag = in.readString();
        title = in.readString();
        retitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(share);
        dest.writeString(share_link);
        dest.writeString(id);
        dest.writeString(state);
        dest.writeString(thumb);
        dest.writeString(tag);
        dest.writeString(title);
        dest.writeString(retitle);
    }

    /**
     * Required by Parcelable: rebuilds an instance through the Parcel constructor and sizes arrays
     * for typed array reads.
     */
    public static final Creator<CasePackageModel> CREATOR = new Creator<CasePackageModel>() {
        @Override
        public CasePackageModel createFromParcel(Parcel in) {
            return new CasePackageModel(in);
        }

        @Override
        public CasePackageModel[] newArray(int size) {
            return new CasePackageModel[size];
        }
    };

    public String getShare() {
        return share;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getRetitle() {
        return retitle;
    }
}
