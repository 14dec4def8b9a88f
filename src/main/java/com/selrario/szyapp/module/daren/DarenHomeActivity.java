/*
 * Opens DaRenHomeFragment in the container of its own layout and uses no view model of its own:
 * getVmClass returns null and getVmId returns 0.
 */
package com.selrario.szyapp.module.daren;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityDarenHomeBinding;

public class DarenHomeActivity extends SyxzBaseActivity<SyxzActivityDarenHomeBinding, BaseViewModel> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // Added on first creation only; with a saved state the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flDarenHomeContainer, new DaRenHomeFragment())
                    .commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_daren_home;
    }

    @Override
    protected Class getVmClass() {
        // null and 0 stand for no view model class and no binding variable id for it.
        return null;
    }

    @Override
    protected int getVmId() {
        return 0;
    }
}
