/*
 * Callback for share and menu choices, which are identified by these string constants.
 * OverflowMenuDialog also sends its own ITEM_CHANGE_SIZE and ITEM_FAV values through it.
 */
package com.selrario.szyapp.ui.view.dialog;

public interface OnShareClickListener {

    String WECHAT_FRIEND_SHARE_TYPE = "share_weixin_friend";

    String WECHAT_FRIEND_CIRCLE_SHARE_TYPE = "share_weixin_circle";

    String QQ_SHARE_TYPE = "share_mobile_qq";

    String SINA_SHARE_TYPE = "share_sina_weibo";

    String SHARE_CANCLE = "cancle";

    void onItemClick(String type);
}
