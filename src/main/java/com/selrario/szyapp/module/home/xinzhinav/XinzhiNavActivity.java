/*
 * Runs a two-pane navigation screen: a vertical list of seven fixed category names on the left and
 * a wrapping flexbox grid of section headers and items on the right. A left tap recolors that row
 * and stores the entry in the view model. A property-change callback on the view model then hands
 * the entry to the right adapter and rebuilds the right list from the entry's id. onCreated reads
 * the intent, creates both adapters, and only then fills the left list and selects its first
 * entry, because the callback uses the right adapter. Taps on the right side open the content list
 * screen.
 */
package com.selrario.szyapp.module.home.xinzhinav;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.XinzhiLeftAdapter;
import com.selrario.szyapp.adapter.XinzhiRightSectionAdapter;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.NavEntity;
import com.selrario.szyapp.data.entity.NavSectionEntity;
import com.selrario.szyapp.databinding.SyxzActivityXinzhiNavBinding;
import com.selrario.szyapp.module.home.xzlist.XinzhiNavContentListActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识图谱首页
 */
public class XinzhiNavActivity extends SyxzBaseActivity<SyxzActivityXinzhiNavBinding, XinzhiNavVm> {

    private XinzhiLeftAdapter mLeftAdapter;
    private XinzhiRightSectionAdapter mRightSectionAdapter;

