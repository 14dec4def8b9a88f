/*
 * Gson-mapped base for course records: it holds the H5 page URL and the con_type code, which is
 * compared against ONLINE_COURSE or OFFLINE_COURSE.
 */
package com.selrario.szyapp.data;

import com.google.gson.annotations.SerializedName;

public abstract class BaseCourse {
    // con_type
    public static final String ONLINE_COURSE = "1";
    public static final String OFFLINE_COURSE = "2";

    @SerializedName("h5_url")
    public String h5Url;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Kept as a String, so compare it with equals against the constants, not as a number.
     */
    @SerializedName("con_type")
    private String courseTypeInNumber;

    public String getCourseTypeInNumber() {
        return courseTypeInNumber;
    }

    public void setCourseTypeInNumber(String courseTypeInNumber) {
        this.courseTypeInNumber = courseTypeInNumber;
    }
}
