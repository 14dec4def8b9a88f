/*
 * Reads and writes the signed-in user's state as separate shared-preference keys through SpUtils,
 * always with the App instance as context, so callers need no context of their own. The token,
 * name and portrait getters fall back to a matching temp key when the user key is empty.
 * clearUserSpData removes the user keys but leaves those temp keys in place.
 */
package com.selrario.szyapp.util;

import android.text.TextUtils;

import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;

/**
 * 用户相关各种属性
 */
public class UserUtils {
    /**
     * 是否登录
     */
    public static boolean isLogin() {
        return SpUtils.getBoolean(App.getInstance(), "isLogin");
    }

    /**
     * 获取token 优先取登录token
     * @return
     */
    public static String getToken() {
        // A null or empty userToken yields tempToken. For example, userToken empty and tempToken
        // "t1" returns "t1", while userToken "u9" returns "u9" whatever tempToken holds.
        String userToken = SpUtils.getString(App.getInstance(), "userToken");
        String tempToken = SpUtils.getString(App.getInstance(), "tempToken");
        return TextUtils.isEmpty(userToken) ? tempToken : userToken;
    }

    /**
     * 清空更新用户相关的splist数据
     */
    public static void clearUserSpData() {
        // Nothing is removed while isLogin is false, so user keys left behind without the flag
        // survive this call. tempToken, tempName and tempPortrait are never removed here, so
        // getToken, getName and getPortrait still return them afterwards.
        if (UserUtils.isLogin()) {
            SpUtils.removeKeyData(App.getInstance(), "uname");
            SpUtils.removeKeyData(App.getInstance(), "userToken");
            SpUtils.removeKeyData(App.getInstance(), "uid");
            SpUtils.removeKeyData(App.getInstance(), "mp_id");
            SpUtils.removeKeyData(App.getInstance(), "portrait");
            SpUtils.removeKeyData(App.getInstance(), "isLogin");
            SpUtils.removeKeyData(App.getInstance(), "is_mp_admin");
            SpUtils.removeKeyData(App.getInstance(), "is_init_xinzhi_daren");
        }
    }

    public static String getName() {
        // Same fallback as getToken: a null or empty uname gives tempName.
        String name = SpUtils.getString(App.getInstance(), "uname");
        return TextUtils.isEmpty(name) ? SpUtils.getString(App.getInstance(), "tempName") : name;
    }

    public static boolean isMe(String uid) {
        // Requires both the login flag and an equal stored uid. TextUtils.equals compares
        // null-safely, so a null argument returns false rather than throwing.
        return isLogin() && TextUtils.equals(SpUtils.getString(App.getInstance(), "uid"), uid);
    }

    public static String getPortrait() {
        String portrait = SpUtils.getString(App.getInstance(), "portrait");
        String cachePortrait = SpUtils.getString(App.getInstance(), "tempPortrait");
        // A null or empty portrait is replaced by tempPortrait, which clearUserSpData never
        // removes.
        portrait = TextUtils.isEmpty(portrait) ? cachePortrait : portrait;
        return portrait;
    }

    /**
     * 是否是管理员
     * @return
     */
    public static boolean isMp() {
        return SpUtils.getBoolean(App.getInstance(), "is_mp_admin");
    }

    public static boolean isInitMp() {
        return SpUtils.getBoolean(App.getInstance(), "is_init_xinzhi_daren");
    }

    public static void setIsInitMp(boolean initMp) {
        // Can be written whether or not the user is logged in, but clearUserSpData deletes it only
        // when isLogin is true.
        SpUtils.putBoolean(App.getInstance(), "is_init_xinzhi_daren", initMp);
    }

    /**
     * 保存mpId
     * @param mpId
     */
    public static void saveMpId(String mpId) {
        SpUtils.putString(App.getInstance(), "mp_id", mpId);
    }

    /**
     * 获取保存的mpid
     * @return
     */
    public static String getMpId() {
        return SpUtils.getString(App.getInstance(), "mp_id");
    }

    /**
     * 获取uid
     * @return
     */
    public static String getUserId() {
        return SpUtils.getString(App.getInstance(), "uid");
    }
}
