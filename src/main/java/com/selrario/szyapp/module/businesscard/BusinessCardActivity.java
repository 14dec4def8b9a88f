/*
 * Shows the business card that a user is asked to provide for an article or course and closes once
 * the card has been shared. The article id and card text are read from a nested "bundle" extra
 * when present, otherwise from top-level extras. Only the top-level path also reads the course
 * flag. The activity watches its view model for property 228 and ends with RESULT_OK when that
 * property changes. The card detail is reloaded on every resume.
 */
package com.selrario.szyapp.module.businesscard;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityBusinessCardBinding;

public class BusinessCardActivity extends SyxzBaseActivity<SyxzActivityBusinessCardBinding, BusinessCardVm> {
    @Override
    protected void onCreated(final Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        mBinding.includeTb.title.setText("请赐名片");
        initToolbar(mBinding.includeTb.toolbar);

        // When the nested bundle exists, the course flag is never read and vm.setCourse is not
        // called, so the view model keeps whatever value it already holds.
        Bundle bundle = intent.getBundleExtra("bundle");
        String articleId = null;
        String cardDesc = null;
        boolean isCourse = false;
        if (bundle == null) {
            articleId = intent.getStringExtra("articleId");
            cardDesc = intent.getStringExtra("cardDesc");
            isCourse = intent.getBooleanExtra("isCourse",false);
            vm.setCourse(isCourse);
        } else {
            articleId = bundle.getString("articleId");
            cardDesc = bundle.getString("cardDesc");
        }
        vm.setArticleId(articleId);
        vm.setCardDesc(cardDesc);

        // Any other property change is ignored. Only the one below ends the screen, with RESULT_OK
        // reported to the caller.
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 228: binding id of the property signalling the card was shared
                if(propertyId == 228) {
                    setResult(RESULT_OK);
                    ActivityUtils.finishActivity();
                }
            }
        });

    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected Class<BusinessCardVm> getVmClass() {
        return BusinessCardVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_business_card;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the load in onResume, not once in onCreated, refreshes the card each time this
        // screen returns to the front, including after an edit screen closes.
        vm.getBusinessCardDetail();
    }
}
