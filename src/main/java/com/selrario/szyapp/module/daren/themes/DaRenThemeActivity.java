/*
 * Shows the posts of one topic inside a DiscoveryFragment, and gives users who may publish a menu
 * for writing an article or a dynamic post on that topic. onCreated reads the topic name and id
 * from the launching intent and mounts the fragment. onResume decides whether the publish button
 * opens the menu or is hidden. showMenu builds the popup, and its options launch the publishing
 * screens. When the intent carries no topic name, the dynamic-post option takes it from the
 * fragment and keeps it in the subject field.
 */
package com.selrario.szyapp.module.daren.themes;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityDaRenThemeBinding;
import com.selrario.szyapp.module.daren.DiscoveryFragment;
import com.selrario.szyapp.module.daren.items.DaRenItemVM;
import com.selrario.szyapp.module.daren.publish.article.PublishArticleActivity2;
import com.selrario.szyapp.module.daren.publish.dynamic.PublishDynamicActivty;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.UserUtils;

public class DaRenThemeActivity extends SyxzBaseActivity<SyxzActivityDaRenThemeBinding, DaRenItemVM> {


    /**
     * Topic name and id from the launching intent extras; either may be null, and subject is
     * filled in later from the fragment when it is empty.
     */
    private String subjectId, subject;

    private DiscoveryFragment darenThemeFragment;
    private AttachPopupView popupView;


    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so a login made on another screen enables the publish
        // menu once the user comes back; this method only hides the button and never makes it
        // visible again.
        if(isAllowPublishDynamic()){
            mBinding.ivPublish.setOnClickListener(v -> showMenu());
        }else{
            mBinding.ivPublish.setVisibility(View.GONE);
        }
    }

    /**
     * 是否允许发布动态
     */
    private boolean isAllowPublishDynamic(){
        // True only when the user is logged in and has a non-empty mp id; the double negation
        // equals isLogin() && !isEmpty(getMpId()).
        return  !(!UserUtils.isLogin() || TextUtils.isEmpty(UserUtils.getMpId()));
    }

    @Override
    protected Class<DaRenItemVM> getVmClass() {
        return DaRenItemVM.class;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_da_ren_theme;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        subject = intent.getStringExtra("subject");
        subjectId = intent.getStringExtra("subjectId");
        mBinding.ivBack.setOnClickListener(v -> onClickNav(v));
        mBinding.title.setText("话题");

        // Mode 3 with the subject id; on recreation with a saved state the restored fragment is
        // reused instead of adding another one.
        if (getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof DiscoveryFragment) {
            darenThemeFragment = (DiscoveryFragment) getSupportFragmentManager().findFragmentById(R.id.flContainer);
        } else {
            darenThemeFragment = DiscoveryFragment.newInstance(3, subjectId);
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, darenThemeFragment).commit();
        }
    }

    private void showMenu(){
        // A new popup is built on each tap and attached below the publish icon; toggle() shows it,
        // or hides it if it is already showing.
        popupView = new AttachPopupView(DaRenThemeActivity.this) {

            /**
             * 返回自定义弹窗的布局
             */
            @Override
            protected int getImplLayoutId() {
                return R.layout.syxz_layout_daren_menu_popupview;
            }

            @Override
            protected void onCreate() {
                super.onCreate();

                findViewById(R.id.tvSendArticle).setOnClickListener(v -> {
                    ActivityStartUtil.startAct(DaRenThemeActivity.this, new Intent(DaRenThemeActivity.this, PublishArticleActivity2.class));
                    popupView.dismiss();
                });
                findViewById(R.id.tvSendDynamic).setOnClickListener(v -> {
                    Intent intent = new Intent(DaRenThemeActivity.this, PublishDynamicActivty.class);
                    intent.putExtra("isFromTheme", true);
                    intent.putExtra("subjectId", subjectId);
                    // Falls back to the topic name loaded by the fragment when the intent gave
                    // none, and stores it in the field so later taps reuse it.
                    if(TextUtils.isEmpty(subject)){
                        subject = darenThemeFragment.getSubJect();
                    }
                    intent.putExtra("subject", subject);
                    ActivityStartUtil.startAct(DaRenThemeActivity.this, intent);
                    popupView.dismiss();
                });
            }

            @Override
            protected Drawable getPopupBackground() {
                // A fully transparent background, so only the menu layout's own drawing is
                // visible.
                return new ColorDrawable(0);
            }
        };
        new XPopup.Builder(DaRenThemeActivity.this)
                .atView(mBinding.ivPublish)
                .popupPosition(PopupPosition.Bottom)
                .offsetY(-6)
                .offsetX(12)
                .hasShadowBg(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popupView)
                .toggle();
    }
}
