/*
 * Holds the "list" array of a response as MpEntity items. MpEntity is filled by Gson and is also
 * Parcelable, so it can travel between Android components inside a Bundle or Intent. Writing to
 * and reading from a Parcel walk the fields in one fixed order, and that order is the only link
 * between the two sides.
 */
package com.selrario.szyapp.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MpListDataEntity {

    /**
     * Null when the response has no "list" key.
     */
    private List<MpEntity> list;

    public List<MpEntity> getList() {
        return list;
    }

    public void setList(List<MpEntity> list) {
        this.list = list;
    }

    public static class MpEntity implements Parcelable {

        private String is_auth;
        private String mp_id;
        private String mp_name;
        private String mp_type;

        /**
         * Filled from "logo" or "mp_logo", and written back by Gson as "logo".
         */
        @SerializedName(value = "logo", alternate = "mp_logo")
        private String mp_logo;
        private String brief;
        private String slogn;
        private String is_follow;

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

        public String getMp_type() {
            return mp_type;
        }

        public void setMp_type(String mp_type) {
            this.mp_type = mp_type;
        }

        public String getMp_logo() {
            return mp_logo;
        }

        public void setMp_logo(String mp_logo) {
            this.mp_logo = mp_logo;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getSlogn() {
            return slogn;
        }

        public void setSlogn(String slogn) {
            this.slogn = slogn;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seven strings in a fixed order that the Parcel constructor reads back. A field
         * added to this write must be read at the same position, or every later field shifts by
         * one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mp_id);
            dest.writeString(this.mp_name);
            dest.writeString(this.mp_type);
            dest.writeString(this.mp_logo);
            dest.writeString(this.brief);
            dest.writeString(this.slogn);
            dest.writeString(this.is_follow);
        }

        /**
         * Gson calls this no-argument constructor when it creates instances, and code can use it
         * to build an entry before filling it through setters.
         */
        public MpEntity() {
        }

        /**
         * Reads the strings in exactly the order writeToParcel wrote them. For example, the first
         * string read becomes mp_id because mp_id was written first.
         */
        protected MpEntity(Parcel in) {
            this.mp_id = in.readString();
            this.mp_name = in.readString();
            this.mp_type = in.readString();
            this.mp_logo = in.readString();
            this.brief = in.readString();
            this.slogn = in.readString();
            this.is_follow = in.readString();
        }

        /**
         * Android finds this CREATOR field by name to rebuild MpEntity objects and arrays from a
         * Parcel, so it must stay public static final.
         */
        public static final Creator<MpEntity> CREATOR = new Creator<MpEntity>() {
            @Override
            public MpEntity createFromParcel(Parcel source) {
                return new MpEntity(source);
            }

            // Only allocates the array; every slot is null until filled.
            @Override
            public MpEntity[] newArray(int size) {
                return new MpEntity[size];
            }
        };
    }
}
