/*
 * Shows a yellow-pages detail page for one mp_id, with a header of profile info and a two-column
 * grid of products. onCreated reads the id, builds the grid and adapter, and registers the bus and
 * LiveData observers before showing loading and requesting details. Results arrive through the
 * view model's products, mpInfo and pageStatus. The phone button asks PhoneUtils for a number
 * tagged "huangyePhoneEvent", and the bus subscriber starts a call when an event with that tag
 * arrives. Subscriptions are added to compositeDisposable.
 */
package com.selrario.szyapp.module.huangye;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.databinding.SyxzActivityHuangyeBinding;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PhoneUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 *    黄页页面
 */
public class HuangyeActivity extends SyxzBaseActivity<SyxzActivityHuangyeBinding, HuangyeViewModel> {

    /**
     * Created in onCreated before observerDatas runs, because the products observer writes into
     * it.
     */
    private SyxzBaseAdapter adapter;

    private String mp_id;

    @Override
    protected Class<HuangyeViewModel> getVmClass() {
        return HuangyeViewModel.class;
    }

    @Override
    public void initStatusbar() {
        BarUtil.translurentStatusBar(this);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // Both extra keys are accepted. When both are non-empty, "mpId" wins because it is checked
        // second. If neither is set, mp_id stays null and is still sent.
        if (!TextUtils.isEmpty(intent.getStringExtra("mp_id"))){
            mp_id = intent.getStringExtra("mp_id");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("mpId"))){
            mp_id = intent.getStringExtra("mpId");
        }

        initToolbar(mBinding.toolbar);
        mBinding.rvServiceContent.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvServiceContent.addItemDecoration(new QifuDivider(this, R.drawable.syxz_drawable_divider_white10));

        adapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_huangye_service_content_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, JsonObject item) {
                helper.setText(R.id.tvServiceTitle, JsonUtils.getStringByKey(item, "title"));
                helper.setText(R.id.tvServiceContent, JsonUtils.getStringByKey(item, "name"));
                helper.setText(R.id.tvPrice, JsonUtils.getStringByKey(item, "price"));
                String url = JsonUtils.getStringByKey(item, "thumb");
                // Items without a thumbnail show a local placeholder icon instead of loading an
                // image.
                if (TextUtils.isEmpty(url)){
                    helper.setImageResource(R.id.ivService, R.drawable.syxz_huangye_product_icon);
                }else {
                    GlideUtil.loadCircleImg((ImageView) helper.getView(R.id.ivService), url);
                }
            }
        };
        mBinding.rvServiceContent.setAdapter(adapter);


        mBinding.imgMpPhone.setOnClickListener( v -> {
            // The id comes from the loaded mpInfo at tap time, not from mp_id. The number comes
            // back later as a bus event tagged "huangyePhoneEvent", which observerDatas handles.
            Disposable disposable = PhoneUtils.getPhone(JsonUtils.getStringByKey(vm.mpInfo.getValue(), "mp_id"), "huangyePhoneEvent");
            compositeDisposable.add(disposable);
        });

        // Observers are registered before the request, so they are in place when its results are
        // posted.
        observerDatas();

        showLoading();
        vm.getHuangyeDetails(mp_id);

    }

    private void observerDatas() {
        Disposable disposable = RxBus.getDefault().toObservable(Event.class).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                // Only events with the phone button's tag are handled, and their payload is cast
                // to String as the number to call.
                if (TextUtils.equals("huangyePhoneEvent", event.getTag())) {
                    String phone = (String) event.getT();
                    PhoneUtils.startCall(HuangyeActivity.this, phone);
                }
            }
        });
        compositeDisposable.add(disposable);

        vm.products.observe(this, jsonArray -> {
            List<JsonObject> list = JsonUtils.jsonArr2ListJson(jsonArray);
            adapter.setNewData(list);
            // A product list arriving also ends the loading view, just as a SUCCESS status does.
            showLoadSuccess();
        });
        vm.mpInfo.observe(this, jsonObject -> {
            mBinding.tvLvshiName.setText(JsonUtils.getStringByKey(jsonObject, "mp_name"));
            mBinding.tvLvshiCompany.setText(JsonUtils.getStringByKey(jsonObject, "company_name"));
            mBinding.tvAddress1.setText(JsonUtils.getStringByKey(jsonObject, "company_city"));
            mBinding.tvAddress2.setText(JsonUtils.getStringByKey(jsonObject, "company_address"));
            mBinding.tvBrief.setText(JsonUtils.getStringByKey(jsonObject, "brief"));
            // The badge shows only when is_auth is exactly "1". INVISIBLE keeps its space in the
            // layout.
            mBinding.ivVip.setVisibility(TextUtils.equals("1", JsonUtils.getStringByKey(jsonObject, "is_auth")) ? View.VISIBLE : View.INVISIBLE);
        });
        // Statuses other than these three leave the current view unchanged.
        vm.pageStatus.observe(this, pageStatus -> {
            if (State.SUCCESS == pageStatus){
                showLoadSuccess();
            }else if (State.EMPTY == pageStatus){
                showEmpty();
            }else if (State.ERROR == pageStatus){
                showLoadFailed();
            }
        });
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        // Retry repeats the same request with the id captured in onCreated.
        vm.getHuangyeDetails(mp_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_huangye;
    }

    @Override
    public int getNavIcon() {
        return R.drawable.syxz_ic_back_white;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

}
