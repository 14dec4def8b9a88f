/*
 * Bottom-anchored comment input dialog with a send button. The host supplies the layout through
 * setContentView(View), which wires up the button and the field. show makes the window
 * transparent, full width and undimmed, then brings up the keyboard, and dismiss hides the
 * keyboard first. A non-empty entry is passed to the ISend callback before the dialog closes.
 */
package com.valvirel.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.valvirel.commonlib.R;
import com.valvirel.commonlib.util.InputMethodUtils;

/**
 * 自定义装载于底部的输入对话框
 */
public class InputDialog extends Dialog {
    private Button mSendBt;
    private EditText mWordsEt;
    private ISend mISend;//暴露给子类的回调接口
    private Context mContext;//上下文环境

    public InputDialog(Context context, ISend sendCallback) {
        super(context);
        this.mContext = context;
        this.mISend = sendCallback;
    }

    @Override
    public void setContentView(View view) {
        // Only this View overload looks up the button and the field. Until it runs, mWordsEt is
        // null, which is why the other methods check it before use.
        super.setContentView(view);
        mSendBt = (Button) view.findViewById(R.id.btSendComment);
        mWordsEt = (EditText) view.findViewById(R.id.etInputComment);
        mSendBt.setOnClickListener(v -> {
            // Only a truly empty field is rejected, with a short toast, and the dialog stays open.
            if (TextUtils.isEmpty(mWordsEt.getText().toString())) {
                Toast.makeText(mContext, "请输入要发送内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mISend != null) {//返回有空格的字符串
                mISend.onSend(mWordsEt.getText().toString());
            }
            dismiss();
        });
    }

    /**
     * 设置背景透明、居底部显示、宽
     * 设置EditText获取焦点弹键盘
     */
    @Override
    public void show() {
        super.show();
        // These window settings follow super.show(), so they apply to the window of the dialog
        // just shown.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));//没颜色就是透明
        getWindow().setGravity(Gravity.BOTTOM);//放置底部
        getWindow().setDimAmount(0);//边界外的暗
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mWordsEt != null) {
            mWordsEt.requestFocus();//获取焦点
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//显示键盘
        }
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        // The keyboard is requested when a show listener is registered, not when the dialog
        // appears.
        super.setOnShowListener(listener);
        if (mWordsEt != null) {
            InputMethodUtils.show(getContext(), mWordsEt);
        }
    }

    /**
     * 隐藏输入框
     */
    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss(), while the field is still attached to a
        // window.
        if (mWordsEt != null) {
            InputMethodUtils.hide(getContext(), mWordsEt);
        }
        super.dismiss();
    }

    /**
     * 设置默认输入框的提示内容
     */
    public void setInputTips(String tips) {
        if (mWordsEt != null) {
            // For tips "x", the hint becomes 回复x:. Nothing happens if no content view has been set
            // yet.
            mWordsEt.setHint("回复" + tips + ":");
        }
    }

    /**
     * -------------------------------对外开放的接口-----------------------------------------
     */
    public interface ISend {
        void onSend(String text);//点击发送回调接口
    }

    /**
     * 点击发送，将输入框的内容 暴露在子类中
     */
    public void setISend(ISend mSendCallback) {
        this.mISend = mSendCallback;
    }
}
