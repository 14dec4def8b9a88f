/*
 * Shows the chosen category's name and a tip line, and hosts a fragment that lists that category's
 * content. The ids, name and hot-city list arrive as intent extras and are passed on to the
 * fragment. Tapping the category icon opens QifuCategoryListActivity again.
 */
package com.selrario.szyapp.module.qifu.categorys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.text.HtmlCompat;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityQifuContentListBinding;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;

public class QifuContentListActivity extends SyxzBaseActivity<SyxzActivityQifuContentListBinding, QifuContentViewModel> {
    @Override
    protected Class<QifuContentViewModel> getVmClass() {
        return QifuContentViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.toolbar);

        // Absent extras come back as null. QifuCategoryListActivity puts only moduleId and
        // moduleName, so cateId and hotCityList are null when the screen is opened from there.
        String moduleId = intent.getStringExtra("moduleId");
        String moduleName = intent.getStringExtra("moduleName");
        String cateId = intent.getStringExtra("cateId"); // 分类
        LocatedCity currentCity = intent.getParcelableExtra("locatedCity");
        ArrayList<HotCity> hotCityList = intent.getParcelableArrayListExtra("hotCityList");

        mBinding.tvQifuCategoryName.setText(moduleName);

        // moduleName is formatted into the string resource and the result is parsed as HTML, so
        // markup in the resource is rendered.
        mBinding.tvCurrentCategoryTip.setText(HtmlCompat.fromHtml(getString(R.string.syxz_qifu_category_tips, moduleName), 256));

        // The category list is opened without extras and reloads its data itself.
        mBinding.ivCategory.setOnClickListener(view -> ActivityStartUtil.startAct(this, QifuCategoryListActivity.class));

        QifuContentListragment contentListragment = QifuContentListragment.newInstance(hotCityList, moduleId, cateId, moduleName);

        // replace swaps out any fragment already in the container rather than stacking a second
        // one on top.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, contentListragment)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_qifu_content_list;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
