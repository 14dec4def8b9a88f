package com.selrario.szyapp.util;

import com.selrario.szyapp.R;

/**
 * Header layout of a news channel's list, by the channel's position among the tabs: the
 * subscriptions header for the first, the banner for the second, the menu header (menu and banner
 * row) for the rest.
 */
public class BindingUtil {

    /**
     * A negative position falls through to the menu header, like every tab from the third on.
     */
    public static int getLayoutId(int position) {
        if (position == 0) {
            return R.layout.syxz_layout_sub_focus_header;
        } else if (position == 1) {
            return R.layout.syxz_fragment_new_banner;
        }
        return R.layout.syxz_layout_home_coin_menu;
    }
}
