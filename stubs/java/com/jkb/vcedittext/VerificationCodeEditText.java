// Stand-in for VerCodeEditText (com.justkiddingbaby:vercodeedittext), not served: a digits field of
// vcet_figures characters (4 unless the layout says) that reports each change and a full code.
package com.jkb.vcedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.selrario.szyapp.R;

/**
 * A plain edit text here: only vcet_figures is read, and none of the library's per-digit lines or
 * boxes are drawn.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction, TextWatcher {
    private final int figures;
    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeEditText);
        figures = a.getInt(R.styleable.VerificationCodeEditText_vcet_figures, 4);
        a.recycle();
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        addTextChangedListener(this);
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onVerCodeChanged(s, start, before, count);
        }
    }

    /** A full code is reported after every watcher (the screen's binding too) has seen the change. */
    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null && s.length() == figures) {
            listener.onInputCompleted(s);
        }
    }
}
