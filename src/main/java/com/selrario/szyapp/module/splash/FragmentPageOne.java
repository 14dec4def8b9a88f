/*
 * Inflates the first splash page, whose jump text forwards taps to the listener given through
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

public class FragmentPageOne extends Fragment {
    private MainActivity.ISplashPageJump listener;

    /**
     * The listener decides what a jump does; while none is set, a tap on the jump text is ignored
     * and nothing happens.
     */
    public void setListener(MainActivity.ISplashPageJump listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.syxz_fragment_page1, container, false);
        view.findViewById(R.id.tvJump).setOnClickListener(view1 -> {
            if (listener != null) listener.onClickJump();
        });
        return view;
    }
}
