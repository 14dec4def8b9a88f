package com.valvirel.commonlib.imagepicker;

import java.io.File;

/**
 * Picker settings shared by the callers and ImageGridActivity, and the photo the camera last took.
 */
public class ImagePicker {
    /**
     * The result code and Intent key of picked pictures (an ArrayList of ImageItem).
     */
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int DEFAULT_SELECT_LIMIT = 9;

    /**
     * One instance for the process. A limit set by one caller stays for later pickers until
     * changed.
     */
    private static final ImagePicker sInstance = new ImagePicker();

    private int selectLimit = DEFAULT_SELECT_LIMIT;
    /**
     * Held here so onActivityResult can read it after the activity is recreated; it is lost with
     * the process.
     */
    private File takeImageFile;

    public static ImagePicker getInstance() {
        return sInstance;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        // A limit of 1 or less makes a single tap return at once.
        this.selectLimit = selectLimit;
    }

    public File getTakeImageFile() {
        return takeImageFile;
    }

    public void setTakeImageFile(File takeImageFile) {
        this.takeImageFile = takeImageFile;
    }
}
