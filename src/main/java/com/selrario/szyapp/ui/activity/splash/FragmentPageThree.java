/*
 * Shows the third splash page, where the whole page layout is the tap target: any tap on it starts
 * MainActivity and closes the splash activity. Views are bound in onCreateView and released in
 * onDestroyView, and unbinder is set only once onCreateView has run.
 */
package com.selrario.szyapp.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.main.MainActivity;

public class FragmentPageThree extends Fragment {

    @BindView(R.id.layoutPage3)
    FrameLayout mLayoutPage3;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page3, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the view field and its click listener so the
        // fragment keeps no reference to the destroyed layout.
        unbinder.unbind();
    }

    @OnClick(R.id.layoutPage3)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        if(!getActivity().isFinishing()){
            getActivity().finish();
        }
    }
}
