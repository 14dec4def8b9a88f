/*
 * Form row for choosing a province and then a city from AddressData trees supplied by the caller.
 * Styled attributes set the label text and whether the required marker shows. Tapping the province
 * row opens a bottom sheet listing mProvinceDatas. Choosing a province stores pId, loads that
 * province's children as mCityDatas, clears the city if the province changed, and notifies the
 * select listener and the valid callback. The city row opens the same kind of sheet over
 * mCityDatas, or shows a toast if that list is empty. setValueByPId and then setValueByCId restore
 * the labels from saved ids, in that order, because the city lookup needs the city list that the
 * province lookup loads.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.view.SheetDialog;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.sign.AddressData;

import java.util.List;

/**
 * 城市选择
 */
public class FormCityView extends LinearLayout {

    private TextView mTextName;
    private TextView mTextRequire;

    private boolean mIsRequire;
    private String mFormName;

    //省级的数据
    private List<AddressData> mProvinceDatas;
    /**
     * City list for the current province; it is replaced on each province pick and by
     * setValueByPId.
     */
    private List<AddressData> mCityDatas;
    /**
     * Both ids stay null until a row is picked or set by the caller; isFormValid depends on them.
     */
    private String cId;
    private String pId;
    private TextView tvProvince;
    private TextView tvCity;
    private DataValidCallback mValidCallback;
    private OnItemSelectListener onItemSelectListener;

    public FormCityView(Context context) {
        this(context, null);
    }

