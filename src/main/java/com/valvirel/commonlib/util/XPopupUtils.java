/*
 * Builds XPopup dialogs of two kinds: attach popups anchored to a view, which are returned
 * unshown, and centered dialogs, which are shown at once. The anchored ones share one
 * configuration in attachPopupView. Most centered ones ignore both back press and outside touch,
 * so the user has to respond inside the dialog. showLoadingView also returns its popup without
 * showing it.
 */
package com.valvirel.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.view.CustomConfirmPopView;
import com.valvirel.commonlib.view.CustomFontSettingPopView;
import com.valvirel.commonlib.view.CustomTipPopView;
import com.valvirel.commonlib.view.PopupBottomAttachView;
import com.valvirel.commonlib.view.PopupTopAttachView;
import com.valvirel.commonlib.view.SharePopupAttachView;
import com.valvirel.commonlib.view.UserAgreenmentConfirmPopView;

public class XPopupUtils {

    /**
     * The three attach methods differ only in the view class they pass to attachPopupView, and
     * callers must call show() on the result.
     */
    public static BasePopupView attachTopPopupView(Activity context, View positionView) {

        PopupTopAttachView popupView = new PopupTopAttachView(context);

        return attachPopupView(context, popupView, positionView);
    }

    public static BasePopupView attachBottomPopupView(Activity context, View positionView) {

        PopupBottomAttachView popupView = new PopupBottomAttachView(context);

        return attachPopupView(context, popupView, positionView);
    }


    public static BasePopupView attachSharePopupView(Activity context, View positionView) {

        SharePopupAttachView popupView = new SharePopupAttachView(context);
        return attachPopupView(context, popupView, positionView);
    }


    /**
     * 带箭头的AttachPopup
     *
     * @param context      Activity
     * @param popupView    显示内容
     * @param positionView 显示位置的参照view
     */
    private static BasePopupView attachPopupView(Activity context, AttachPopupView popupView
                                                 , View positionView) {

        // The popup has no dimmed background and does not take focus, and a back press or an
        // outside touch closes it. positionView is the anchor the popup is placed against.
        return new XPopup.Builder(context)
                .atView(positionView)
                .hasShadowBg(false)
                .isRequestFocus(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popupView);

    }


    /**
     * 确认取消弹窗
     */
    public static void confirmPopup(Activity context, OnConfirmListener confirmListener) {

        CustomConfirmPopView popupView = new CustomConfirmPopView(context);
        // This overload sets the listener after construction, while the overload below passes all
        // texts and both listeners to the constructor.
        popupView.setListener(confirmListener);

        // Back press and outside touch both leave the dialog open, so the user has to answer
        // inside it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popupView).show();
    }

    /**
     * 确认取消弹窗
     */
    public static void confirmPopup(Activity context, String title, String leftBtnText, String rightBtnText
            , OnConfirmListener confirmListener, OnCancelListener cancelListener) {

        CustomConfirmPopView popupView = new CustomConfirmPopView(context, title, leftBtnText, rightBtnText, confirmListener, cancelListener);

        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popupView).show();
    }


    /**
     * 中央弹出  自定义弹窗
     */
    public static void centerCustomPopup(Activity context, CustomTipPopView.OnCustomConfirmListener listener) {

        CustomTipPopView popupView = new CustomTipPopView(context);
        // Uses the same non-dismissable setup as confirmPopup, but with a CustomTipPopView and its
        // own listener type.
        popupView.setListener(listener);

        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popupView).show();
    }


    /*** 显示设置字体 对话框 */
    public static void showFontDialog(Activity activity, CustomFontSettingPopView.OnItemClickListener listener) {
        CustomFontSettingPopView fontSettingPopView = new CustomFontSettingPopView(activity);

        fontSettingPopView.setListener(listener);
        // Unlike the other centered dialogs, an outside touch closes this one, though a back press
        // does not.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .asCustom(fontSettingPopView).show();
    }

    /*** 显示弹框View */
    public static void showPopView(BasePopupView basePopupView) {

        // The builder takes its context from the popup view itself, so no activity is passed in.
        // autoOpenSoftInput raises the keyboard when the popup shows.
        new XPopup.Builder(basePopupView.getContext()).autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(basePopupView).show();
    }



    /**
     * 用户协议dialog
     */
    public static void userAgreenmentDialog(Context context, UserAgreenmentConfirmPopView.OnLinkClickListener listener) {
        // Accepts any Context and reads the title and content from string resources, so the text
        // follows the app's current locale.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UserAgreenmentConfirmPopView(context
                        , context.getString(R.string.commonlib_user_agreenment_title)
                        , context.getString(R.string.commonlib_user_agreenment_content)
                        , listener)).show();
    }


    /**
     * 加载弹窗
     */
    public static LoadingPopupView showLoadingView(Activity activity, String scene) {
        // scene becomes the loading text. The popup is returned unshown and ignores back press and
        // outside touch, so the caller must show it and later dismiss it.
        return new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading(scene);
    }


}
