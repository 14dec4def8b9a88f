/*
 * Two-button confirmation screen that finishes with RESULT_OK from the confirm button and
 * RESULT_CANCELED from the cancel button. LocationActivity opens it for REQUEST_SHOW_ENABLE_GPS
 * and reads the result code in its onActivityResult. The binding is used only to attach this
 * activity as the click listener of both buttons.
 */
package com.selrario.szyapp.module.qifu;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.databinding.SyxzActivityDialogForGpsBinding;

public class DialogActivity extends AppCompatActivity implements View.OnClickListener {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SyxzActivityDialogForGpsBinding binding = DataBindingUtil.setContentView(this, R.layout.syxz_activity_dialog_for_gps);

        // Touching outside does not close the screen, so the buttons or back are the only exits.
        // Back leaves Android's default RESULT_CANCELED, which the caller treats the same as
        // cancel.
        setFinishOnTouchOutside(false);

        binding.tvCancle.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancle:
                setResult(RESULT_CANCELED);
                finish();
                break;

            case R.id.tvConfirm:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