    public FormCityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormCityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This view reads the same styleable as the text form inputs, and the typed array is
        // recycled right after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SYXZ_FormInputView, defStyleAttr, 0);
        //索引6为是否必填，索引5为表单名称
        mIsRequire = typedArray.getBoolean(R.styleable.SYXZ_FormInputView_formRequire, false);
        mFormName = typedArray.getString(R.styleable.SYXZ_FormInputView_formName);
        typedArray.recycle();
        inflate(context, R.layout.syxz_layout_form_province_item, this);
        mTextName = findViewById(R.id.tvFormName);
        mTextRequire = findViewById(R.id.tvFormRequire);
        if (!TextUtils.isEmpty(mFormName)) {
            mTextName.setText(mFormName);
        }
        if (mIsRequire) {
            mTextRequire.setVisibility(View.VISIBLE);
        } else {
            mTextRequire.setVisibility(View.GONE);
        }
        tvProvince = findViewById(R.id.tvProvince);
        tvCity = findViewById(R.id.tvCity);
        // With no province data, a tap does nothing and shows no message, unlike the city row.
        findViewById(R.id.llProvince).setOnClickListener(v -> {
            if (null != mProvinceDatas && mProvinceDatas.size() > 0) {
                SheetDialog sheetDialog = new SheetDialog(getContext());
                // A new sheet and list are built on every tap, so the list always reflects the
                // current data.
                View dialogContentView = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_address_view_dialog, null);
                //初始化省份列表
                initProvinceData(sheetDialog, dialogContentView);
                //取消
                dialogContentView.findViewById(R.id.tvCancle).setOnClickListener(view -> {
                    sheetDialog.dismissDialog();
                });
                //确定
                dialogContentView.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
                    // Confirm only closes the sheet, like cancel; the choice was already applied
                    // when a row was tapped.
                    sheetDialog.dismissDialog();
                });
                sheetDialog.showDialog(dialogContentView);
            }
        });
        findViewById(R.id.llCity).setOnClickListener(v -> {
            // The city list is empty until a province with children is chosen or restored. A
            // province whose son list is null or empty therefore also leads to the toast.
            if (null != mCityDatas && mCityDatas.size() > 0) {
                SheetDialog sheetDialog = new SheetDialog(getContext());
                View dialogContentView = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_address_view_dialog, null);
                //初始化城市列表
                initCityData(sheetDialog, dialogContentView);
                //取消
                dialogContentView.findViewById(R.id.tvCancle).setOnClickListener(view -> {
                    sheetDialog.dismissDialog();
                });
                //确定
                dialogContentView.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
                    sheetDialog.dismissDialog();
                });
                sheetDialog.showDialog(dialogContentView);
            } else {
                Toast.makeText(context, "请先选择所在省份", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true only when both ids are non-empty. mIsRequire is not checked, so callers decide
     * whether an empty optional field matters.
     */
    public boolean isFormValid() {
        //省份和城市都已选择才有效
        return !TextUtils.isEmpty(cId) && !TextUtils.isEmpty(pId);
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public List<AddressData> getCityDatas() {
        return mCityDatas;
    }

    public void setCityDatas(List<AddressData> items) {
        mCityDatas = items;
    }

    public List<AddressData> getProvinceDatas() {
        return mProvinceDatas;
    }

    public void setProvinceDatas(List<AddressData> provinceDatas) {
        mProvinceDatas = provinceDatas;
    }

    public boolean isRequire() {
        return mIsRequire;
    }

    /**
     * Keeps the marker in step with the flag after construction; the styled attribute is read only
     * once.
     */
    public void setRequire(boolean require) {
        mIsRequire = require;
        mTextRequire.setVisibility(require ? VISIBLE : GONE);
    }

    public DataValidCallback getValidCallback() {
        return mValidCallback;
    }

    public void setValidCallback(DataValidCallback validCallback) {
        this.mValidCallback = validCallback;
    }

    /**
     * Builds a fresh adapter over the current province list. Choosing a row applies the province
     * at once and closes the sheet.
     */
    private void initProvinceData(SheetDialog sheetDialog, View parentView) {
        RecyclerView recyclerView = parentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<AddressData, BaseViewHolder>
                (android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, AddressData item) {
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddressData addressData = (AddressData) adapter.getData().get(position);
            // Picking a different province replaces the city list and clears any earlier cId and
            // city label, and reports the cleared city to the listener.
            if (!TextUtils.equals(pId, addressData.getId())) {
                setcId(null);
                tvCity.setText("");
                if (onItemSelectListener != null) {
                    onItemSelectListener.onCitySelected(null);
                }
            }
            // Choosing the same province again keeps the city id, but the city list is still
            // reloaded and both callbacks fire again.
            setpId(addressData.getId());
            tvProvince.setText(addressData.getName());
            // A null son list makes the city row show the "choose a province first" toast.
            setCityDatas(addressData.getSon());
            if (onItemSelectListener != null) {
                onItemSelectListener.onProvinceSelected(addressData.getId());
            }
            // The valid callback fires on every province pick, even while cId is still null;
            // completeness is judged only by isFormValid.
            if (getValidCallback() != null) {
                getValidCallback().onValidSuccess();
            }
            sheetDialog.dismissDialog();
        });
        // The data is set after the click listener, so the list is ready to use as soon as the
        // sheet shows.
        baseQuickAdapter.setNewData(mProvinceDatas);
    }

    /**
     * Lists only mCityDatas, the children of the province last picked or restored, so any city
     * chosen here belongs to that province.
     */
    private void initCityData(SheetDialog sheetDialog, View parentView) {
        RecyclerView recyclerView = parentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<AddressData, BaseViewHolder>
                (android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, AddressData item) {
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddressData addressData = (AddressData) adapter.getData().get(position);
            setcId(addressData.getId());
            tvCity.setText(addressData.getName());
            if (onItemSelectListener != null) {
                onItemSelectListener.onCitySelected(addressData.getId());
            }
            if (getValidCallback() != null) {
                getValidCallback().onValidSuccess();
            }
            sheetDialog.dismissDialog();
        });
        baseQuickAdapter.setNewData(mCityDatas);

    }

    /**
     * Only the city label changes; cId is not set here, so the caller sets it separately.
     * mCityDatas must already be loaded, normally by setValueByPId. An id with no match leaves the
     * label unchanged.
     */
    public void setValueByCId(String cId) {
        if (mCityDatas != null) {
            for (AddressData city : mCityDatas) {
                if (TextUtils.equals(cId, city.getId())) {
                    if (tvCity != null) {
                        tvCity.setText(city.getName());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sets the province label and loads its city list, but not pId. For example,
     * setValueByPId("p1") followed by setValueByCId("c1") restores both labels from the tree. An
     * unmatched id leaves both the label and the city list unchanged.
     */
    public void setValueByPId(String pId) {
        if (mProvinceDatas != null) {
            for (AddressData province : mProvinceDatas) {
                if (TextUtils.equals(pId, province.getId())) {
                    if (tvProvince != null) {
                        tvProvince.setText(province.getName());
                    }
                    setCityDatas(province.getSon());
                    break;
                }
            }
        }
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return onItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * onCitySelected(null) means the city was cleared because a different province was picked.
     */
    public interface OnItemSelectListener {
        void onProvinceSelected(String pId);

        void onCitySelected(String cId);
    }


    /**
     * Called after each province or city pick; it does not mean the whole form is valid.
     */
    public interface DataValidCallback {
        void onValidSuccess();
    }
}
