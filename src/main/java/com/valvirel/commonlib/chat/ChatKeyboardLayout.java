/*
 * Builds the chat input bar from a layout and routes its events to one OnChatKeyBoardListener:
 * text changes, send, and the two icon clicks. For each icon click the listener may claim it by
 * returning true before the layout toggles its own panel. The emoticon grid is filled once, in the
 * constructor, from EmoticonHandler; the media grid is filled when initMediaContents is called. At
 * most one grid shows at a time: showPanel switches them, hides the soft keyboard when a panel
 * opens, and reports the panel's height, or 0, to the listener.
 */
package com.valvirel.commonlib.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.commonlib.R;
import com.valvirel.commonlib.chat.emoticon.db.EmoticonDBHelper;
import com.valvirel.commonlib.chat.emoticon.util.EmoticonHandler;
import com.valvirel.commonlib.chat.media.MediaBean;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.InputMethodUtils;
import com.valvirel.commonlib.util.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Chat input bar: text field with send button, an emoticon panel (left icon) and a media panel
 * (right icon). The emoticons come from the database written by initEmoticonsDB.
 */
public class ChatKeyboardLayout extends LinearLayout {
    /**
     * Preference flag written by initEmoticonsDB and read by isEmoticonsDBInitSuccess.
     */
    private static final String KEY_EMOTICONS_DB_INIT = "emoticons_db_init";
    /**
     * Set name under which the default emoji rows are stored.
     */
    private static final String SET_EMOJI = "emoji";
    /**
     * 默认表情: code, emoji
     */
    private static final String[][] EMOJI = {
            {"[微笑]", "\uD83D\uDE42"}, {"[大笑]", "\uD83D\uDE00"}, {"[哈哈]", "\uD83D\uDE02"}, {"[眨眼]", "\uD83D\uDE09"},
            {"[害羞]", "\uD83D\uDE0A"}, {"[色]", "\uD83D\uDE0D"}, {"[亲亲]", "\uD83D\uDE18"}, {"[得意]", "\uD83D\uDE0E"},
            {"[思考]", "\uD83E\uDD14"}, {"[无语]", "\uD83D\uDE11"}, {"[流汗]", "\uD83D\uDE13"}, {"[难过]", "\uD83D\uDE1E"},
            {"[大哭]", "\uD83D\uDE2D"}, {"[生气]", "\uD83D\uDE20"}, {"[惊讶]", "\uD83D\uDE2E"}, {"[再见]", "\uD83D\uDC4B"},
            {"[强]", "\uD83D\uDC4D"}, {"[握手]", "\uD83E\uDD1D"}, {"[鼓掌]", "\uD83D\uDC4F"}, {"[玫瑰]", "\uD83C\uDF39"},
            {"[爱心]", "\u2764\uFE0F"}};

    private final EditText mEtInput;
    private final GridView mGvEmoticons;
    private final GridView mGvMedia;
    /**
     * Null until setOnChatKeyBoardListener is called; every callback site checks for null, so the
     * bar works without a listener.
     */
    private OnChatKeyBoardListener mListener;

