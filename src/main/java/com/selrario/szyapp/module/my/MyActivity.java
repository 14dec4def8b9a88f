/*
 * Hosts MyFragment inside R.id.llContainer on top of SyxzBaseActivity, passing it the layout and
 * the MyViewModel class through the overrides here. All page behaviour lives in the fragment.
 */
package com.selrario.szyapp.module.my;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityMyBinding;

public class MyActivity extends SyxzBaseActivity<SyxzActivityMyBinding,MyViewModel> {

    @Override
    protected Class<MyViewModel> getVmClass() {
        return MyViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing MyFragment, so adding again would stack a duplicate in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.llContainer,new MyFragment()).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_my;
    }

    @Override
    protected int getVmId() {
        return 0;
    }
}
