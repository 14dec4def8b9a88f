/*
 * Mutable record of one comment: the commenter's name and logo, the time and the text, each a
 * plain string with a getter and setter pair. time is stored as a string and is never parsed or
 * checked for format.
 */
package com.selrario.szyapp.data.entity;

public class CommentEntity {
    private String userName;
    private String time;
    private String comment;
    private String userLogo;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }
}
