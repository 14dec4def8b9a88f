/*
 * A centered popup form that shows a product name above four text inputs. Submitting only notifies
 * the listener; the caller reads the inputs through the getters and decides whether to dismiss.
 * The close button dismisses directly. The getters return null until onCreate has bound the
 * inputs.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.selrario.szyapp.R;

public class LectotypeFormPopView extends CenterPopupView {
    private EditText etCompany, etName, etMobile, etEmail;
    private String productName;

    private ISubmitClickListener listener;

    /**
     * The product name is only stored here and reaches the screen when onCreate runs.
     */
    public LectotypeFormPopView(Context context, String productName) {
        super(context);
        this.productName = productName;
    }

    public void setListener(ISubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ((TextView)findViewById(R.id.tvProductName)).setText(productName);

        etCompany = findViewById(R.id.etCompanyName);
        etName = findViewById(R.id.etUserName);
        etMobile = findViewById(R.id.etMobile);
        etEmail = findViewById(R.id.etEmail);

        // Submit neither validates nor dismisses; both are left to the listener.
        findViewById(R.id.tvSubmit).setOnClickListener(this::onClick);
        findViewById(R.id.flClose).setOnClickListener(v -> dismiss());
    }

    public String getCompany() {
        // Null before onCreate, otherwise the current text, which may be empty.
        return etCompany == null ? null : etCompany.getText().toString();
    }

    public String getName() {
        return etName == null ? null : etName.getText().toString();
    }

    public String getMobile() {
        return etMobile == null ? null : etMobile.getText().toString();
    }

    public String getEmail() {
        return etEmail == null ? null : etEmail.getText().toString();
    }

    private void onClick(View v) {
        // With no listener set, tapping submit does nothing.
        if (listener != null) {
            listener.submit();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.syxz_layout_lectotype_form;
    }

    public interface ISubmitClickListener {
        void submit();
    }
}
