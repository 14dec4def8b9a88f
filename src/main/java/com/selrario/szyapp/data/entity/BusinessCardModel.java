/*
 * Business card data (name, position, company, phone, email, province, city, address) that can be
 * passed between Android components as a Parcelable. writeToParcel writes the eight strings in a
 * fixed order and the Parcel constructor reads them back in the same order, so the two must change
 * together. CREATOR is the static field Android uses to rebuild instances and arrays.
 */
package com.selrario.szyapp.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessCardModel implements Parcelable {
    private String cardUserName; //名字
    private String cardUserPos; //职位
    private String cardCompanyName; //公司
    private String cardPhone; //联系方式
    private String cardEmail; //邮箱地址
    private String cardProvince; //Province 省
    private String cardCity; //City 市
    private String cardAddress; //Address 地址

    public String getCardUserName() {
        return cardUserName;
    }

    public void setCardUserName(String cardUserName) {
        this.cardUserName = cardUserName;
    }

    public String getCardUserPos() {
        return cardUserPos;
    }

    public void setCardUserPos(String cardUserPos) {
        this.cardUserPos = cardUserPos;
    }

    public String getCardCompanyName() {
        return cardCompanyName;
    }

    public void setCardCompanyName(String cardCompanyName) {
        this.cardCompanyName = cardCompanyName;
    }

    public String getCardPhone() {
        return cardPhone;
    }

    public void setCardPhone(String cardPhone) {
        this.cardPhone = cardPhone;
    }

    public String getCardEmail() {
        return cardEmail;
    }

    public void setCardEmail(String cardEmail) {
        this.cardEmail = cardEmail;
    }

    public String getCardProvince() {
        return cardProvince;
    }

    public void setCardProvince(String cardProvince) {
        this.cardProvince = cardProvince;
    }

    public String getCardCity() {
        return cardCity;
    }

    public void setCardCity(String cardCity) {
        this.cardCity = cardCity;
    }

    public String getCardAddress() {
        return cardAddress;
    }

    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }


    /**
     * Empty constructor for building a card field by field with the setters.
     */
    public BusinessCardModel() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a Parcel holds no field
     * names, so swapping two lines would silently swap values, for example a phone number landing
     * in the email field.
     */
    protected BusinessCardModel(Parcel in) {

        cardUserName = in.readString();
        cardUserPos = in.readString();
        cardCompanyName = in.readString();
        cardPhone = in.readString();
        cardEmail = in.readString();
        cardProvince = in.readString();
        cardCity = in.readString();
        cardAddress = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A null string is written and later read back as null by writeString and readString.
        dest.writeString(cardUserName);
        dest.writeString(cardUserPos);
        dest.writeString(cardCompanyName);
        dest.writeString(cardPhone);
        dest.writeString(cardEmail);
        dest.writeString(cardProvince);
        dest.writeString(cardCity);
        dest.writeString(cardAddress);
    }

    /**
     * Required static field for a Parcelable; newArray lets Android allocate typed arrays, for
     * example size 3 gives three null slots.
     */
    public static final Creator<BusinessCardModel> CREATOR = new Creator<BusinessCardModel>() {
        @Override
        public BusinessCardModel createFromParcel(Parcel in) {
            return new BusinessCardModel(in);
        }

        @Override
        public BusinessCardModel[] newArray(int size) {
            return new BusinessCardModel[size];
        }
    };
}
