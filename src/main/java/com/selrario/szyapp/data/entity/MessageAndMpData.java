/*
 * Pairs a list of MessageData with one MpInfoData; both start null and the setters store the given
 * references as they are.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class MessageAndMpData {
    private List<MessageData> messages;
    private MpInfoData mpInfo;

    public List<MessageData> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageData> messages) {
        this.messages = messages;
    }

    public MpInfoData getMpInfo() {
        return mpInfo;
    }

    public void setMpInfo(MpInfoData mpInfo) {
        this.mpInfo = mpInfo;
    }
}
