package com.valvirel.commonlib.imagepicker.bean;

import java.io.Serializable;

/**
 * A picked picture, passed back in the result Intent as Serializable.
 */
public class ImageItem implements Serializable {
    /**
     * A file path: either the camera's file or the MediaStore DATA column.
     */
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
