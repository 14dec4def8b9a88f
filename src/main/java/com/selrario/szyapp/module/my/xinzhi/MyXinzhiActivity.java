/*
 * Hosts one list screen, chosen by the "page_type" string extra, and sets the toolbar title to
 * match. "1" shows XinZhiFragment in its fixed-channel mode (-2), "2" a CourseFragment, "3" the
 * user's QifuContentListragment, and "4" a BuyedFragment. Each is placed in fragContainer under
 * its own tag. Any other value, including a missing extra, leaves the container empty and sets no
 * title.
 */
package com.selrario.szyapp.module.my.xinzhi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityMyXinzhiBinding;
import com.selrario.szyapp.module.my.buyed.BuyedFragment;
import com.selrario.szyapp.module.qifu.categorys.QifuContentListragment;
import com.selrario.szyapp.module.xinzhihao.fragment.CourseFragment;

public class MyXinzhiActivity extends SyxzBaseActivity<SyxzActivityMyXinzhiBinding,MyXinzhiViewModel> {
    @Override
    protected Class getVmClass() {
        return MyXinzhiViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeToolbar.toolbar);
        // TextUtils.equals treats null as unequal to any of the strings below, so a missing extra
        // matches no branch.
        String page_type = intent.getStringExtra("page_type");
        if(TextUtils.equals("1",page_type)){
            //我的新知
            mBinding.includeToolbar.title.setText(R.string.syxz_my_xinzhi);
            // replace removes whatever fragments fragContainer already holds before adding this
            // one, so pages are not stacked on each other.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer,XinZhiFragment.newInstance(-2),"myXinZhi").commit();
        }else if(TextUtils.equals("2",page_type)){
            //我的课程
            mBinding.includeToolbar.title.setText(R.string.syxz_my_course);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer,new CourseFragment(),"myCourse").commit();
        }else if(TextUtils.equals("3",page_type)){
            mBinding.includeToolbar.title.setText(R.string.syxz_my_qifu);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer, QifuContentListragment.newMyQifuInstance(),"myQifu").commit();
        }else if(TextUtils.equals("4",page_type)){
            //我购买过的课程
            mBinding.includeToolbar.title.setText(R.string.syxz_my_buy_course);
        // The tags differ per branch, so findFragmentByTag can tell which page the screen is
        // showing.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer, new BuyedFragment(),"buyed").commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_my_xinzhi;
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }
}
