/*
 * Builds a form row around an EditText with a name label, a required marker, an optional character
 * counter, a configurable height and an optional-entry mode. Each setting is read from XML
 * attributes in the constructor and applied to views from the inflated layout, and some setters
 * change a few of them later. Text edits flow through one TextWatcher that notifies
 * DataValidCallback and refreshes the counter. In style 2 the field starts disabled behind an
 * option label; tapping that label enables the field and forwards the tap to the host's click
 * listener. isFormValid and getFormValue read the live EditText text.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.liveplaying.MyFilter;

/**
 * 包含提示文字,必填项,可选,多行文本,字数限制等的表单输入布局
 */
public class FormInputView extends LinearLayout {
    // 提示语
    private String mEditHintText;
    // 名字
    private String mFormName;
    // 值
    private String mFormValue;
    // 是否必填项
    private boolean mIsRequire;
    // 输入框的字体颜色
    private int mEditTextColor;
    // 输入框提醒文字的颜色
    private int mEditHintTextColor;
    // 是否将光标移动到最后
    private boolean mLastSelection;
    // 字数限制
    private int mMaxCount;
    // 样式，2 为可选样式
    private int mStyle;
    // 输入框高度
    private int mEditTextHeight;
    // 是否是单行
    private boolean mIsSingleLine;
    private TextView mTextName;
    private TextView mTextRequire;
    private TextView mTextInputCount;
    private FrameLayout etFormEditContainer;
    //可选
    private TextView mTextOption;
    private TextView mTvMobileScopeCode;
    private OnClickListener mClickListener;
    private EditText mEditTextValue;
    private DataValidCallback mValidCallback;

    public interface DataValidCallback {
        void onValidSuccess();
    }

    public FormInputView(Context context) {
        this(context, null);
    }

