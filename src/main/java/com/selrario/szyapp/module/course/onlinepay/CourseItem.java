package com.selrario.szyapp.module.course.onlinepay;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * One lesson of a course directory (a type 1 row of ExpandableItemAdapter). Filled by Gson from a
 * chapter's "child" list and passed to the playing screen as a Parcelable.
 */
public class CourseItem implements MultiItemEntity, Parcelable {

    private String id;
    /** "video" or "audio". */
    @SerializedName("type")
    private String tag;
    @SerializedName("title")
    private String courseName;
    private boolean selected;

    public CourseItem() {
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        // Always 1, the lesson row type; DirItem headers are 0.
        return 1;
    }

    /** Two items are the same lesson when their ids match, so a parcelled copy finds its row. */
    @Override
    public boolean equals(Object o) {
        // TextUtils.equals treats two null ids as equal, so items without ids all match each
        // other.
        return o instanceof CourseItem && TextUtils.equals(id, ((CourseItem) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to agree with equals; selected and names never affect it.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tag);
        dest.writeString(courseName);
        // selected travels as one byte, 1 or 0, after the three strings.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the order written: id, tag, courseName, then selected.
     */
    protected CourseItem(Parcel in) {
        id = in.readString();
        tag = in.readString();
        courseName = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<CourseItem> CREATOR = new Creator<CourseItem>() {
        @Override
        public CourseItem createFromParcel(Parcel source) {
            return new CourseItem(source);
        }

        @Override
        public CourseItem[] newArray(int size) {
            return new CourseItem[size];
        }
    };
}
