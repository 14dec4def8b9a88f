/*
 * Drives ticket checking for one item, identified by id. A typed phone number or e-ticket code can
 * first be looked up, shown in a bottom sheet and then checked, or a scanned QR code can be
 * checked directly. Both requests go through RetrofitUtil's service and ApiDataTransformer and are
 * registered through addDisposable. Results appear as success or error prompt dialogs, unless
 * ExceptionHandle consumes the error. The fields id, ticketNum and qrcode are state shared by both
 * requests when they build their parameters.
 */
package com.selrario.szyapp.module.my.checkticket.detail;

import android.Manifest;
import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.PermissionUtil;
import com.valvirel.commonlib.view.PromtDialog;
import com.valvirel.commonlib.view.SheetDialog;
import com.quatevex.qrcode.ScannerActivity;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.CheckTicketInfo;
import com.selrario.szyapp.module.my.checkticket.add.AddCheckTicketUser;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.Map;

public class CheckTicketDetailVm extends BaseViewModel {
    public CheckTicketDetailVm() {
    }

    /**
     * id comes from the starting intent, ticketNum holds the phone number or e-ticket code used
     * for lookups, and qrcode holds the last scanner result; each setter notifies its BR id.
     */
    private String id, title, ticketNum, qrcode;

    @Bindable
    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
        notifyPropertyChanged(BR.qrcode);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
        notifyPropertyChanged(BR.ticketNum);
    }

    /**
     * Looks up the ticket matching ticketNum within this id; an empty or null ticketNum stops with
     * a toast before any request is made.
     */
    public void getTicketDetail(View view) {
        if (TextUtils.isEmpty(ticketNum)) {
            Toast.makeText(view.getContext(), "请输入手机号或电子票", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("code", ticketNum);

        // On success the returned CheckTicketInfo is shown in a sheet. On failure
        // ExceptionHandle.handleException is tried first, and only when it returns false does a
        // failure dialog show the exception message.
        addDisposable(RetrofitUtil.getService().getTicketDetail(RetrofitUtil.VERSION,
                params)
                .compose(new ApiDataTransformer<>())
                .subscribe(checkTicketInfo -> showTicketInfo(view.getContext(), checkTicketInfo), e -> {
                    if (!ExceptionHandle.handleException(e)) {
                        showErrorPromt(view.getContext(), "验票失败", e.getMessage());
                    }
                }));
    }

    /**
     * Builds a bottom sheet from syxz_layout_ticket_detail showing the ticket's phone and user
     * name, with a check button whose state follows is_sign.
     */
    private void showTicketInfo(Context context, CheckTicketInfo checkTicketInfo) {
        SheetDialog sheetDialog = new SheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.syxz_layout_ticket_detail, null);
        TextView phone = (TextView) view.findViewById(R.id.tvTicketPhone);
        TextView name = (TextView) view.findViewById(R.id.tvTicketUser);
        TextView state = (TextView) view.findViewById(R.id.tvTicketState);
        TextView startCheck = (TextView) view.findViewById(R.id.tvStartCheckTicket);
        ImageView close = (ImageView) view.findViewById(R.id.ivClose);

        close.setOnClickListener(view2 -> sheetDialog.dismissDialog());
        // Checking from the sheet reuses checkTicket, so it sends the current ticketNum plus any
        // qrcode left from an earlier scan, and it closes the sheet without waiting for the
        // response.
        startCheck.setOnClickListener(view1 -> {
            checkTicket(view1.getContext());
            sheetDialog.dismissDialog();
        });
        phone.setText(checkTicketInfo.getMobile());
        name.setText(checkTicketInfo.getUser_name());
        // Only is_sign equal to 1 counts as checked, which disables the button so the ticket
        // cannot be checked again from the sheet; any other value, for example 0, shows 未验票 and
        // keeps the button enabled.
        boolean isCheck = checkTicketInfo.getIs_sign() == 1;
        if (isCheck) {
            state.setText("已验票");
            startCheck.setBackgroundResource(R.drawable.syxz_drawable_check_ticket_button_unable_bg);
            startCheck.setEnabled(false);
        } else {
            state.setText("未验票");
            startCheck.setBackgroundResource(R.drawable.syxz_drawable_check_ticket_button_bg);
            startCheck.setEnabled(true);
        }

        sheetDialog.showDialog(view);
    }

    /**
     * Sends a check for id, adding "code" and "qrcode" only when they are non-empty; after a scan
     * both can be sent if a code was typed earlier.
     */
    public void checkTicket(Context context) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        if (!TextUtils.isEmpty(ticketNum))
            params.put("code", ticketNum);
        if (!TextUtils.isEmpty(qrcode))
            params.put("qrcode", qrcode);

        // Success shows the 验票成功 prompt; errors follow the same handling as the lookup.
        addDisposable(RetrofitUtil.getService().checkTicket(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(o -> showSuccessPromt(context, "验票成功"), e -> {
                    if (!ExceptionHandle.handleException(e)) {
                        showErrorPromt(context, "验票失败", e.getMessage());
                    }
                }));
    }

    private void showSuccessPromt(Context context, String message) {
        PromtDialog.showSuccessDialog(context, message);
    }

    private void showErrorPromt(Context context, String title, String message) {
        PromtDialog.showErrorDialog(context, title, message);
    }

    /**
     * The view's context is cast to BaseActivity, so the button must sit inside one. The scanner
     * launch is handed to PermissionUtil together with the CAMERA permission, and its result comes
     * back to the hosting activity's onActivityResult under REQUEST_SCAN_CODE_RESULT.
     */
    public void qrcodeCheckTicket(View view) {
        PermissionUtil.runtTaskWithPermission((BaseActivity) view.getContext(),
                () -> ActivityStartUtil.startActForResult((BaseActivity) view.getContext(),
                        ScannerActivity.class, Constant.REQUEST_SCAN_CODE_RESULT),
                Manifest.permission.CAMERA);
    }

    /**
     * Opens the screen for adding a temporary ticket-checking account.
     */
    public void addCheckTicketAccount(View view) {
        ActivityStartUtil.startAct(view.getContext(), AddCheckTicketUser.class);
    }
}