    public FormInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SYXZ_FormInputView, defStyleAttr, 0);
        mIsRequire = a.getBoolean(R.styleable.SYXZ_FormInputView_formRequire, false);
        mLastSelection = a.getBoolean(R.styleable.SYXZ_FormInputView_formSelectionLast, false);
        // Both colors fall back to the black color resource when the attribute is absent.
        mEditTextColor = a.getInteger(R.styleable.SYXZ_FormInputView_formEditColor, getResources().getColor(R.color.syxz_color_black));
        mEditHintTextColor = a.getInteger(R.styleable.SYXZ_FormInputView_formHintColor, getResources().getColor(R.color.syxz_color_black));
        mEditHintText = a.getString(R.styleable.SYXZ_FormInputView_formHint);
        mFormName = a.getString(R.styleable.SYXZ_FormInputView_formName);
        mFormValue = a.getString(R.styleable.SYXZ_FormInputView_formValue);
        // The style defaults to 1, single-line to true, and height and maximum count to 0; a zero
        // height or count leaves that feature off below.
        mStyle = a.getInt(R.styleable.SYXZ_FormInputView_formStyle, 1);
        mIsSingleLine = a.getBoolean(R.styleable.SYXZ_FormInputView_formSingleLine, true);
        mEditTextHeight = a.getInt(R.styleable.SYXZ_FormInputView_formEditHeight, 0);
        mMaxCount = a.getInt(R.styleable.SYXZ_FormInputView_formEditCount, 0);
        a.recycle();
        inflate(context, R.layout.syxz_layout_form_input_item, this);
        mTvMobileScopeCode = findViewById(R.id.tvMobileScope);
        mTextName = findViewById(R.id.tvFormName);
        mTextRequire = findViewById(R.id.tvFormRequire);
        mTextOption = findViewById(R.id.tvFormOption);
        mEditTextValue = findViewById(R.id.etFormValue);
        mEditTextValue.setTextColor(mEditTextColor);
        mEditTextValue.setHintTextColor(mEditHintTextColor);
        mEditTextValue.setSingleLine(mIsSingleLine);
        mTextInputCount = findViewById(R.id.tvInputWordsCount);
        etFormEditContainer = findViewById(R.id.etFormEditContainer);
        // With a non-zero count the counter is shown as 0 of the maximum, and input goes through a
        // length filter from MyFilter built with that count; with 0 neither step runs.
        if (mMaxCount != 0) {
            mTextInputCount.setVisibility(VISIBLE);
            mTextInputCount.setText(getResources().getString(R.string.syxz_input_text_count, 0, mMaxCount));
            mEditTextValue.setFilters(new InputFilter[]{new MyFilter.LengthFilter(mMaxCount)});
        }
        if (mEditTextHeight!=0){
            // The height attribute is in dp and is converted to pixels. The container's layout
            // params are replaced with new ones, so any margins it had from the layout file are
            // dropped.
            etFormEditContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ConvertUtil.dp2px(mEditTextHeight)
            ));
        }
        if (!TextUtils.isEmpty(mFormName)) {
            mTextName.setText(mFormName);
        }
        if (!TextUtils.isEmpty(mFormValue)) {
            // The initial text is set before the watcher is added below, so neither the counter
            // nor the callback runs for it, and the counter keeps its 0 until the first edit.
            mEditTextValue.setText(mFormValue);
        }
        if (!TextUtils.isEmpty(mEditHintText)) {
            mEditTextValue.setHint(mEditHintText);
        }
        if (mIsRequire) {
            mTextRequire.setVisibility(VISIBLE);
        } else {
            mTextRequire.setVisibility(GONE);
        }

        mEditTextValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Notifies on every edit, whether or not the field is now valid; the host should
                // call isFormValid for the result.
                if (mValidCallback!=null){
                    mValidCallback.onValidSuccess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs when mMaxCount is 0, and then formats the count against 0. The text is
                // colored only at exactly the limit: e.g. with a maximum of 50, a length of 50
                // gets the red span and 49 does not.
                if (s.length() == mMaxCount) {
                    SpannableString wordNum = new SpannableString(getResources().getString(R.string.syxz_input_text_count, s.length(), mMaxCount));
                    //s.setSpan(what, start, end, flags):将what所代表的样式，应用在起始位置为start，终止位置为end的字符串上，同时，flags表示字符串在发生增删行为时的状况
                    //SPAN_INCLUSIVE_EXCLUSIVE：包括前不包括后，所以在start处插入新字符时，新字符会应用新样式
                    wordNum.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.syxz_color_red_d60000)), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTextInputCount.setText(wordNum);
                } else {
                    mTextInputCount.setText(getResources().getString(R.string.syxz_input_text_count, s.length(), mMaxCount));
                }
            }
        });

        // Style 2 is applied last, after the text and hint are set, so the disabled field still
        // shows them.
        if (mStyle == 2) {
            showStyle2();
        }

    }

    /**
     * Disables the field and shows the option label. A tap on the label reverses this and then
     * passes the same view on to mClickListener.
     */
    private void showStyle2() {
        mEditTextValue.setEnabled(false);
        mTextOption.setVisibility(VISIBLE);
        mTextOption.setOnClickListener(view -> {
            mTextOption.setVisibility(GONE);
            mEditTextValue.setEnabled(true);
            mEditTextValue.requestFocus();
            String text = mEditTextValue.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                // Puts the cursor after the existing text, e.g. text of length 5 gets selection 5.
                mEditTextValue.setSelection(text.length());
            }
            if (mClickListener != null) {
                mClickListener.onClick(view);
            }
        });
    }

    public String getFormName() {
        return mFormName;
    }

    public void setFormName(String formName) {
        mFormName = formName;
        mTextName.setText(mFormName);
    }

    public boolean isRequire() {
        return mIsRequire;
    }

    public void setRequire(boolean require) {
        mIsRequire = require;
        mTextRequire.setVisibility(require ? VISIBLE : GONE);
    }

    public void setStyle(int style) {
        mStyle = style;
        // Only style 2 changes anything here; setting another style afterwards does not re-enable
        // the field or hide the option label.
        if (mStyle == 2) {
            showStyle2();
        }
    }

    public EditText getmEditText() {
        return mEditTextValue;
    }

    public String getFormValue() {
        return mEditTextValue.getText().toString();
    }

    public void setFormValue(String formValue) {
        // Null or empty values are ignored, so this method cannot clear the field. The cursor
        // moves to the end only when formSelectionLast was set.
        if (!TextUtils.isEmpty(formValue)) {
            mFormValue = formValue;
            mEditTextValue.setText(mFormValue);
            if (mLastSelection) {
                mEditTextValue.setSelection(mFormValue.length());
            }
        }
    }

    public boolean isFormValid() {

        boolean isVaildSuccess = true;
        if (mIsRequire) {
            if (TextUtils.isEmpty(getFormValue())) {
                isVaildSuccess = false;
            }
        }
        return isVaildSuccess;
    }

    public void setClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setValidCallback(DataValidCallback validCallback) {
        mValidCallback = validCallback;
    }

    /**
     * @param value 值
     */
    public void setMobileScopeCode(String value) {
        // The %1s format pads to a minimum width of one, so any non-empty value prints unchanged
        // after the plus sign, e.g. "X" becomes "+X".
        mTvMobileScopeCode.setText(String.format("+%1s", value));
        mTvMobileScopeCode.setVisibility(View.GONE);
    }

    public void setMobileScopeCodeClickListener(View.OnClickListener listener) {
        if (mTvMobileScopeCode != null) {
            mTvMobileScopeCode.setOnClickListener(listener);
        }
    }
}
