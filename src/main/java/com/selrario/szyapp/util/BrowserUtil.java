/*
 * Records article ids in the "browserHistory" table through the DbUtils singleton and colours news
 * title TextViews as read or unread. setAlreadyRead picks the colour by asking DbUtils whether the
 * id is known, so calling insertBrowser with an id first is what lets its title show in the read
 * colour.
 */
package com.selrario.szyapp.util;

import android.content.ContentValues;
import android.content.Context;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.db.DbUtils;

public class BrowserUtil  {

    public static void insertBrowser(String aid) {
        ContentValues values = new ContentValues();
        values.put("aid", aid);
        DbUtils.getmInstance().insert("browserHistory", values);
    }

    public static void setReaded(Context pContext, TextView tvNewsTitle) {
        tvNewsTitle.setTextColor(pContext.getResources().getColor(R.color.had_read));
    }

    public static void setNoReaded(Context pContext, TextView tvNewsTitle) {
        tvNewsTitle.setTextColor(pContext.getResources().getColor(R.color.text_news_title));
    }

    public static void setAlreadyRead(Context pContext, TextView tvNewsTitle, String aid) {
        if (DbUtils.getmInstance().queryHasAid(aid)) {
            setReaded(pContext, tvNewsTitle);
        } else {
            setNoReaded(pContext, tvNewsTitle);
        }
    }
}
