package com.selrario.szyapp.data.entity;

import java.util.List;

public class MessageData {
    private List<MessageData.Attach> attachment_src;
    private String msg_from;
    private String timestamp_msg_dtime;
    private String content;

    public List<MessageData.Attach> getAttachment_src() {
        return attachment_src;
    }

    public String getMsg_from() {
        return msg_from;
    }

    public String getTimestamp_msg_dtime() {
        return timestamp_msg_dtime;
    }

    public String getContent() {
        return content;
    }

    public static class Attach {
    }
}
