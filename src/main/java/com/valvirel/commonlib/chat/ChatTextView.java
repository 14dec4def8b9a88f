/*
 * Shows chat message text with each emoticon code swapped for its stored content before the text
 * reaches the view; it relies on the shared EmoticonHandler map.
 */
package com.valvirel.commonlib.chat;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.valvirel.commonlib.chat.emoticon.util.EmoticonHandler;

/**
 * Message text view: emoticon codes in the text are shown as the emoticons.
 */
public class ChatTextView extends AppCompatTextView {

    public ChatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && text.length() > 0) {
            // The handler returns a plain String, so the view never receives the caller's own
            // CharSequence; null or empty text skips the lookup and is passed through unchanged.
            text = EmoticonHandler.getInstance(getContext()).replaceEmoticons(text);
        }
        super.setText(text, type);
    }
}
