/*
 * Holds the channel list edited on screen and two click handlers that end the page with RESULT_OK.
 * closePage returns an empty intent, while saveChannel returns the current list under "channels".
 * Each handler does nothing unless the clicked view's context is an Activity.
 */
package com.selrario.szyapp.module.daren.channels;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.module.home.xinzhiku.ChannelItem;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryChannelManagerViewModel extends BaseViewModel
{
    public MutableLiveData<List<ChannelItem>> channels = new MutableLiveData<>();

    public void closePage(View v)
    {
        if (v.getContext() instanceof Activity)
        {
            Intent intent = new Intent();
            ((Activity) v.getContext()).setResult(Activity.RESULT_OK, intent);
            // The result is set first so the caller still gets it once the page finishes.
            ActivityUtils.finishActivity();
        }
    }

    public void saveChannel(View v)
    {
        if (v.getContext() instanceof Activity)
        {
            Intent intent = new Intent();
            // The list goes back under the same "channels" key used to pass it in, so the caller
            // reads both with one key.
            intent.putParcelableArrayListExtra("channels",
                    (ArrayList<? extends Parcelable>) channels.getValue());

            ((Activity)v.getContext()).setResult(Activity.RESULT_OK, intent);

            ActivityUtils.finishActivity();

        }
    }
}
