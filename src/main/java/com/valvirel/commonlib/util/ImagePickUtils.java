package com.valvirel.commonlib.util;

import com.valvirel.commonlib.imagepicker.ImagePicker;

/**
 * Puts the shared picker back to its defaults before each pick.
 */
public class ImagePickUtils {

    public static void init() {
        // The picker is one shared instance, so the limit and photo file from the last pick would
        // otherwise carry over.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(ImagePicker.DEFAULT_SELECT_LIMIT);
        imagePicker.setTakeImageFile(null);
    }
}
