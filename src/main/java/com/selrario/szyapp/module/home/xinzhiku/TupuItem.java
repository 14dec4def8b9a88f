/*
 * A node read from JSON with Gson and passed between Android components as a Parcelable. It can
 * hold child nodes of the same type in childrenList, which makes a tree. The constructors fill
 * subsets of the fields, and the parcel methods write and read every field in one fixed order.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TupuItem implements Parcelable {

    /**
     * Filled from target_val, model_id or tag_id, whichever key the JSON has.
     */
    @SerializedName(value = "target_val", alternate = {"model_id", "tag_id"})
    private String id;

    /**
     * Read from title, or from name when that is the key present.
     */
    @SerializedName(alternate = "name", value = "title")
    private String name;

    /**
     * Holds the JSON desc value.
     */
    @SerializedName(value = "desc")
    private String num;

    @SerializedName(value = "thumb")
    private String icon;

    @SerializedName(value = "is_sub")
    private String isSubed;

    @SerializedName("checked")
    private String isChecked;

    private boolean isSelected;

    @SerializedName(value = "tb_name")
    private String tabName;

    @SerializedName("child")
    private List<TupuItem> childrenList;

    @SerializedName("target_type")
    private String targetType;

    public TupuItem() {}

    public TupuItem(String name) {
        this(name, "");
    }

    /**
     * Id, subscription flag and icon become empty strings and the children null. tabName,
     * isChecked and targetType stay null.
     */
    public TupuItem(String name, String num) {
        this("", name, num, "", "", null);
    }
    public TupuItem(String id, String name, String icon) {
        this(id, name, "", "", icon, null);
    }

    /**
     * The full constructor also leaves tabName, isChecked and targetType unset.
     */
    public TupuItem(String id, String name, String num, String isSubed, String icon, List<TupuItem> childrenList) {
        this.id = id;
        this.name = name;
        this.num = num;
        this.icon = icon;
        this.isSubed = isSubed;
        this.childrenList = childrenList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsSubed() {
        return isSubed;
    }

    public void setIsSubed(String isSubed) {
        this.isSubed = isSubed;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<TupuItem> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<TupuItem> childrenList) {
        this.childrenList = childrenList;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.num);
        dest.writeString(this.isSubed);
        dest.writeString(this.isChecked);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
        dest.writeString(this.tabName);
        // Children are written one by one through writeValue, so each child writes itself through
        // this same method.
        dest.writeList(this.childrenList);
        dest.writeString(this.targetType);
    }

    protected TupuItem(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.num = in.readString();
        this.isSubed = in.readString();
        this.isChecked = in.readString();
        this.isSelected = in.readByte() != 0;
        this.icon = in.readString();
        this.tabName = in.readString();
        // Reading always creates a list, so a null children list comes back from a parcel as an
        // empty one.
        this.childrenList = new ArrayList<TupuItem>();
        in.readList(this.childrenList, TupuItem.class.getClassLoader());
        this.targetType = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild items and arrays of items from a parcel.
     */
    public static final Creator<TupuItem> CREATOR = new Creator<TupuItem>() {
        @Override
        public TupuItem createFromParcel(Parcel source) {
            return new TupuItem(source);
        }

        @Override
        public TupuItem[] newArray(int size) {
            return new TupuItem[size];
        }
    };
}
