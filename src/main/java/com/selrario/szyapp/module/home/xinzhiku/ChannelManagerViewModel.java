/*
 * Holds the reordered channel list and ends the channel page with RESULT_OK. closePage returns no
 * channel data, while saveChannel returns the list under the "channels" extra.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChannelManagerViewModel extends BaseViewModel {
    /**
     * Set only through the adapter's change listener, so it stays null until at least one move;
     * saving before that puts a null extra.
     */
    public MutableLiveData<List<ChannelItem>> channels = new MutableLiveData<>();

    public void closePage(View view) {
        if (view.getContext() instanceof Activity) {
            Intent intent = new Intent();
            ((Activity) view.getContext()).setResult(Activity.RESULT_OK, intent);
            ActivityUtils.finishActivity();
        }
    }

    public void saveChannel(View view) {
        if (view.getContext() instanceof Activity) {
            Intent intent = new Intent();
            // The cast requires the stored list to be an ArrayList.
            intent.putParcelableArrayListExtra("channels", (ArrayList<? extends Parcelable>) channels.getValue());
            ((Activity) view.getContext()).setResult(Activity.RESULT_OK, intent);
            ActivityUtils.finishActivity();
        }
    }
}
