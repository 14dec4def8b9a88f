/*
 * Shows two full-screen XPopup dialogs for a discount passphrase. One dialog collects a company
 * and a position and returns them through DialogListener. The other displays a user's portrait,
 * name, position, company and passphrase, and offers copy and guide actions through
 * DialogListener2. Each show method builds its view, attaches the listener and copies fields from
 * the model before calling show, so the values are in place when initPopupContent fills the
 * widgets. Both dialogs dim the whole screen, close on a touch outside the content and ignore the
 * back key.
 */
package com.selrario.szyapp.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.ActiveDiscountsCommandModel;

/**
 * 优惠口令弹出框
 */
public class DiscountsCommandDialog {
    //输入优惠口令弹窗
    public void show(Activity mContext, DialogListener listener, ActiveDiscountsCommandModel mActiveDiscountsCommandModel) {

        // A new view is built on every call, so text typed into an earlier dialog is not carried
        // over.
        DiscountsCommandDialogView view = new DiscountsCommandDialogView(mContext);
        view.setListener(listener);

        // With a null model, company and position stay null and both input boxes start empty.
        if(mActiveDiscountsCommandModel!=null){
            view.setCompany(mActiveDiscountsCommandModel.getCompany());
            view.setPosition(mActiveDiscountsCommandModel.getPosition());
        }
        // Touching outside dismisses the dialog without calling the listener, and the back key is
        // ignored.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .asCustom(view)
                .show();
    }

    //优惠口令信息弹窗
    public void showDiscountsInfos(Activity mContext, DialogListener2 listener, ActiveDiscountsCommandModel mActiveDiscountsCommandModel) {

        // A null model leaves every field null, so each TextView is set to null and GlideUtil is
        // given a null image.
        DiscountsCommandView view = new DiscountsCommandView(mContext);
        view.setListener(listener);

        if(mActiveDiscountsCommandModel!=null){
            view.setImage(mActiveDiscountsCommandModel.getPortrait());
            view.setName(mActiveDiscountsCommandModel.getNick_name());
            // The position is wrapped in square brackets before display, so "Engineer" is shown as
            // "[Engineer]".
            view.setPosition("["+mActiveDiscountsCommandModel.getPosition()+"]");
            view.setCompany(mActiveDiscountsCommandModel.getCompany());
            view.setDiscountscomamnd(mActiveDiscountsCommandModel.getToken());
        }
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .asCustom(view)
                .show();
    }

    /**
     * onDialogSubmit is called only after both inputs pass the non-empty check in the activate
     * handler.
     */
    public interface DialogListener {
        void onClickGuide();//跳转指引去激活

        void onDialogSubmit(String company, String position);
    }
    /**
     * onCopy receives the text currently shown in the passphrase TextView, which is the model's
     * token.
     */
    public interface DialogListener2 {
        void onClickGuide();//跳转指引去激活

        void onCopy(String content);//复制到剪切板
    }

    /**
     * The class is a non-static inner class, so each instance holds a reference to the enclosing
     * DiscountsCommandDialog.
     */
    public class DiscountsCommandDialogView extends FullScreenPopupView {

        private DialogListener listener;

        public void setListener(DialogListener listener) {
            this.listener = listener;
        }

        public DiscountsCommandDialogView(Context context) {
            super(context);
        }

        private String company;
        private String position;

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            // The container is stretched to match its parent and painted with a translucent
            // colour, so the content sits on a dim layer covering the screen.
            centerPopupContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            centerPopupContainer.setBackgroundColor(getResources().getColor(R.color.syxz_color_transparent_80));

            EditText etInputCompany = findViewById(R.id.etInputCompany);
            EditText etInputPosition = findViewById(R.id.etInputPosition);
            // The inputs are prefilled only with non-empty values; otherwise the layout's own
            // initial content stays.
            if (!TextUtils.isEmpty(getCompany())) {
                etInputCompany.setText(getCompany());
            }
            if (!TextUtils.isEmpty(getPosition())) {
                etInputPosition.setText(getPosition());
            }
            // Company is checked before position, and the first empty one shows a toast and keeps
            // the dialog open. Whitespace-only text is not empty to TextUtils.isEmpty, so it
            // passes.
            findViewById(R.id.tvActive).setOnClickListener(v -> {
                if (TextUtils.isEmpty(etInputCompany.getText().toString())){
                    Toast.makeText(getContext(), "请输入公司名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etInputPosition.getText().toString())){
                    Toast.makeText(getContext(), "请输入职位名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is dismissed before the listener is notified, and the values passed
                // on are re-read from the inputs at that moment.
                dismiss();
                if (null != listener) {
                    listener.onDialogSubmit(etInputCompany.getText().toString(), etInputPosition.getText().toString());
                }
            });
            // Here the listener runs before dismiss, the reverse of the submit order.
            findViewById(R.id.llGuide).setOnClickListener(v -> {
                if (null != listener) {
                    listener.onClickGuide();
                }
                dismiss();
            });

            // Closing notifies no listener.
            findViewById(R.id.ivClose).setOnClickListener(v -> {
                dismiss();
            });
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        /**
         * Supplies the layout whose ids the findViewById calls above look up.
         */
        @Override
        protected int getImplLayoutId() {
            return R.layout.syxz_discounts_command_dialog;
        }
    }

    /**
     * Being private, this view is built only by showDiscountsInfos.
     */
    private class DiscountsCommandView extends FullScreenPopupView {

        private DialogListener2 listener;
        private String image;
        private String name;
        private String position;
        private String company;
        private String discountscomamnd;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getDiscountscomamnd() {
            return discountscomamnd;
        }

        public void setDiscountscomamnd(String discountscomamnd) {
            this.discountscomamnd = discountscomamnd;
        }

        public void setListener(DialogListener2 listener) {
            this.listener = listener;
        }

        public DiscountsCommandView(Context context) {
            super(context);
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            centerPopupContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            centerPopupContainer.setBackgroundColor(getResources().getColor(R.color.syxz_color_transparent_80));

            // The portrait value is handed to GlideUtil.loadCircleImg with the icon view.
            GlideUtil.loadCircleImg((ImageView) findViewById(R.id.ivIcon), image);
            ((TextView) findViewById(R.id.tvName)).setText(name);
            ((TextView) findViewById(R.id.tvPosition)).setText(position);
            ((TextView) findViewById(R.id.tvCompany)).setText(company);
            // Kept as a local so the copy handler reads the text actually displayed.
            TextView tvDiscountsCommand = (TextView) findViewById(R.id.tvDiscountsCommand);
            tvDiscountsCommand.setText(discountscomamnd);
            // Copy notifies the listener, then closes the dialog.
            findViewById(R.id.tvCopy).setOnClickListener(v -> {
                if (null != listener) {
                    listener.onCopy(tvDiscountsCommand.getText().toString());
                }
                dismiss();
            });
            findViewById(R.id.llGuide).setOnClickListener(v -> {
                if (null != listener) {
                    listener.onClickGuide();
                }
                dismiss();
            });

            findViewById(R.id.ivClose).setOnClickListener(v -> {
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.syxz_discounts_command_dialog2;
        }
    }

}
