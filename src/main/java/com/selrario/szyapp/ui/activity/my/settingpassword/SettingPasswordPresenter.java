/*
 * Validates the two typed passwords and, when they pass, posts them with the mobile, token and
 * uid. A server reply closes the screen through onPasswordSet. Checks run in order and stop at the
 * first failure, each reported by showMessage: password empty, confirmation empty, confirmation
 * length outside 6 to 18, then mismatch.
 */
package com.selrario.szyapp.ui.activity.my.settingpassword;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.selrario.szyapp.R;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class SettingPasswordPresenter extends BasePresenterImpl<SettingPasswordContract.SettingPasswordView> implements SettingPasswordContract.Presenter {

    public void submit() {
        try {
            String passwords = getView().getPassword();
            String confirmPwd = getView().getConfirmPassword();
            String mobile = getView().getMobile();
            String token = getView().getToken();
            String uid = getView().getUid();

            if (TextUtils.isEmpty(passwords)) {
                getView().showMessage("密码不能为空");
            } else if (TextUtils.isEmpty(getView().getConfirmPassword())) {
                getView().showMessage("确认密码不能为空");
            } else if (getView().getConfirmPassword().length() < 6 || getView().getConfirmPassword().length() > 18) {
                getView().showMessage(getView().getContext().getString(R.string.tip_please_input_correct_password));
            } else if (!TextUtils.isEmpty(passwords.trim()) && !TextUtils.isEmpty(confirmPwd.trim())) {
                // Compares the untrimmed strings, so "abc123 " and "abc123" count as different.
                if (passwords.equals(confirmPwd)) {
                    String method = "index.php?v=xz2.1.0&c=user&a=real_register";
                    Map<String, String> params = new HashMap<>();
                    params.put("password", passwords);
                    params.put("confirm_pwd", confirmPwd);
                    params.put("mobile", mobile);
                    params.put("token", token);
                    params.put("uid", uid);
                    JsonObserver observer = new JsonObserver() {
                        @Override
                        public void onNext(JsonElement element) {
                            try {
                                // Any reply reaching onNext counts as success; the element itself
                                // is not inspected.
                                getView().onPasswordSet();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    HttpManager.getInstance(getView().getContext())
                            .getApi()
                            .request(method, params, new RequestCallback(getView().getContext(), observer));
                } else {
                    getView().showMessage("两次输入的密码不一致\n请重新输入");
                }
            }
        } catch (Exception e) {
            // Exceptions, such as a detached view or a null user bean in the view, are printed and
            // dropped.
            e.printStackTrace();
        }
    }
}
