/*
 * Shows a labelled date field whose value is picked from a DatePicker in a bottom sheet dialog.
 * The name, the initial value and the required flag come from XML attributes declared under the
 * SYXZ_FormInputView styleable, and the required flag toggles a marker view. Tapping the date row
 * opens the dialog, and confirming writes a formatted date into the value view. Both that write,
 * through the text watcher, and the confirm handler itself notify DataValidCallback. isFormValid
 * then checks the displayed text, but only when the field is required.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.commonlib.view.SheetDialog;
import com.selrario.szyapp.R;

/**
 * 日期选择布局
 */
public class FormDateView extends LinearLayout {

    // 名字
    private String mFormName;
    // 值
    private String mFormValue;
    // 是否必填项
    private boolean mIsRequire;
    private TextView mTextName;
    private TextView mTextRequire;
    private TextView mTextDateValue;
    private DataValidCallback mValidCallback;

    public interface DataValidCallback {
        void onValidSuccess();
    }

    public FormDateView(Context context) {
        this(context, null);
    }

    public FormDateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read and the TypedArray is recycled before inflation. A missing attribute
        // leaves the name or value null, and the TextUtils.isEmpty checks below then skip it.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SYXZ_FormInputView, defStyleAttr, 0);
        mIsRequire = a.getBoolean(R.styleable.SYXZ_FormInputView_formRequire, false);
        mFormName = a.getString(R.styleable.SYXZ_FormInputView_formName);
        mFormValue = a.getString(R.styleable.SYXZ_FormInputView_formValue);
        a.recycle();
        inflate(context, R.layout.syxz_layout_form_date_item, this);
        mTextName = findViewById(R.id.tvFormName);
        mTextRequire = findViewById(R.id.tvFormRequire);
        mTextDateValue = findViewById(R.id.tvFormValue);
        LinearLayout leDate = findViewById(R.id.llDate);
        leDate.setOnClickListener(view -> {
            // A new dialog and a new picker layout are built on every tap, and the picker is not
            // given the current field value.
            SheetDialog dialog = new SheetDialog(getContext());
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_select_birthday, null);
            final DatePicker datePicker = inflate.findViewById(R.id.datepicker);
            inflate.findViewById(R.id.tvCancle).setOnClickListener(view1 -> {
                dialog.dismissDialog();
            });
            inflate.findViewById(R.id.tvConfirm).setOnClickListener(view1 -> {
                // DatePicker 的月份从 0 开始
                String date = datePicker.getYear() + "年" + (datePicker.getMonth() + 1) + "月" + datePicker.getDayOfMonth() + "日";
                setFormValue(date);
                // setFormValue has already changed the text, which triggers the watcher's
                // notification, so each confirm notifies the callback twice.
                if (mValidCallback != null) {
                    mValidCallback.onValidSuccess();
                }
                dialog.dismissDialog();
            });
            dialog.showDialog(inflate);
        });
        if (!TextUtils.isEmpty(mFormName)) {
            mTextName.setText(mFormName);
        }
        if (!TextUtils.isEmpty(mFormValue)) {
            mTextDateValue.setText(mFormValue);
        }
        if (mIsRequire) {
            mTextRequire.setVisibility(VISIBLE);
        } else {
            mTextRequire.setVisibility(GONE);
        }

        mTextDateValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs for any change of the displayed text, including the change made by
                // setFormValue.
                if (mValidCallback != null) {
                    mValidCallback.onValidSuccess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public String getFormValue() {
        // Reads the displayed text rather than mFormValue; setFormValue updates both together.
        return mTextDateValue.getText().toString();
    }

    public void setFormValue(String formValue) {
        mFormValue = formValue;
        mTextDateValue.setText(formValue);
    }

    public boolean isRequire() {
        return mIsRequire;
    }

    public void setRequire(boolean require) {
        mIsRequire = require;
        mTextRequire.setVisibility(require ? VISIBLE : GONE);
    }

    /**
     * A field that is not required is always valid; a required one fails only while the displayed
     * text is empty.
     */
    public boolean isFormValid() {
        boolean isVaildSuccess = true;
        if (mIsRequire) {
            if (TextUtils.isEmpty(getFormValue())) {
                isVaildSuccess = false;
            }
        }
        return isVaildSuccess;
    }

    public void setValidCallback(DataValidCallback validCallback) {
        mValidCallback = validCallback;
    }
}
