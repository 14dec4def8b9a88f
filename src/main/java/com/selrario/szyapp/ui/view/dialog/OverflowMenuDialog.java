/*
 * Bottom menu offering four share targets, a font-size change, a favourite toggle and cancel. It
 * must be built with a DetailActivity as its Context, because initView casts that Context to call
 * isFavorited. Each tap maps the clicked view to a type string. The dialog then closes if showing,
 * and the type goes to the OnShareClickListener.
 */
package com.selrario.szyapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;

public class OverflowMenuDialog extends Dialog implements View.OnClickListener {

    public static final String ITEM_CHANGE_SIZE = "change_font_size";
    public static final String ITEM_FAV = "fav_article";

    private OnShareClickListener mListener;
    /**
     * Window gravity, applied in show() and defaulting to BOTTOM. setGravity must be called before
     * show() to take effect.
     */
    private int mGravity;

    private Context mContext;

    public OverflowMenuDialog(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
        mGravity = Gravity.BOTTOM;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.overflow_menu_dialog_view);
        initView();
    }

    private void initView() {
        findViewById(R.id.ly_share_weixin_circle).setOnClickListener(this);
        findViewById(R.id.ly_share_weixin_friend).setOnClickListener(this);
        findViewById(R.id.ly_share_mobile_qq).setOnClickListener(this);
        findViewById(R.id.ly_share_sina_weibo).setOnClickListener(this);

        findViewById(R.id.bt_share_cancle).setOnClickListener(this);
        findViewById(R.id.ly_change_font_size).setOnClickListener(this);
        findViewById(R.id.ly_fav_article).setOnClickListener(this);


        // The favourite icon and label follow isFavorited. That state is read once, when the
        // dialog is created, so a later change shows only in a new dialog instance.
        ImageView ivFavArticle = (ImageView) findViewById(R.id.ivFavArticle);
        TextView tvFavArticle = (TextView) findViewById(R.id.tvFavArticle);
        //改变ivFavArticle 和 tvFavArticle状态

        if (((DetailActivity) mContext).isFavorited()) {
            ivFavArticle.setImageResource(R.drawable.fav);
            tvFavArticle.setText(R.string.fav_no);
        } else {
            ivFavArticle.setImageResource(R.drawable.fav_no);
            tvFavArticle.setText(R.string.fav);
        }


    }

    public void setListener(OnShareClickListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = mGravity;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Only the seven views registered in initView have this dialog as their listener, and each
        // one matches a case below.
        String type = "";
        switch (v.getId()) {
            case R.id.ly_share_weixin_circle:
                type = OnShareClickListener.WECHAT_FRIEND_CIRCLE_SHARE_TYPE;
                break;
            case R.id.ly_share_weixin_friend:
                type = OnShareClickListener.WECHAT_FRIEND_SHARE_TYPE;
                break;
            case R.id.ly_share_mobile_qq:
                type = OnShareClickListener.QQ_SHARE_TYPE;
                break;
            case R.id.ly_share_sina_weibo:
                type = OnShareClickListener.SINA_SHARE_TYPE;
                break;
            case R.id.ly_change_font_size:
                type = OverflowMenuDialog.ITEM_CHANGE_SIZE;
                break;
            case R.id.ly_fav_article:
                type = OverflowMenuDialog.ITEM_FAV;
                break;
            case R.id.bt_share_cancle:
                type = OnShareClickListener.SHARE_CANCLE;
                break;
            default:
                break;
        }
        // Dismissal happens before the callback, so this menu is already closing by the time the
        // listener acts on the type.
        if (this.isShowing()) {
            this.dismiss();
        }
        if (mListener != null) {
            mListener.onItemClick(type);
        }
    }


}
