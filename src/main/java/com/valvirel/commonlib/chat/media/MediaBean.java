package com.valvirel.commonlib.chat.media;

/**
 * One entry of the keyboard's media panel; a tap hands its id to the listener.
 */
public class MediaBean {
    private int id;
    private int drawableId;
    private String text;
    private MediaListener listener;

    /**
     * The listener may be null; a tap on this entry is then ignored.
     */
    public MediaBean(int id, int drawableId, String text, MediaListener listener) {
        this.id = id;
        this.drawableId = drawableId;
        this.text = text;
        this.listener = listener;
    }

    public int getId() {
        return id;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getText() {
        return text;
    }

    public MediaListener getListener() {
        return listener;
    }

    public interface MediaListener {
        /**
         * Receives the bean's id.
         */
        void onMediaClick(int type);
    }
}
