/*
 * Hosts the favourites list backed by MyFavVm, starts the first-page load on creation and toggles
 * a manage mode with a bottom menu from the toolbar. The view model reports a finished delete
 * through the bindable deleteSuccess property. The callback here then hides the bottom menu and
 * restores the manage title.
 */
package com.selrario.szyapp.module.my.fav;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityMyFavBinding;

public class MyFavActivity extends SyxzBaseActivity<SyxzActivityMyFavBinding, MyFavVm> {

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_my_fav;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("我的收藏");
        // Reacts to every deleteSuccess notification, even when the value is already true, because
        // the view model notifies on each set.
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(propertyId == BR.deleteSuccess){
                    mBinding.rlBottomMenu.setVisibility(View.GONE);
                    mBinding.includeTb.toolbar.getMenu().findItem(R.id.menu_manage).setTitle("管理");
                }
            }
        });
        vm.getMyFavourList();
    }

    @Override
    protected int getVmId() {
        return BR.favVm;
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_menu_my_fav;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        if(item.getItemId() == R.id.menu_manage){
            // The empty-list check applies only once the view model holds an adapter. With 0 items
            // a toast is shown and manage mode stays closed.
            if(vm.getCurrentAdapter() != null && vm.getCurrentAdapter().getData().size() == 0){
                Toast.makeText(this, "暂无数据哦", Toast.LENGTH_SHORT).show();
                return true;
            }
            vm.switchManageMode();
            // The new visibility is the opposite of the current one, so the title reads "取消" while
            // the bottom menu is open and "管理" once it closes.
            int visibility = mBinding.rlBottomMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            if(visibility == View.VISIBLE){
                item.setTitle("取消");
            }else{
                item.setTitle("管理");
            }
            mBinding.rlBottomMenu.setVisibility(visibility);
            return true;
        }
        return super.onMenuItemClicked(item);
    }

    @Override
    protected Class<MyFavVm> getVmClass() {
        return MyFavVm.class;
    }

}
