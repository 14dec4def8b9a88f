/*
 * Shows the second splash page, an image with a jump text that lets the user leave the splash
 * screens early. The fields bound in onCreateView stay valid until onDestroyView unbinds them.
 */
package com.selrario.szyapp.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.main.MainActivity;

public class FragmentPageTwo extends Fragment {

    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.tvJump)
    TextView mTvJump;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page2, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tvJump)
    public void onViewClicked() {
        // Starting MainActivity and then finishing the host activity means back from the main
        // screen does not return to the splash pages; isFinishing guards against finishing twice.
        startActivity(new Intent(getActivity(), MainActivity.class));
        if(!getActivity().isFinishing()){
            getActivity().finish();
        }
    }
}
