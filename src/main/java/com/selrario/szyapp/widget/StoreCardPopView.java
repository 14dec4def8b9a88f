/*
 * A centered contact card popup, at most 86% of the window wide, showing a mobile number, email,
 * WeChat id and a code image. The setters only store strings; doAfterShow writes them into the
 * views, so they must be set before the popup is shown. Null or empty text values appear as "--".
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.GlideUtil;

public class StoreCardPopView extends CenterPopupView {
    private ImageView ivWechatCode;
    private TextView tvMobile, tvEmail, tvWechat;

    private String mobile, email, wechat, wechatCode;
    
    public StoreCardPopView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        // Caps the card at 86% of the window width, e.g. 1080px gives 928px after truncation.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.86f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.ivCardClose).setOnClickListener(view -> dismiss());
        tvMobile = findViewById(R.id.tvMobile);
        tvEmail = findViewById(R.id.tvEmail);
        tvWechat = findViewById(R.id.tvWechat);

        ivWechatCode = findViewById(R.id.ivWechatCode);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();

        // TextUtils.isEmpty covers both null and "". The placeholder is stored back into the
        // field, so a later show also displays "--".
        if (TextUtils.isEmpty(mobile)) {
            mobile = "--";
        }
        tvMobile.setText(mobile);
        if (TextUtils.isEmpty(email)) {
            email = "--";
        }
        tvEmail.setText(email);

        if (TextUtils.isEmpty(wechat)) {
            wechat = "--";
        }
        tvWechat.setText(wechat);

        // The code image gets no placeholder and is loaded even when wechatCode is null or empty.
        GlideUtil.loadImg(ivWechatCode, wechatCode, 1);
    }

    /**
     * The setters do not touch the views; values take effect at the next doAfterShow.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.commonlib_layout_store_card;
    }
}
