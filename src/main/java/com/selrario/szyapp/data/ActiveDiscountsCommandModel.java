/*
 * A plain data holder of strings plus one int position. Getters and setters keep the fields'
 * snake_case names as they stand, such as nick_name and buyact_id, and nothing is checked or
 * converted.
 */
package com.selrario.szyapp.data;

public class ActiveDiscountsCommandModel {
    private String company;
    private String position;
    private String portrait;
    private String nick_name;
    /**
     * Held and returned as given, with no encoding or check.
     */
    private String token;
    private String buyact_id;
    /**
     * The only int field: it reads 0 until set, while every string field reads null.
     */
    private int itemPos;
    private String id;
    /**
     * Kept as text with no numeric check, so any string is accepted.
     */
    private String num;
    /**
     * Stored as given, with no format check.
     */
    private String explain_link;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBuyact_id() {
        return buyact_id;
    }

    public void setBuyact_id(String buyact_id) {
        this.buyact_id = buyact_id;
    }

    public int getItemPos() {
        return itemPos;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getExplain_link() {
        return explain_link;
    }

    public void setExplain_link(String explain_link) {
        this.explain_link = explain_link;
    }
}
