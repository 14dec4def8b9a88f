/*
 * Holds a server status: a numeric code, a description and a date-time string, read from the keys
 * "code", "desc" and "dateTime".
 */
package com.taltetro.ad.sdk.http.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class ResponseStatus implements Serializable {

    private int code;
    private String desc;
    private String dateTime;

    public static ResponseStatus fromJson(JSONObject o) {
        if (o == null)
            return null;
        ResponseStatus status = new ResponseStatus();
        // A missing code reads as 0, which APICallback's adapter treats as failure because it
        // differs from 20000.
        status.setCode(o.optInt("code"));
        status.setDesc(o.optString("desc"));
        status.setDateTime(o.optString("dateTime"));
        return status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        // The output omits dateTime, for example Status{code=20000, desc='ok'}.
        return "Status{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                '}';
    }
}
