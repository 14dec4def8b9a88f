/*
 * Builds a verification-code row from an inflated layout: a text field for the code and a get-code
 * label that can run a 60-second countdown. A host calls setIsVisiable(true) to show the row and
 * wire the label. It supplies IBeforGetCode and IGetCode so that a tap first asks permission and
 * then requests a code, and it calls showCodeDesCountTime once the request is sent. Each edit of
 * the field notifies DataValidCallback, and isFormValid or getCode read the text. Detaching from
 * the window cancels the countdown and restores the label.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;

/**
 * 输入验证码布局
 */
public class FormCodeView extends LinearLayout {
    /**
     * Created on the first countdown and reused by later ones, so starting another countdown does
     * not stack timers.
     */
    private CountDownTimer mDownTimer;
    private TextView tvGetCode;
    private EditText etCodeValue;
    private DataValidCallback mValidCallback;
    private IBeforGetCode mIBeforGetCode;
    private IGetCode mIGetCode;

    public interface DataValidCallback {
        void onValidSuccess();
    }

    public interface IBeforGetCode {
        boolean canGetCode();
    }

    public interface IGetCode {
        void getCode();
    }

    public FormCodeView(Context context) {
        this(context, null);
    }

    public FormCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.syxz_layout_form_code_item, this);
        tvGetCode = findViewById(R.id.tvGetCode);
        etCodeValue = findViewById(R.id.etCodeValue);

        etCodeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including a deletion that empties the field, so the host
                // must still call isFormValid to learn whether any input is present.
                if (mValidCallback != null) {
                    mValidCallback.onValidSuccess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void setIsVisiable(boolean isVisiable) {
        this.setVisibility(isVisiable?VISIBLE:GONE);
        if (isVisiable) {
            // The listener is installed only on the visible branch. The gate runs only when
            // mIBeforGetCode is set, so with it null a tap does nothing even if mIGetCode is set.
            tvGetCode.setOnClickListener(view -> {
                if(mIBeforGetCode!=null){
                    boolean canGetCode=mIBeforGetCode.canGetCode();
                    if(canGetCode&&mIGetCode!=null){
                        mIGetCode.getCode();
                    }
                }
            });
        }

    }

    /**
     * 显示60s 倒计时
     */
    public void showCodeDesCountTime() {
        if (mDownTimer==null){
            mDownTimer = new CountDownTimer(60000, 1000) {

                public void onTick(long millisUntilFinished) {
                    if (tvGetCode!=null){
                        // Integer division truncates, e.g. 42500 ms left shows 42.
                        tvGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
                    }
                }

                public void onFinish() {
                    if (tvGetCode!=null){
                        tvGetCode.setClickable(true);
                        tvGetCode.setText("获取验证码");
                    }
                }
            };
        }
        // Calling start() on the reused timer restarts the full 60 s from now.
        mDownTimer.start();
        if (tvGetCode!=null){
            // Clickability is turned off at once, so the label cannot trigger another request
            // until onFinish turns it back on.
            tvGetCode.setClickable(false);
            tvGetCode.setText("60s后重新获取");
        }
    }

    public void setGetCodeClickable(boolean isClickable){
        if (tvGetCode!=null){
            tvGetCode.setClickable(isClickable);
        }
    }



    public DataValidCallback getValidCallback() {
        return mValidCallback;
    }

    public void setValidCallback(DataValidCallback validCallback) {
        mValidCallback = validCallback;
    }

    public boolean isFormValid() {
        boolean isVaildSuccess = true;
        // Only emptiness is checked; any non-empty text of any length counts as valid.
        if (TextUtils.isEmpty(etCodeValue.getText().toString())){
            isVaildSuccess = false;

        }

        return isVaildSuccess;
    }

    public String getCode(){
        return etCodeValue.getText().toString();
    }

    public IBeforGetCode getIBeforGetCode() {
        return mIBeforGetCode;
    }

    public void setIBeforGetCode(IBeforGetCode IBeforGetCode) {
        mIBeforGetCode = IBeforGetCode;
    }

    public void setIGetCode(IGetCode IGetCode) {
        mIGetCode = IGetCode;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(mDownTimer!=null){
            mDownTimer.cancel();
            // cancel() stops the timer before its own onFinish runs, so onFinish is called by hand
            // to make the label clickable again and reset its text.
            mDownTimer.onFinish();
        }
    }
}
