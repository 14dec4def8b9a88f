/*
 * Turns an integer activity state into its display label via a switch over the codes -2, -1, 1, 2
 * and 3.
 */
package com.selrario.szyapp.module.my.act;

public class ActStateUtil {
    public static String getStateText(int state) {
        // Other codes, such as 0, return this empty string.
        String stateText = "";
        switch (state) {
            case -1:
                stateText = "已过期";
                break;
            case -2:
                stateText = "已下架";
                break;
            case 1:
                stateText = "未通过";
                break;
            case 2:
                stateText = "审核中";
                break;
            case 3:
                stateText = "电子票";
                break;
        }
        return stateText;
    }
}
