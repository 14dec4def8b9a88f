/*
 * The fields of a WeChat Pay app order: trade number, app and partner ids, prepay id, nonce
 * string, timestamp and sign. All are strings with getters only, so they are read-only to callers.
 */
package com.selrario.szyapp.module.course.onlinepay;

public class WechatOrderModel {
    private String out_trade_no;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
