/*
 * Hosts either the live list or the activity list in one container. The intent's "type" extra
 * chooses which list fragment and which toolbar title to use. The fragment is added only on a
 * fresh start, so a restored activity keeps the fragment the fragment manager brings back.
 */
package com.selrario.szyapp.module.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityLiveOrActBinding;
import com.selrario.szyapp.module.live.acts.ActListFragment;
import com.selrario.szyapp.module.live.lives.LiveListFragment;

public class LiveActActivity extends SyxzBaseActivity<SyxzActivityLiveOrActBinding, BaseViewModel> {

    @Override
    protected Class getVmClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getVmId() {
        // Returns the same view model id as the other activities in this document.
        return 291;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeToolbar.toolbar);
        // Any value other than "live" or "act", including a missing extra (null), matches neither
        // branch, so only the toolbar is set up and the container stays empty.
        String from = intent.getStringExtra("type");
        if (TextUtils.equals("live", from)) {
            mBinding.includeToolbar.title.setText("新知LIVE");
            // After a configuration change, savedInstanceState is non-null and the fragment
            // manager restores the fragment it already holds; adding another here would stack a
            // second list on top of it.
            if (savedInstanceState == null) {
                LiveListFragment fragment = LiveListFragment.newInstance(0);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.flContainer, fragment)
                        .commit();
            }
        } else if (TextUtils.equals("act", from)) {
            mBinding.includeToolbar.title.setText("活动");
            if (savedInstanceState == null) {
                ActListFragment fragment = ActListFragment.newInstance(0);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.flContainer, fragment)
                        .commit();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_live_or_act;
    }
}
