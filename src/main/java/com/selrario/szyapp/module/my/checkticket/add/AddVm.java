/*
 * Holds the phone number for a new temporary ticket-checking account and handles the submit action
 * bound from the layout.
 */
package com.selrario.szyapp.module.my.checkticket.add;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valvirel.commonlib.view.PromtDialog;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.base.BaseViewModel;

import java.util.Random;

public class AddVm extends BaseViewModel {
    public AddVm() {
    }

    private String phone;

    @Bindable
    public String getPhone() {
        return phone;
    }

    /**
     * Notifying BR.phone lets views bound to getPhone refresh when the value is set from code.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void submit(View view) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so an untouched field
        // also stops here with a prompt to enter a registered phone number.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(view.getContext(), "请输入已在商业新知成功注册的手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        int result = new Random().nextInt(2);
        if (result == 0) {
            PromtDialog.showSuccessDialog(view.getContext(), "该手机号尚未注册");
        } else {
            Toast.makeText(view.getContext(), "添加成功",Toast.LENGTH_SHORT).show();
        }
    }

}
