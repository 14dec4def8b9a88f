/*
 * Edits an existing business card. The card's fields are copied from a parcelable "card" extra
 * into a BusinessCardVm and shown in the form widgets. The activity then keeps the view model in
 * sync as the user types or picks a region. It extends the plain BaseActivity, so it creates its
 * own data binding and view model. Every text form has a watcher that copies the full current text
 * into the matching view model setter on each change. The city picker reports province and city
 * separately.
 */
package com.selrario.szyapp.module.businesscard;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.valvirel.commonlib.base.BaseActivity;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.BusinessCardModel;
import com.selrario.szyapp.databinding.SyxzActivityBusinessCardEditBinding;
import com.selrario.szyapp.module.live.sign.AddressData;
import com.selrario.szyapp.util.ProvinceAndCityUtil;
import com.selrario.szyapp.widget.FormCityView;

import java.util.List;

public class BusinessCardEditActivty extends BaseActivity {

    private SyxzActivityBusinessCardEditBinding binding;
    private BusinessCardVm vm;
    @Override
    protected void onCreated(final Bundle savedInstanceState, Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.syxz_activity_business_card_edit);
        initToolbar(binding.includeTb.toolbar);
        binding.includeTb.title.setText(getResources().getString(R.string.syxz_edit_card));
        // ViewModelProviders.of(this) scopes the view model to this activity. It is therefore a
        // separate instance from the one BusinessCardActivity holds, and edits reach that screen
        // only through whatever the bound layout does with this one.
        vm = ViewModelProviders.of(this).get(BusinessCardVm.class);
        binding.setVm(vm);
        // The caller must supply the "card" extra, because the model is used immediately with no
        // null check.
        BusinessCardModel model = intent.getParcelableExtra("card");
        vm.setCardUserName(model.getCardUserName());
        vm.setCardUserPos(model.getCardUserPos());
        vm.setCardCompanyName(model.getCardCompanyName());
        vm.setCardPhone(model.getCardPhone());
        vm.setCardEmail(model.getCardEmail());
        vm.setCardCity(model.getCardCity());
        vm.setCardProvince(model.getCardProvince());
        // The model's address is stored under the view model's cardrealAddress property, which the
        // address form is read from and written back to below.
        vm.setCardrealAddress(model.getCardAddress());

        binding.formPhone.setFormValue(vm.getCardPhone());
        // The phone form is filled but made non-focusable, so it cannot be focused for typing. Its
        // watcher below stays attached anyway.
        binding.formPhone.getmEditText().setFocusable(false);

        // The picker is given its province list before either value is selected by id, and the
        // province is applied before the city.
        List<AddressData> provinceDatas = ProvinceAndCityUtil.getDatas();
        binding.formCity.setProvinceDatas(provinceDatas);
        binding.formCity.setValueByPId(vm.getCardProvince());
        binding.formCity.setValueByCId(vm.getCardCity());
        binding.formAddress.setFormValue(vm.getCardrealAddress());

        binding.formCompany.setFormValue(vm.getCardCompanyName());
        binding.formEmail.setFormValue(vm.getCardEmail());
        binding.formUserPos.setFormValue(vm.getCardUserPos());
        binding.formUserName.setFormValue(vm.getCardUserName());
        // Watchers are attached only after every form has been filled, so the values copied from
        // the model are not fed back through them.
        addTextWatcher();
    }

    private void addTextWatcher() {
        binding.formUserName.getmEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text replaces the stored value on every keystroke. The other
                // text watchers below follow the same pattern for their own field.
                vm.setCardUserName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.formUserPos.getmEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                vm.setCardUserPos(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.formEmail.getmEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                vm.setCardEmail(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.formCompany.getmEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                vm.setCardCompanyName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.formPhone.getmEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                vm.setCardPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.formAddress.getmEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Address edits go to the view model's cardrealAddress, the same property the form
                // was filled from.
                vm.setCardrealAddress(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Province and city arrive as separate callbacks. Choosing a new province updates only the
        // province until a city is picked.
        binding.formCity.setOnItemSelectListener(new FormCityView.OnItemSelectListener() {
            @Override
            public void onProvinceSelected(String province) {
                vm.setCardProvince(province);
            }

            @Override
            public void onCitySelected(String city) {
                vm.setCardCity(city);
            }
        });
    }


}
