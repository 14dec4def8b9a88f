/*
 * Shows the related-article list for the article whose id arrives in the intent extra "id". After
 * setting up the toolbar and title, it passes that id to the view model and starts the first page
 * load.
 */
package com.selrario.szyapp.module.lectotype.aboutarticle;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityAboutArticleBinding;

public class AboutArticleListActivity extends SyxzBaseActivity<SyxzActivityAboutArticleBinding, AboutArticleVm> {

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_about_article;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected Class<AboutArticleVm> getVmClass() {
        return AboutArticleVm.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        //title
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("相关文章");
        // This must come before the load, because the request reads the id when it is built. A
        // missing extra gives null.
        vm.setId(intent.getStringExtra("id"));
        vm.getInitArticleDatas();
    }
}
