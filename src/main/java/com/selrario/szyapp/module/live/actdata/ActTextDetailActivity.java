/*
 * Shows one activity item's detail page. It passes the "id" extra to ActTextVm, which loads the
 * detail and fills bindable fields that the layout, including a WebView, displays. It also listens
 * for focus events, and only an event whose mp id matches the loaded xinzhihaoId changes the
 * follow state.
 */
package com.selrario.szyapp.module.live.actdata;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityActTextDetailBinding;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.Disposable;

public class ActTextDetailActivity extends SyxzBaseActivity<SyxzActivityActTextDetailBinding, ActTextVm> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        // The id must be set before the request, because getMpActDataDetail sends it as doc_id.
        vm.setId(intent.getStringExtra("id"));
        vm.getMpActDataDetail();

        Disposable disposable = Utils.observerMpFocusEvent(event -> {
            if (TextUtils.equals(event.getMpId(), vm.getXinzhihaoId())) {
                // The event carries the follow state as a string, so only "1" means followed and
                // any other value, including null, means not followed.
                vm.setHasFocus(TextUtils.equals("1", event.getMpIsFocus()));
            }
        });
        compositeDisposable.add(disposable);

    }


    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_act_text_detail;
    }

    @Override
    protected Class<ActTextVm> getVmClass() {
        return ActTextVm.class;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is emptied and detached from its parent before destroy() is called. Any
        // exception is only printed, so cleanup cannot break onDestroy.
        try {
            if (mBinding.webView != null) {
                mBinding.webView.removeAllViews();
                ViewGroup parent = (ViewGroup) mBinding.webView.getParent();
                if (parent != null) {
                    parent.removeView(mBinding.webView);
                }
                mBinding.webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
