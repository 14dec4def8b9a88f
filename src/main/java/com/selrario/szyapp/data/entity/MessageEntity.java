/*
 * A list row whose getItemType result lets a MultiItemEntity adapter choose the row's view type;
 * it also carries text and an int image value.
 */
package com.selrario.szyapp.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageEntity implements MultiItemEntity {
    private int itemType;
    private String text;
    private int image;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}
