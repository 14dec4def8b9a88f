/*
 * Shows a full-height bottom sheet where the user reorders, removes and adds news channels, then
 * reports the result back to a target fragment. onCreate reads the current index and both lists
 * from the arguments, and onCreateView builds the two lists. onStart sizes and expands the sheet
 * and keeps the behavior that is later used to close it. Deleting from the top grid puts the item
 * back into its matching recommended section, and tapping a recommended item appends it to the top
 * grid; both actions set the channels_need_update preference. On dismiss, the index and both
 * adapters' edited lists go out through onActivityResult with request code 1000.
 */
package com.selrario.szyapp.module.newbusiness;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.databinding.SyxzFragmentChannelDialogBinding;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChannelManagerBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Index of the chosen channel, sent back on dismiss. It stays -1 when no arguments are given,
     * and it is replaced by the tapped position when a top-grid item is clicked outside edit mode.
     */
    private int currentItem = -1;
    private SyxzFragmentChannelDialogBinding viewDataBinding;
    private MyChannelAdapter myChannelAdapter;
    private RecommendChannelAdapter channelRecommendAdapter;
    private List<NewBusinessChannelItem> channelMyItemList;
    private List<NewbusinessChannelSectionItem> channelRecommendItemList;
    private ItemTouchHelperCallback itemTouchHelperCallback;

    /**
     * Set in onStart once the sheet view exists; while it is null, dismissPage does nothing.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * Pixels taken off the screen height in getHeight, so it must be set before onStart to change
     * the sheet size.
     */
    private int topOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, both lists stay null and currentItem keeps -1.
        Bundle bundle = getArguments();
        if(bundle != null){
            currentItem = bundle.getInt("currentItem");
            channelMyItemList = bundle.getParcelableArrayList("channelMyItemList");
            channelRecommendItemList = bundle.getParcelableArrayList("channelRecommendItemList");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SYXZTransparentBottomSheetStyle);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater,R.layout.syxz_fragment_channel_dialog,container,false);
        viewDataBinding.ivClose.setOnClickListener(v -> {
            dismissPage();
        });

        // Toggles edit mode. The adapter rebinds every row to show or hide the delete tags, and
        // the drag flags switch with it, so items can only be dragged while editing.
        viewDataBinding.tvEditChannel.setOnClickListener(v -> {
            if(myChannelAdapter.isEdit()){
                //点击完成
                viewDataBinding.tvEntryChannel.setText(R.string.syxz_channel_click_enter);
                viewDataBinding.tvEditChannel.setText(R.string.syxz_channel_edit);
                myChannelAdapter.setEdit(false);
                itemTouchHelperCallback.setEnableDragFlags(false);
            }else{
                //点击编辑
                viewDataBinding.tvEntryChannel.setText(R.string.syxz_channle_drag_channel);
                viewDataBinding.tvEditChannel.setText(R.string.syxz_channel_complete);
                myChannelAdapter.setEdit(true);
                itemTouchHelperCallback.setEnableDragFlags(true);
            }
        });

        // Each list's listener writes into the other list's adapter, so both adapters are created
        // here before the user can tap anything.
        initTopRv();

        initBottomRv();

        return viewDataBinding.getRoot();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no target fragment, nothing is reported and the drag flags are left as they are.
        if(getTargetFragment() == null){
            return;
        }
        // dragFlags is static, so it is reset here so that it does not stay enabled for the next
        // callback instance.
        if(itemTouchHelperCallback != null){
            itemTouchHelperCallback.setEnableDragFlags(false);
        }
        Intent intent = new Intent();
        intent.putExtra("currentItem",currentItem);
        // Sends the adapters' current lists, including reorders, removals and additions made in
        // the sheet; the receiver reads them under these keys.
        intent.putParcelableArrayListExtra("channelItemMyList", (ArrayList<? extends Parcelable>) myChannelAdapter.getData());
        intent.putParcelableArrayListExtra("channelRecommendItemList", (ArrayList<? extends Parcelable>) channelRecommendAdapter.getData());
        getTargetFragment().onActivityResult(1000, Activity.RESULT_OK, intent);
    }

    private void initBottomRv() {
        channelRecommendAdapter = new RecommendChannelAdapter();
        // Tapping a recommended item appends it to the end of the top grid and sets the preference
        // flag marking that the channel lists changed.
        channelRecommendAdapter.setListener(item -> {
            if(myChannelAdapter != null){
                myChannelAdapter.addData(item);
                SpUtils.putBoolean(App.getInstance(), "channels_need_update",true);
            }
        });

        viewDataBinding.rvRecommendChannels.setAdapter(channelRecommendAdapter);
        channelRecommendAdapter.setNewData(channelRecommendItemList);


    }


    private void initTopRv() {
        myChannelAdapter = new MyChannelAdapter();
        // Positions 0 and 1 are fixed: they cannot be dragged, dropped onto or deleted, and their
        // rows are drawn in the fixed-position colour.
        myChannelAdapter.setFixPosList(0,1);
        itemTouchHelperCallback = new ItemTouchHelperCallback(myChannelAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(viewDataBinding.rvMyChannels);
        myChannelAdapter.setDelOrClickListener(new MyChannelAdapter.DelLOrClickistener() {
            @Override
            public void delMyChannelItem(int pos, NewBusinessChannelItem item) {
                if(channelRecommendAdapter != null){
                    SpUtils.putBoolean(App.getInstance(), "channels_need_update",true);

                    // The removed item goes back to the head of the first section whose group id
                    // equals its own, and TextUtils.equals treats two null ids as equal. If no
                    // section matches, the item only leaves the top grid.
                    List<NewbusinessChannelSectionItem> sectionItemList = channelRecommendAdapter.getData();
                    int position = -1;
                    for(int i = 0; i < sectionItemList.size() ; i++){
                        NewbusinessChannelSectionItem sectionItem = sectionItemList.get(i);
                        if(TextUtils.equals(sectionItem.getGroupId(),item.getGroupId())){
                            sectionItem.getDataList().add(0,item);
                            position = i;
                            break;
                        }
                    }
                    if(position != -1){
                        // Only the nested adapter of that section row is refreshed when the row is
                        // laid out. findViewHolderForAdapterPosition returns null for a row that
                        // is off screen, so that row is marked changed and rebound when shown.
                        BaseViewHolder holder1 = (BaseViewHolder) viewDataBinding.rvRecommendChannels.findViewHolderForAdapterPosition(position);
                        if(holder1 == null){
                            channelRecommendAdapter.notifyItemChanged(position);
                        }else{
                            RecyclerView rvItem = holder1.getView(R.id.rvItem);
                            BaseQuickAdapter adapter = (BaseQuickAdapter) rvItem.getAdapter();
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
            }

            @Override
            public void clickMyChannelItem(int pos, NewBusinessChannelItem item) {
                // Records the tapped position and closes the sheet, so onDismiss reports this
                // position as currentItem.
                currentItem = pos;
                dismissPage();
            }
        });

        viewDataBinding.rvMyChannels.addItemDecoration(new GridVerticalItemDecoration(getContext(),4,12,12,12,0));
        viewDataBinding.rvMyChannels.setAdapter(myChannelAdapter);
        myChannelAdapter.setNewData(channelMyItemList);

    }

    private void dismissPage() {
        // Hiding the sheet through its behavior makes BottomSheetDialog close itself, which then
        // runs onDismiss.
        if(behavior != null && behavior.getState() != BottomSheetBehavior.STATE_HIDDEN){
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();

        // Taps outside the sheet do not close it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        // design_bottom_sheet is the frame that BottomSheetDialog wraps the content in. Its height
        // comes from getHeight, and the sheet opens fully expanded instead of at peek height.
        FrameLayout bottomSheet =
                bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getHeight();
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Returns the screen height minus topOffset; for example, a 2340-pixel window with topOffset
     * 200 gives a 2140-pixel sheet. API 30 and up use the current window bounds, and older
     * versions use the display metrics. 1920 is returned when there is no context or window
     * manager.
     */
    private int getHeight() {
        Context context = getContext();
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return wm.getCurrentWindowMetrics().getBounds().height() - getTopOffset();
                }
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                return dm.heightPixels - getTopOffset();
            }
        }
        return 1920;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}
