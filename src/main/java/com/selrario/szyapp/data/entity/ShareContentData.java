package com.selrario.szyapp.data.entity;

import android.graphics.Bitmap;
import java.io.Serializable;

public class ShareContentData implements Serializable {
    public String title;
    public String text;
    public String imageUrl;
    public String url;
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

}
