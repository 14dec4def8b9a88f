/*
 * Screen for editing the user's nickname: it titles the toolbar, seeds the view model with the
 * "name" extra from the launching intent, and routes the toolbar's save menu item to the view
 * model, which validates and submits the change.
 */
package com.selrario.szyapp.module.my.nick;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityChangeNickBinding;

public class ChangeNickActivity extends SyxzBaseActivity<SyxzActivityChangeNickBinding, NickVm> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("昵称");
        // A missing extra gives null, which the view model treats as empty when saving.
        String name = intent.getStringExtra("name");
        vm.setNickName(name);
    }

    @Override
    protected Class<NickVm> getVmClass() {
        return NickVm.class;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        // Returning true consumes the save click; any other item falls through to the base
        // handling.
        if (item.getItemId() == R.id.menuSave) {
            saveNickName();
            return true;
        }
        return super.onMenuItemClicked(item);
    }

    private void saveNickName() {
        vm.saveNickName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_change_nick;
    }

    @Override
    protected int getVmId() {
        return BR.nickVm;
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_save_menu;
    }
}
