/*
 * Holds a channel's id, name, module data id and type, and implements Parcelable so a channel can
 * be passed in an Intent or Bundle.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelItem implements Parcelable {
    private String channelId;
    private String channelName;
    private String moduleDataId;
    private String channelType;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getModuleDataId() {
        return moduleDataId;
    }

    public String getChannelType() {
        return channelType;
    }

    public ChannelItem() {
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; adding or reordering
     * a field means changing both methods together, or values land in the wrong fields.
     */
    protected ChannelItem(Parcel in) {
        channelId = in.readString();
        channelName = in.readString();
        moduleDataId = in.readString();
        channelType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeString(moduleDataId);
        dest.writeString(channelType);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, and arrays of them, from a
     * parcel.
     */
    public static final Creator<ChannelItem> CREATOR = new Creator<ChannelItem>() {
        @Override
        public ChannelItem createFromParcel(Parcel in) {
            return new ChannelItem(in);
        }

        @Override
        public ChannelItem[] newArray(int size) {
            return new ChannelItem[size];
        }
    };
}
