/*
 * Inflates the third splash page; unlike the other pages it holds no listener and handles its own
 * jump text, opening MainActivity and closing the host activity.
 */
package com.selrario.szyapp.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainActivity;

public class FragmentPageThree extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.syxz_fragment_page3, container, false);
        view.findViewById(R.id.tvJump).setOnClickListener(view1 -> {
            // MainActivity is started before the host finishes; the isFinishing check avoids
            // calling finish a second time.
            startActivity(new Intent(getActivity(), MainActivity.class));
            if (!getActivity().isFinishing()) {
                getActivity().finish();
            }
        });

        return view;
    }
}
