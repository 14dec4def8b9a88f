/*
 * Shows a labelled two-choice selector whose value is the code "1" or "2". It highlights the
 * chosen option by swapping the background and text color of the two labels. The name and the
 * required flag come from XML attributes, and the constructor always starts the value at "1".
 * Tapping either label stores its code through setFormValue and then reports the same code to
 * SexSelectListenr.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;

/**
 * Description: 选择性别布局
 */
public class FormSexView extends LinearLayout {

    // 名字
    private String mFormName;
    // 值
    private String mFormValue;
    // 是否必填项
    private boolean mIsRequire;
    private TextView mTextName;
    private TextView mTextRequire;
    private TextView mTextMan;
    private TextView mTextWoMan;
    private SexSelectListenr mClickListener;
    public interface SexSelectListenr{
        void onSexSelect(String sex);
    }

    private DataValidCallback mValidCallback;

    public interface DataValidCallback {
        void onValidFailed();

        void onValidSuccess();
    }

    public FormSexView(Context context) {
        this(context, null);
    }

    public FormSexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormSexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SYXZ_FormInputView, defStyleAttr, 0);
        mIsRequire = a.getBoolean(R.styleable.SYXZ_FormInputView_formRequire, false);
        mFormName = a.getString(R.styleable.SYXZ_FormInputView_formName);
        a.recycle();
        inflate(context, R.layout.syxz_layout_form_sex_item, this);
        mTextName = findViewById(R.id.tvFormName);
        mTextRequire = findViewById(R.id.tvFormRequire);
        mTextMan = findViewById(R.id.tvMan);
        mTextWoMan = findViewById(R.id.tvWoman);
        if (!TextUtils.isEmpty(mFormName)) {
            mTextName.setText(mFormName);
        }
        // Called only after both option labels are found, because setFormValue styles both of
        // them.
        setFormValue("1");
        if (mIsRequire) {
            mTextRequire.setVisibility(VISIBLE);
        } else {
            mTextRequire.setVisibility(GONE);
        }

        mTextMan.setOnClickListener(view -> {
            // The value is stored and highlighted before the listener runs, so a listener that
            // reads getFormValue sees the new code.
            setFormValue("1");
            if (mClickListener!=null){
                mClickListener.onSexSelect("1");
            }
        });
        mTextWoMan.setOnClickListener(view -> {
            setFormValue("2");
            if (mClickListener!=null){
                mClickListener.onSexSelect("2");
            }
        });
    }

    /**
     * Returns the stored code, not anything read back from the views.
     */
    public String getFormValue() {
        return mFormValue;
    }

    public void setFormValue(String formValue) {
        mFormValue = formValue;
        // Any value other than "1", including null or an empty string, highlights the second
        // option while the value is stored as given.
        if (TextUtils.equals("1", formValue)) {
            mTextMan.setBackgroundResource(R.drawable.syxz_ic_sex_checked);
            mTextMan.setTextColor(getResources().getColor(R.color.syxz_color_blue_347ffe));
            mTextWoMan.setBackgroundResource(R.drawable.syxz_drawable_input_bg);
            mTextWoMan.setTextColor(getResources().getColor(R.color.syxz_color_black));
        } else {
            mTextWoMan.setBackgroundResource(R.drawable.syxz_ic_sex_checked);
            mTextWoMan.setTextColor(getResources().getColor(R.color.syxz_color_blue_347ffe));
            mTextMan.setTextColor(getResources().getColor(R.color.syxz_color_black));
            mTextMan.setBackgroundResource(R.drawable.syxz_drawable_input_bg);
        }
    }

    /**
     * Because the constructor sets "1", a required field stays valid unless setFormValue is later
     * called with null or an empty string.
     */
    public boolean validSuccess() {
        boolean isVaildSuccess = true;
        if (mIsRequire) {
            if (TextUtils.isEmpty(getFormValue())) {
                isVaildSuccess = false;
            }
        }
        return isVaildSuccess;
    }

    public void setSexSelectListenr(SexSelectListenr clickListener) {
        mClickListener = clickListener;
    }

    public void setValidCallback(DataValidCallback validCallback) {
        mValidCallback = validCallback;
    }
}
