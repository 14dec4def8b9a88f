/*
 * Lists discount commands in a paged RecyclerView whose header, added on first need, shows a
 * serial id, the user's command code and an activation count. DiscountCommandVm loads the data and
 * publishes it through several LiveData streams, which this activity observes to fill the list,
 * the header and the dialogs. Tapping an item's action button asks the view model for that
 * command's info, choosing the request by the item's joined and status values. A completed
 * activation marks its row as joined, refreshes the header and shows the command info. Views are
 * built first, then observers are registered, then the first page is requested.
 */
package com.selrario.szyapp.module.my.discount;

import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.ActiveDiscountsCommandModel;
import com.selrario.szyapp.data.DiscountCommandModel;
import com.selrario.szyapp.databinding.SyxzActivityDiscountCommandBinding;
import com.selrario.szyapp.util.DiscountsCommandDialog;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.UserUtils;

import java.util.List;

public class DiscountCommandActivity extends SyxzBaseActivity<SyxzActivityDiscountCommandBinding, DiscountCommandVm> {
    /**
     * Raw adapter shared by the list setup, the header and the observers; items are cast to
     * DiscountCommandModel whenever they are read.
     */
    private BaseQuickAdapter discountAdapter;
    /**
     * These header views stay null until addOrUpdateHeaderView inflates the header, which is why
     * every observer that writes to them calls it first.
     */
    private TextView tvCopy;
    private TextView tvNumber;
    private TextView tvActiveCount;
    private TextView tvDiscountsCommand;

    @Override
    protected Class<DiscountCommandVm> getVmClass() {
        return DiscountCommandVm.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // initViews must run before obserData so that discountAdapter exists when observers fire;
        // the null checks in the list observers guard the opposite case.
        initViews();
        obserData();
        vm.getDiscountsCommandDatas();
    }