    public ChatKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.commonlib_chat_keyboard_layout, this, true);
        mEtInput = findViewById(R.id.etInput);
        mGvEmoticons = findViewById(R.id.gvEmoticons);
        mGvMedia = findViewById(R.id.gvMedia);
        // Runs once, in the constructor, so the grid holds whatever getEmoticons returns when the
        // bar is created.
        initEmoticons();
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mListener != null) {
                    // Fires on every change, including the reset to empty text done by
                    // clearInputContent.
                    mListener.onInputTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Typing closes the panels.
        mEtInput.setOnClickListener(v -> showPanel(null));
        findViewById(R.id.ivEmoticon).setOnClickListener(v -> {
            // If onLeftIconClicked returns true, the click is claimed and the panels stay as they
            // are; if it returns false, or there is no listener, the emoticon grid is toggled.
            if (mListener == null || !mListener.onLeftIconClicked(v)) {
                // A visible grid is closed by passing null; otherwise it opens and the media grid
                // closes.
                showPanel(mGvEmoticons.getVisibility() == VISIBLE ? null : mGvEmoticons);
            }
        });
        findViewById(R.id.ivMedia).setOnClickListener(v -> {
            if (mListener == null || !mListener.onRightIconClicked(v)) {
                // Same toggle as the left icon, for the media grid.
                showPanel(mGvMedia.getVisibility() == VISIBLE ? null : mGvMedia);
            }
        });
        findViewById(R.id.tvSend).setOnClickListener(v -> {
            if (mListener != null) {
                // The text is sent as typed, empty or not; the field is cleared only when
                // clearInputContent is called.
                mListener.onSendButtonClicked(mEtInput.getText().toString());
            }
        });
    }

    /**
     * True once initEmoticonsDB has written the database on this install.
     */
    public static boolean isEmoticonsDBInitSuccess(Context context) {
        return SpUtils.getBoolean(context, KEY_EMOTICONS_DB_INIT);
    }

    /**
     * 初始化表情数据库. isShowEmoji writes the default emoji set; emoticonsType names further sets
     * by their user-defined names, none of which this build ships.
     */
    public static void initEmoticonsDB(Context context, boolean isShowEmoji, ArrayList<String> emoticonsType) {
        EmoticonDBHelper helper = new EmoticonDBHelper(context);
        if (isShowEmoji) {
            helper.insertEmoticons(SET_EMOJI, EMOJI);
        }
        helper.close();
        // The flag is written even when isShowEmoji is false and nothing was inserted.
        SpUtils.putBoolean(context, KEY_EMOTICONS_DB_INIT, true);
    }

    private void initEmoticons() {
        Map<String, String> emoticons = EmoticonHandler.getInstance(getContext()).getEmoticons();
        // Only the map's values are shown, in its iteration order; the keys are dropped.
        final List<String> contents = new ArrayList<>(emoticons.values());
        mGvEmoticons.setAdapter(new GridAdapter(contents.size()) {
            @Override
            void bind(TextView item, int position) {
                item.setText(contents.get(position));
                item.setTextSize(24);
                // The emoticon is inserted at the selection start, so any selected text is kept
                // and moves right rather than being replaced.
                item.setOnClickListener(v -> mEtInput.getText().insert(mEtInput.getSelectionStart(), contents.get(position)));
            }
        });
    }

    public void initMediaContents(final ArrayList<MediaBean> mediaContents) {
        // The count is fixed here, so items added to the list afterwards are not shown until this
        // is called again.
        mGvMedia.setAdapter(new GridAdapter(mediaContents.size()) {
            @Override
            void bind(TextView item, int position) {
                MediaBean bean = mediaContents.get(position);
                item.setText(bean.getText());
                // The drawable goes in the top slot, above the text; 0 in the other slots means
                // none.
                item.setCompoundDrawablesWithIntrinsicBounds(0, bean.getDrawableId(), 0, 0);
                item.setOnClickListener(v -> {
                    // Each bean carries its own listener; without one, a tap does nothing.
                    if (bean.getListener() != null) {
                        bean.getListener().onMediaClick(bean.getId());
                    }
                });
            }
        });
    }

    /**
     * Shows one panel (hiding the soft keyboard) or, with null, none.
     */
    private void showPanel(View panel) {
        // Passing one grid shows it and hides the other; any other value, null included, hides
        // both.
        mGvEmoticons.setVisibility(panel == mGvEmoticons ? VISIBLE : GONE);
        mGvMedia.setVisibility(panel == mGvMedia ? VISIBLE : GONE);
        if (panel != null) {
            // The soft keyboard is hidden only when a panel opens; closing with null leaves it as
            // it is.
            InputMethodUtils.hide(getContext(), mEtInput);
        }
        if (mListener != null) {
            // Reports the layout height as set, e.g. a grid 250 px high reports 250, while
            // MATCH_PARENT or WRAP_CONTENT would report -1 or -2.
            mListener.onKeyboardHeightChanged(panel == null ? 0 : panel.getLayoutParams().height);
        }
    }

    public boolean isKeyboardPopped() {
        // Counts as popped when either panel shows or the field has focus, even if the soft
        // keyboard itself is down.
        return mGvEmoticons.getVisibility() == VISIBLE || mGvMedia.getVisibility() == VISIBLE || mEtInput.hasFocus();
    }

    public void hideKeyboard() {
        showPanel(null);
        // showPanel(null) does not hide the soft keyboard, so it is hidden here, and focus is
        // cleared so that isKeyboardPopped turns false.
        InputMethodUtils.hide(getContext(), mEtInput);
        mEtInput.clearFocus();
    }

    public void clearInputContent() {
        mEtInput.setText("");
    }

    public void setOnChatKeyBoardListener(OnChatKeyBoardListener listener) {
        mListener = listener;
    }

    /**
     * Grid adapter with a fixed count; subclasses only fill each cell.
     */
    private abstract static class GridAdapter extends BaseAdapter {
        private final int mCount;

        GridAdapter(int count) {
            mCount = count;
        }

        abstract void bind(TextView item, int position);

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Object getItem(int position) {
            // The position serves as both item and id.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built on every call and convertView is not used, so bind must set
            // every property each time.
            TextView item = new TextView(parent.getContext());
            item.setGravity(Gravity.CENTER);
            // opaque text colour, or the emoticons are drawn faded
            item.setTextColor(parent.getResources().getColor(R.color.commonlib_color_black1));
            item.setPadding(0, ConvertUtil.dp2px(8), 0, ConvertUtil.dp2px(8));
            bind(item, position);
            return item;
        }
    }

    /**
     * Stages of a recording passed to onRecordingAction.
     */
    public enum RecordingAction {
        START, CANCELED, COMPLETE
    }

    public interface OnChatKeyBoardListener {
        void onSendButtonClicked(String content);

        void onInputTextChanged(String text);

        void onKeyboardHeightChanged(int height);

        /**
         * True means the listener handled the click, and the layout skips its own panel toggle.
         */
        boolean onLeftIconClicked(View v);

        boolean onRightIconClicked(View v);

        void onRecordingAction(RecordingAction recordingAction);

        void onUserDefEmoticonClicked(String id, String path);
    }
}
