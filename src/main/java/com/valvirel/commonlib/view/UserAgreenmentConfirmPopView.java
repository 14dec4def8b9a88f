/*
 * Shows a centered XPopup dialog with a title and an agreement text in which two phrases become
 * coloured, clickable links. Layout, size and offset come from the overridden hooks.
 * initPopupContent fills the views, builds the linked text and wires the confirm and cancel
 * buttons. All user actions go to one OnLinkClickListener: link taps report index 1 or 2, and the
 * buttons report confirm or cancel. Both buttons then dismiss the popup.
 */
package com.valvirel.commonlib.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.util.ConvertUtil;

public class UserAgreenmentConfirmPopView extends CenterPopupView {

    private String content, title;
    private OnLinkClickListener listener;

    /**
     * The constructor only stores the arguments; they are read later when initPopupContent runs.
     * The listener may be null, in which case the buttons only dismiss.
     */
    public UserAgreenmentConfirmPopView(Context context, String title, String content, OnLinkClickListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.commonlib_layout_dialog_confirm_user_agreenment;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvContnet = (TextView) findViewById(R.id.tv_content);
        setUserAgreenment(tvContnet, content, listener);
        // With a null listener the callback is skipped, but the button still dismisses the popup.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
    }

    @Override
    protected void applyOffset() {
        // A negative translation lifts the content above the exact center by
        // ConvertUtil.dp2px(-26f).
        getPopupContentView().setTranslationY(ConvertUtil.dp2px(-26f));
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 80% of the window; for example, a 1080 px wide window gives 864 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .8f);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 60% of the window; for example, a 2000 px tall window gives 1200 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .6f);
    }

    /**
     * 构建用户隐私保护协议文案，富文本
     *
     * @param tvContent
     * @param tipContent
     * @param listener
     */
    private void setUserAgreenment(TextView tvContent, String tipContent, OnLinkClickListener listener) {
        SpannableString spannable = new SpannableString(tipContent);
        // tipContent must contain both phrases; if one is missing, indexOf returns -1 and the
        // setSpan calls below receive a negative start.
        int indexStart1 = tipContent.indexOf("用户服务协议");
        // The search for "隐私保护指引" starts at the first "请仔细阅读", so an earlier mention of the phrase
        // is skipped. If that marker is absent, indexOf receives -1, which Java treats as 0.
        int indexStart2 = tipContent.indexOf("隐私保护指引", tipContent.indexOf("请仔细阅读"));
        int color = ContextCompat.getColor(tvContent.getContext(), R.color.commonlib_color_347ffe);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onLinkClick(1);
                }
            }
        };
        // The clickable span and the colour span cover the same range, so the whole phrase is both
        // tappable and coloured. The end is the start plus the phrase length; for example, a start
        // of 10 gives the range 10 to 16.
        spannable.setSpan(clickableSpan1, indexStart1, indexStart1 + "用户服务协议".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), indexStart1, indexStart1 + "用户服务协议".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onLinkClick(2);
                }
            }
        };
        spannable.setSpan(clickableSpan2, indexStart2, indexStart2 + "隐私保护指引".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), indexStart2, indexStart2 + "隐私保护指引".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());  //开始响应点击事件
        tvContent.setText(spannable);   //设置内容
        tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));  //设置点击后的颜色为透明，否则会一直出现高亮
    }


    /**
     * onConfirm and onCancel are inherited from XPopup's listener interfaces. onLinkClick receives
     * 1 for the first phrase and 2 for the second.
     */
    public interface OnLinkClickListener extends OnCancelListener, OnConfirmListener {
        void onLinkClick(int linkindex);
    }
}
