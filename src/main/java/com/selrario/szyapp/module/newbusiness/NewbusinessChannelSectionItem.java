/*
 * Carries one group of channel items across a Parcel: an id, a name, an icon string and a list of
 * NewBusinessChannelItem. writeToParcel writes the three strings and then the typed list. The
 * Parcel constructor and readFromParcel read them back in that same order, so any added field must
 * go into all three at the same position. CREATOR rebuilds instances through the protected Parcel
 * constructor.
 */
package com.selrario.szyapp.module.newbusiness;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewbusinessChannelSectionItem implements Parcelable {
    private String groupId;
    private String groupName;
    private String groupIcon;
    private List<NewBusinessChannelItem> dataList;
    public NewbusinessChannelSectionItem() {
    }

    /**
     * Leaves groupIcon null; it can be filled in later with setGroupIcon.
     */
    public NewbusinessChannelSectionItem(String groupId,String groupName, List<NewBusinessChannelItem> dataList) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.dataList = dataList;
    }

    public List<NewBusinessChannelItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<NewBusinessChannelItem> dataList) {
        this.dataList = dataList;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance instead of creating a new one; CREATOR does not call it, and
     * its read order must match writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.groupId = source.readString();
        this.groupName = source.readString();
        this.groupIcon = source.readString();
        this.dataList = source.createTypedArrayList(NewBusinessChannelItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupIcon);
        // A null dataList is written as a null marker, so createTypedArrayList reads it back as
        // null rather than as an empty list.
        dest.writeTypedList(this.dataList);
    }

    protected NewbusinessChannelSectionItem(Parcel in) {
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.groupIcon = in.readString();
        this.dataList = in.createTypedArrayList(NewBusinessChannelItem.CREATOR);
    }

    public static final Creator<NewbusinessChannelSectionItem> CREATOR = new Creator<NewbusinessChannelSectionItem>() {
        @Override
        public NewbusinessChannelSectionItem createFromParcel(Parcel source) {
            return new NewbusinessChannelSectionItem(source);
        }

        @Override
        public NewbusinessChannelSectionItem[] newArray(int size) {
            return new NewbusinessChannelSectionItem[size];
        }
    };
}
