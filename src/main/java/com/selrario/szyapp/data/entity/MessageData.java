/*
 * Describes one message: sender, time, text and a list of Attach entries, each with a source plus
 * width and height. No member assigns these fields, so they read null until filled from outside.
 */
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
        private String src;
        /**
         * Width and height are Strings, so callers must parse them before using them as numbers.
         */
        private String width;
        private String height;

        public String getSrc() {
            return src;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
