/*
 * Inflates the second splash page and forwards taps on its jump text to the listener given through
 * setListener.
 */
package com.selrario.szyapp.module.splash;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainActivity;

public class FragmentPageTwo extends Fragment {
    private MainActivity.ISplashPageJump listener;

    /**
     * While no listener is set, or after null is set, taps on the jump text have no effect at all.
     */
    public void setListener(MainActivity.ISplashPageJump listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.syxz_fragment_page2, container, false);
        view.findViewById(R.id.tvJump).setOnClickListener(view1 -> {
            if (listener != null) listener.onClickJump();
        });
        return view;
    }
}
