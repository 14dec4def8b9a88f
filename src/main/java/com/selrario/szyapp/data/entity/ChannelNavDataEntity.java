/*
 * Describes a navigation channel with a name, id, tag id, slogn text and a child list of
 * MenuEntity entries. The outer class has only getters and setters and is not itself Parcelable.
 * Only the nested MenuEntity can be written to a Parcel, so it can be passed wherever a Parcelable
 * is required.
 */
package com.selrario.szyapp.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChannelNavDataEntity {
    private String channel_name;
    private String id;
    private String tagId;
    /**
     * child has no setter, so the list stays null unless it is assigned from outside the class.
     */
    private List<MenuEntity> child;
    private String slogn;

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public List<MenuEntity> getChild() {
        return child;
    }

    public String getSlogn() {
        return slogn;
    }

    public static class MenuEntity implements Parcelable {
        private String id;
        private String channel_name;

        /**
         * Reads id and then channel_name; this order must match writeToParcel, or the two strings
         * come back swapped.
         */
        protected MenuEntity(Parcel in) {
            id = in.readString();
            channel_name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, id first and then channel_name, is what the Parcel constructor
            // reads back.
            dest.writeString(id);
            dest.writeString(channel_name);
        }

        public static final Creator<MenuEntity> CREATOR = new Creator<MenuEntity>() {
            @Override
            public MenuEntity createFromParcel(Parcel in) {
                return new MenuEntity(in);
            }

            @Override
            public MenuEntity[] newArray(int size) {
                return new MenuEntity[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getChannel_name() {
            return channel_name;
        }
    }
}
