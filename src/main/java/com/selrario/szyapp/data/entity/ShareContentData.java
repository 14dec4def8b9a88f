/*
 * Carries a title, text, image URL and link, or instead an in-memory bitmap. Only the four strings
 * cross a Parcel, in a fixed order that writeToParcel and the Parcel constructor must both keep.
 */
package com.selrario.szyapp.data.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a share sends; passed to the course player as a Parcelable (the bitmap stays behind).
 */
public class ShareContentData implements Parcelable {
    public String title;
    public String text;
    public String imageUrl;
    public String url;
    /**
     * transient affects only Java serialization; parcelling skips the bitmap because writeToParcel
     * never writes it.
     */
    private transient Bitmap bitmap;

    public ShareContentData(String title, String text, String imageUrl, String url) {
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public ShareContentData(String title, String imageUrl, String url) {
        this(title, null, imageUrl, url);
    }

    /**
     * Leaves all four strings null, so after a parcel round trip the copy holds neither bitmap nor
     * text.
     */
    public ShareContentData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor; swapping two lines here
        // would swap those fields in the copy.
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(imageUrl);
        dest.writeString(url);
    }

    protected ShareContentData(Parcel in) {
        // Java evaluates arguments left to right, so the four reads fill title, text, imageUrl and
        // url in that order.
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<ShareContentData> CREATOR = new Creator<ShareContentData>() {
        @Override
        public ShareContentData createFromParcel(Parcel source) {
            return new ShareContentData(source);
        }

        @Override
        public ShareContentData[] newArray(int size) {
            return new ShareContentData[size];
        }
    };
}
