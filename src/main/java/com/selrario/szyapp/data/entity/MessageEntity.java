package com.selrario.szyapp.data.entity;

public class MessageEntity {
    private String text;
    private int image;

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}
