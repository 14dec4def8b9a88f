/*
 * Defines the subscription-settings view, which shows the channel list, applies a confirmed toggle
 * at a list position and supplies the user uid and token, plus a presenter interface that adds
 * nothing to the base.
 */
package com.selrario.szyapp.ui.activity.xinzhi.favsetting;

import com.selrario.szyapp.model.FavModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

import java.util.List;

public class FavsettingContract {
    interface SettingView extends BaseView {

        void showFavorites(List<FavModel> favs);

        void updateSubscription(String act, int position);

        String getUserUid();

        String getUserToken();
    }

    interface Presenter extends BasePresenter<SettingView> {
    }
}
