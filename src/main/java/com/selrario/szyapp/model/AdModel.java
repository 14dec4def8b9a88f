/*
 * Holds one ad record as eight string fields that can be passed between Android components in a
 * Parcel, compared field by field, and copied. writeToParcel and the Parcel constructor read and
 * write the fields by position, so both must keep the same order. The platform uses CREATOR to
 * rebuild instances on the receiving side. clone gives a shallow copy whose fields point at the
 * same String objects, and Strings cannot be changed.
 */
package com.selrario.szyapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AdModel implements Parcelable , Cloneable {
    private String customerid;
    private String orderid;
    private String image;
    private String link;
    private String weight;
    private String remain;
    private String version;
    private String monitot_code;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMonitot_code() {
        return monitot_code;
    }

    public void setMonitot_code(String monitot_code) {
        this.monitot_code = monitot_code;
    }

    public AdModel(){

    }

    /**
     * All eight parameters are Strings in field order, so two arguments passed in the wrong order
     * still compile and silently fill the wrong fields.
     */
    public AdModel(String customerid, String orderid, String image, String link, String weight, String remain, String version, String monitot_code) {
        this.customerid = customerid;
        this.orderid = orderid;
        this.image = image;
        this.link = link;
        this.weight = weight;
        this.remain = remain;
        this.version = version;
        this.monitot_code = monitot_code;
    }

    /**
     * Compares all eight fields null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance compare equal to an AdModel when all eight values
        // match.
        if (!(o instanceof AdModel)) return false;

        AdModel that = (AdModel) o;

        // The other object's values are read through its getters. Two models whose fields are all
        // null, for example, compare equal.
        return TextUtils.equals(customerid, that.getCustomerid()) && TextUtils.equals(orderid, that.getOrderid()) &&
                TextUtils.equals(image, that.getImage()) && TextUtils.equals(link, that.getLink()) && TextUtils.equals(weight, that.getWeight()) &&
                TextUtils.equals(remain, that.getRemain()) && TextUtils.equals(version, that.getVersion()) && TextUtils.equals(monitot_code, that.getMonitot_code());
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as customerid='null'.
        return "AdModel{" +
                "customerid='" + customerid + '\'' +
                ", orderid='" + orderid + '\'' +
                ", image='" + image + '\'' +
                ", link='" + link + '\'' +
                ", weight='" + weight + '\'' +
                ", remain='" + remain + '\'' +
                ", version='" + version + '\'' +
                ", monitot_code='" + monitot_code + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only Strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel keeps no field names, so this write order is the format. The Parcel constructor
        // must read the fields in exactly this sequence.
        dest.writeString(this.customerid);
        dest.writeString(this.orderid);
        dest.writeString(this.image);
        dest.writeString(this.link);
        dest.writeString(this.weight);
        dest.writeString(this.remain);
        dest.writeString(this.version);
        dest.writeString(this.monitot_code);
    }

    /**
     * Reads in the same order as writeToParcel. If the two orders differ, values land in the wrong
     * fields with no error.
     */
    protected AdModel(Parcel in) {
        this.customerid = in.readString();
        this.orderid = in.readString();
        this.image = in.readString();
        this.link = in.readString();
        this.weight = in.readString();
        this.remain = in.readString();
        this.version = in.readString();
        this.monitot_code = in.readString();
    }

    /**
     * Required by Parcelable. The framework calls createFromParcel, which hands the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<AdModel> CREATOR = new Parcelable.Creator<AdModel>() {
        @Override
        public AdModel createFromParcel(Parcel source) {
            return new AdModel(source);
        }

        @Override
        public AdModel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new AdModel[size];
        }
    };

    @Override
    public AdModel clone()  {
        AdModel o = null;
        try{
            // The class implements Cloneable, so Object.clone does not throw here. If the catch
            // were ever reached, o would stay null and null would be returned.
            o = (AdModel)super.clone();
        }catch(CloneNotSupportedException e) {
            System.out.println(e.toString());
        }
        return o;
    }
}
