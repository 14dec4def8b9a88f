/*
 * Channel record read from JSON with Gson and passed between screens as a Parcelable. Each channel
 * has an id, a name, a parent group id, a subscription flag kept as a string and optional
 * sub-channels. isSelect is local display state that chooses the highlight colour. Equality uses
 * only id, group id and name, and the parcel writes and reads six values in one fixed order.
 */
package com.selrario.szyapp.module.newbusiness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 新商业资讯的频道 bean
 */
public class NewBusinessChannelItem implements Parcelable {

    /**
     * Gson fills id from channel_id or tag_id, and name from name or tag_name, so both JSON shapes
     * map to the same fields.
     */
    @SerializedName(value = "channel_id",alternate = {"tag_id"})
    private String id;
    @SerializedName(value = "name",alternate = {"tag_name"})
    private String name;
    /**
     * Links a channel to a recommended section; the fragment matches it against section group ids
     * when a channel is deleted.
     */
    @SerializedName("parent_id")
    private String groupId;
    @SerializedName("is_attention")
    private String isSubed;
    @SerializedName("sub")
    private List<NewBusinessChannelItem> subChannels;

    /**
     * Has no SerializedName, so Gson maps it under its field name; the parcel carries it as one
     * byte.
     */
    private boolean isSelect;

    public NewBusinessChannelItem() {
    }

    public NewBusinessChannelItem(String id, String groupId, String name) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getIsSubed() {
        return isSubed;
    }

    public void setIsSubed(String isSubed) {
        this.isSubed = isSubed;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<NewBusinessChannelItem> getSubChannels() {
        return subChannels;
    }

    public void setSubChannels(List<NewBusinessChannelItem> subChannels) {
        this.subChannels = subChannels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewBusinessChannelItem that = (NewBusinessChannelItem) o;
        // Null values for id, groupId or name are compared safely. Two items are
        // equal only when all three fields match.
        return Objects.equals(id, that.id) &&
                Objects.equals(groupId, that.groupId) &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal items always share a hash.
        return Objects.hash(id, groupId, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match readFromParcel and the Parcel constructor: id, groupId, name,
        // subChannels, isSubed, isSelect.
        dest.writeString(this.id);
        dest.writeString(this.groupId);
        dest.writeString(this.name);
        dest.writeList(subChannels);
        dest.writeString(isSubed);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);

    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.groupId = source.readString();
        this.name = source.readString();
        // A null subChannels list is written as a null marker, so it comes back as an empty list.
        subChannels = new ArrayList<>();
        source.readList(subChannels,NewBusinessChannelItem.class.getClassLoader());
        isSubed = source.readString();
        this.isSelect = source.readByte() != 0;
    }

    protected NewBusinessChannelItem(Parcel in) {
        this.id = in.readString();
        this.groupId = in.readString();
        this.name = in.readString();
        subChannels = new ArrayList<>();
        in.readList(subChannels,NewBusinessChannelItem.class.getClassLoader());
        isSubed = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Rebuilds items through the Parcel constructor; it is used when lists of channels are read
     * from arguments and intent extras.
     */
    public static final Creator<NewBusinessChannelItem> CREATOR = new Creator<NewBusinessChannelItem>() {
        @Override
        public NewBusinessChannelItem createFromParcel(Parcel source) {
            return new NewBusinessChannelItem(source);
        }

        @Override
        public NewBusinessChannelItem[] newArray(int size) {
            return new NewBusinessChannelItem[size];
        }
    };
}