    /**
     * Entry mode read from the "type" int extra, defaulting to 1 when the extra is absent. It is
     * forwarded unchanged to the content list screen when a right-side entry is tapped.
     */
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_xinzhi_nav;
    }

    @Override
    protected int getVmId() {
        return BR.xinzhiNavVm;
    }

    @Override
    protected Class<XinzhiNavVm> getVmClass() {
        return XinzhiNavVm.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.toolbar);
        vm.setTitle("新金融新知导航");

        handleIntnet(intent);

        // Order matters here. initLeftRev registers the view-model callback, initRightRev creates
        // the mRightSectionAdapter that this callback uses, and initLeftDatas triggers the first
        // selection. Both adapters must therefore exist before initLeftDatas runs.
        initLeftRev();

        initRightRev();

        initLeftDatas();
    }

    private void handleIntnet(Intent intent) {
        mType = intent.getIntExtra("type", 1);
        String level1 = intent.getStringExtra("level1");
        String level2 = intent.getStringExtra("level2");
        // level1 and level2 are only logged; mType is the only value kept from the intent.
        LogUtil.d("type="+mType+"------level1="+level1+"--------level2="+level2);
    }

    //初始化右边rv数据
    private void initRightDatas(String navId) {
        // Entries built with true are section headers, and the rest are items under the header
        // before them. Every label gets navId appended, so selecting the left entry with id "2"
        // produces headers such as "传统银行业务2". setNewData replaces whatever the adapter held
        // before.
        List<NavSectionEntity> lists = new ArrayList<>();
        lists.add(new NavSectionEntity(true, "传统银行业务"+navId));
        lists.add(new NavSectionEntity(new NavEntity("核心业务"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("支付与清算"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("信贷业务"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("中间业务"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("中间业务"+navId)));
        lists.add(new NavSectionEntity(true, "传统银行渠道"+navId));
        lists.add(new NavSectionEntity(new NavEntity("移动银行"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("渠道管理"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("银行卡"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("柜台交易"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("电话银行"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("网络银行"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("直销银行"+navId)));
        lists.add(new NavSectionEntity(true, "传统银行管理"+navId));
        lists.add(new NavSectionEntity(new NavEntity("客户关系"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("风险管理"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("智能商业"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("监管报送"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("金融审计及稽核"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("企业资源管理"+navId)));
        lists.add(new NavSectionEntity(new NavEntity("实验室数据处理系统(LIS)"+navId)));
        mRightSectionAdapter.setNewData(lists);


    }
    //右边
    private void initRightRev() {

        // Starts with an empty list, so the right side shows nothing until initRightDatas runs
        // after a left selection. The two layouts are for items and for section headers.
        mRightSectionAdapter = new XinzhiRightSectionAdapter(R.layout.syxz_layout_xinzhi_nav_right_item, R.layout.syxz_layout_xinzhi_nav_right_item_header, new ArrayList<>());

        // Lays items out left to right and wraps them onto new lines, so several short names share
        // one row. AlignItems.STRETCH gives the items in a row the same height.
        FlexboxLayoutManager fm= new FlexboxLayoutManager(this);
        fm.setFlexDirection(FlexDirection.ROW);
        fm.setJustifyContent(JustifyContent.FLEX_START);
        fm.setFlexWrap(FlexWrap.WRAP);
        fm.setAlignItems(AlignItems.STRETCH);

        mBinding.rightRev.setLayoutManager(fm);
        mBinding.rightRev.setAdapter(mRightSectionAdapter);
        //rev点击事件
        mRightSectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Header or item, the same content list screen opens with only mType attached. The
            // label read below is not put into the intent.
            NavSectionEntity item = mRightSectionAdapter.getItem(position);

            if (item.isHeader) {
                String header = item.header;
            } else {
                String navName = item.t.getNavName();
            }
            Intent intent = new Intent(this, XinzhiNavContentListActivity.class);
            intent.putExtra("type", mType);
            ActivityStartUtil.startAct(this, intent);

        });

        //header点击事件
        mRightSectionAdapter.setHeaderClick(navEntity -> {
            // A header tap shows its name and opens the content list with no extras at all.
            Toast.makeText(XinzhiNavActivity.this, "点击了："+navEntity.getNavName(), Toast.LENGTH_SHORT).show();
            ActivityStartUtil.startAct(this, XinzhiNavContentListActivity.class);
        });
    }

    //初始化左边rv数据
    private void initLeftDatas() {
        // Ids are the array index as a string, from "0" for 银行 to "6" for 金融科技. They become the
        // suffix that initRightDatas appends to every right-side label. Every row starts with the
        // same gray color.
        List<NavEntity> data = new ArrayList<>();
        String[] leftArray = new String[]{"银行", "证券", "基金", "征信", "互联网金融", "普惠金融", "金融科技"};
        for (int i = 0; i < leftArray.length; i++) {
            NavEntity navEntity = new NavEntity();
            navEntity.setNavId(i+"");
            navEntity.setNavName(leftArray[i]);
            navEntity.setColorId(R.color.syxz_color_gray_eeeeee);
            data.add(navEntity);
        }
        // The items must be set before index 0 is selected, so that position 0 exists. That
        // selection is what gives the right panel its first content.
        mLeftAdapter.setItems(data);

        //右边默认显示
        mLeftAdapter.onItemClick(0);
    }

    //左边
    private void initLeftRev() {
        // On a left tap, the adapter recolors the row at pos and the tapped entry is written to
        // the view model. This write is the only link to the right panel; the callback added in
        // addCallback reacts to it.
        mLeftAdapter = new XinzhiLeftAdapter(new ArrayList<>(), (data, pos) -> {
            mLeftAdapter.setColor(pos);

            vm.setSelectLeftNav(data);
        });
        mBinding.leftRev.setLayoutManager(new LinearLayoutManager(this));
        mBinding.leftRev.setAdapter(mLeftAdapter);

        addCallback();
    }

    private void addCallback(){
        // propertyId is not checked, so every property change that vm notifies rebuilds the right
        // panel from getSelectLeftNav. The title was set before this callback was registered.
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                Toast.makeText(XinzhiNavActivity.this, "选中菜单："+vm.getSelectLeftNav().getNavName(), Toast.LENGTH_SHORT).show();


                //right
                mRightSectionAdapter.setLeftNav(vm.getSelectLeftNav());
                // The right adapter receives the selected entry first, and then its list is
                // replaced with labels suffixed by that entry's id.
                initRightDatas(vm.getSelectLeftNav().getNavId());

            }
        });
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_menu_xinzhi_nav;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        // The search item only shows a toast and consumes the event. Every other item falls
        // through to the base class.
        if(item.getItemId() == R.id.searchMenu) {
            Toast.makeText(this, "搜索...", Toast.LENGTH_SHORT).show();

            return true;
        }

        return super.onMenuItemClicked(item);
    }
}
