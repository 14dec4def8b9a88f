/*
 * Inflates the fourth splash page and turns a tap anywhere on its root layout into a jump request
 * sent to the host's listener.
 */
package com.selrario.szyapp.module.splash;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainActivity;

public class FragmentPageFour extends Fragment {
    private MainActivity.ISplashPageJump listener;

    /**
     * Must be called before the page is tapped; until a listener is set, or after null is set,
     * taps do nothing.
     */
    public void setListener(MainActivity.ISplashPageJump listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.syxz_fragment_page4, container, false);
        view.findViewById(R.id.layoutPage4).setOnClickListener(view1 -> {
            if (listener != null) listener.onClickJump();
        });
        return view;
    }
}