    private void obserData() {
        // Fired with an activation result. It writes all three header fields from that result,
        // marks the row at itemPos as joined, and opens the command info dialog with copy and
        // guide actions.
        vm.getActiveResult().observe(this, new Observer<ActiveDiscountsCommandModel>() {
            @Override
            public void onChanged(ActiveDiscountsCommandModel discountCommandModel) {
                addOrUpdateHeaderView();
                tvNumber.setText(getString(R.string.syxz_serialize_id, discountCommandModel.getId()));
                tvDiscountsCommand.setText(getString(R.string.syxz_discount_command_code, discountCommandModel.getToken()));
                tvActiveCount.setText(getString(R.string.syxz_active_discount_command_count, discountCommandModel.getNum()));
                ((DiscountCommandModel) discountAdapter.getItem(discountCommandModel.getItemPos()))
                        .setIsJsoin("1");
                // itemPos is a data index, so the header count is added to get the adapter
                // position; for example, itemPos 2 with one header redraws adapter position 3.
                discountAdapter.notifyItemChanged(discountCommandModel.getItemPos() + discountAdapter.getHeaderLayoutCount());

                DiscountsCommandDialog dialog = new DiscountsCommandDialog();
                dialog.showDiscountsInfos(DiscountCommandActivity.this, new DiscountsCommandDialog.DialogListener2() {
                    @Override
                    public void onCopy(String s) {
                        copyContent(s);
                    }

                    @Override
                    public void onClickGuide() {
                        PageJumpUtil.linkClick(DiscountCommandActivity.this, discountCommandModel.getExplain_link());
                    }
                }, discountCommandModel);
            }
        });

        // Shows command info with a copy action that goes through copyContent and a guide action
        // that opens the model's explain_link.
        vm.getDiscountsInfo().observe(this, model -> {
            DiscountsCommandDialog dialog = new DiscountsCommandDialog();
            dialog.showDiscountsInfos(DiscountCommandActivity.this, new DiscountsCommandDialog.DialogListener2() {
                @Override
                public void onCopy(String s) {
                    copyContent(s);
                }

                @Override
                public void onClickGuide() {
                    PageJumpUtil.linkClick(DiscountCommandActivity.this, model.getExplain_link());
                }
            }, model);
        });

        // Shows the form dialog. The submitted name and phone are sent with the model's buyact_id
        // and itemPos, and the activation result's itemPos is what the first observer uses to find
        // the row to mark.
        vm.getDiscountsInfo2().observe(this, model -> {
            DiscountsCommandDialog dialog = new DiscountsCommandDialog();
            dialog.show(DiscountCommandActivity.this, new DiscountsCommandDialog.DialogListener() {
                @Override
                public void onDialogSubmit(String name, String phone) {
                    vm.activeDiscountsCommand(model.getBuyact_id(), phone, name, model.getItemPos());
                }

                @Override
                public void onClickGuide() {
                    PageJumpUtil.linkClick(DiscountCommandActivity.this, model.getExplain_link());
                }
            }, model);
        });

        // A fresh list replaces all adapter data.
        vm.getDiscountsCommandList().observe(this, new Observer<List<DiscountCommandModel>>() {
            @Override
            public void onChanged(List<DiscountCommandModel> discountCommandModels) {
                if (discountAdapter != null) {
                    discountAdapter.setNewData(discountCommandModels);
                }
            }
        });

        // A non-empty page is appended and load-more finishes normally. A null or empty page, for
        // example one with 0 items, ends load-more with no more data, which stops further
        // automatic loading.
        vm.getMoreDiscountsCommandList().observe(this, new Observer<List<DiscountCommandModel>>() {
            @Override
            public void onChanged(List<DiscountCommandModel> discountCommandModels) {
                if (discountAdapter != null) {
                    if (discountCommandModels != null && discountCommandModels.size() > 0) {
                        discountAdapter.addData(discountCommandModels);
                        mBinding.includeRev.smartLayout.finishLoadmore();
                    } else {
                        mBinding.includeRev.smartLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            }
        });

        // Header fields can arrive separately, so each of these observers makes sure the header
        // exists before writing its own field.
        vm.getSerializeId().observe(this, s -> {
            addOrUpdateHeaderView();
            tvNumber.setText(getString(R.string.syxz_serialize_id, s));
        });

        vm.getDiscountsCommand().observe(this, s -> {
            addOrUpdateHeaderView();
            tvDiscountsCommand.setText(getString(R.string.syxz_discount_command_code, s));
        });

        vm.getActiveCounts().observe(this, s -> {
            addOrUpdateHeaderView();
            tvActiveCount.setText(getString(R.string.syxz_active_discount_command_count, s));
        });
    }

    private void initViews() {
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText(getString(R.string.syxz_discounts_command));

        (discountAdapter = new BaseQuickAdapter<DiscountCommandModel, BaseViewHolder>(R.layout.syxz_layout_discounts_command_item) {
            // Binds one row with title, slogan, an image with corner radius 4, and the action
            // button. An isJsoin of "1" gives the button the look-up text and style; any other
            // value, including null, gives the activate text and style.
            @Override
            protected void convert(BaseViewHolder helper, DiscountCommandModel item) {
                helper.setText(R.id.tvName, item.getTitle());
                helper.setText(R.id.tvBrief, item.getSlogon());
                GlideUtil.loadRoundImg(helper.getView(R.id.ivImg), item.getImage(), 4);
                // Registers tvActive so that its taps reach the child click listener below rather
                // than the row click.
                helper.addOnClickListener(R.id.tvActive);
                if (TextUtils.equals("1", item.getIsJsoin())) {
                    helper.setBackgroundRes(R.id.tvActive, R.drawable.syxz_drawable_discounts_command_active);
                    helper.setText(R.id.tvActive, R.string.syxz_look_discounts_command);
                    helper.setTextColor(R.id.tvActive, helper.itemView.getContext().getResources().getColor(R.color.syxz_color_red_d60000));
                } else {
                    helper.setBackgroundRes(R.id.tvActive, R.drawable.syxz_drawable_discounts_command_look);
                    helper.setTextColor(R.id.tvActive, helper.itemView.getContext().getResources().getColor(R.color.syxz_color_98999a));
                    helper.setText(R.id.tvActive, R.string.syxz_active_discounts_command);
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Opens the item's url with the user's URL-encoded token appended, using "&" when the
            // url already has a "?" and "?" otherwise; for example, a/b?x=1 becomes
            // a/b?x=1&token=….
            DiscountCommandModel model = (DiscountCommandModel) adapter.getItem(position);
            String url = model.getUrl();
            PageJumpUtil.linkClick(DiscountCommandActivity.this, url.indexOf("?") > -1 ?
                    url.concat("&token=").concat(Uri.encode(UserUtils.getToken())) :
                    url.concat("?token=").concat(Uri.encode(UserUtils.getToken())));
        });

        // BaseQuickAdapter passes the data position here, without the header. Joined rows request
        // info with type 1. Unjoined rows whose status is "1" request type 2 and pass the position
        // along for the later activation. Any other status only shows an expired toast.
        discountAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DiscountCommandModel item = (DiscountCommandModel) adapter.getItem(position);
            if (TextUtils.equals("1", item.getIsJsoin())) {
                vm.getDiscountsCommandInfo(1, item.getId());
            } else {
                if (TextUtils.equals("1", item.getStatus())) {
                    vm.getDiscountsCommandInfo(2, item.getId(), position);
                } else {
                    Toast.makeText(DiscountCommandActivity.this, "活动已过期", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mBinding.includeRev.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        discountAdapter.bindToRecyclerView(mBinding.includeRev.rv);
        discountAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        // Pull-to-refresh is off and auto load-more is on, so reaching the end calls the same
        // getDiscountsCommandDatas used for the first page; paging therefore depends on state kept
        // in the view model.
        mBinding.includeRev.smartLayout.setEnableRefresh(false);
        mBinding.includeRev.smartLayout.setEnableLoadmore(true);
        mBinding.includeRev.smartLayout.setEnableAutoLoadmore(true);
        mBinding.includeRev.smartLayout.setOnLoadmoreListener(refreshLayout -> {
            vm.getDiscountsCommandDatas();
        });
    }

    /**
     * Inflates and adds the header only while the adapter has none; later calls do nothing, so the
     * cached TextViews stay attached to the single header.
     */
    private void addOrUpdateHeaderView() {

        if (discountAdapter != null && discountAdapter.getHeaderLayoutCount() == 0) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View headerView = inflater.inflate(R.layout.syxz_layout_discounts_command_header, null);
            tvCopy = headerView.findViewById(R.id.tvCopy);
            tvCopy.setOnClickListener(view -> {
                String discountsStr = tvDiscountsCommand.getText().toString();
                // Drops the first four characters of the displayed text before copying, on the
                // assumption that the formatted string begins with a four-character label ahead of
                // the code.
                String realCode = discountsStr.substring(4);
                copyContent(realCode);
            });
            tvNumber = headerView.findViewById(R.id.tvNumber);
            tvDiscountsCommand = headerView.findViewById(R.id.tvDiscountsCommand);
            tvActiveCount = headerView.findViewById(R.id.tvActiveCount);
            discountAdapter.addHeaderView(headerView);
        }
    }

    /**
     * Puts the code on the clipboard as plain text labelled 校验码 and confirms with a toast; both
     * the header and the info dialogs copy through here.
     */
    final void copyContent(String realCode) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("校验码", realCode));
        Toast.makeText(DiscountCommandActivity.this, "校验码已复制", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_discount_command;
    }

    @Override
    protected int getVmId() {
        // Unlike the check-ticket screens, this view model is bound under BR.vm, so the layout
        // must declare a variable named vm.
        return BR.vm;
    }
}
