/*
 * Holds the state of the tag contribution form, loads the channel choices and sends the finished
 * contribution. Each setter stores its value and raises a property change so bound views refresh.
 * The channel list comes from getChannleList into channelDatas. showSelect builds a bottom sheet
 * from that list, and tapping an item fills channelId and channelName. submitContribute then
 * checks tag name, channel id and description in that order. If all are present it posts them,
 * with contact only when non-empty, and on success it shows a toast and finishes the current
 * activity.
 */
package com.selrario.szyapp.module.atlas.contribute;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.view.SheetDialog;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.ChannelEntity;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class ContributeVm extends BaseViewModel {

    private String tagName;

    /**
     * Set only through the channel picker in showSelect. It is the value submitContribute checks
     * and sends, while channelName is only for display.
     */
    private String channelId;

    private String channelName;

    private String description;

    private String contact;

    /**
     * Stays null until getChannleList succeeds, and showSelect does nothing while it is null or
     * empty.
     */
    private List<ChannelEntity> channelDatas;

    @Bindable
    public List<ChannelEntity> getChannelDatas() {
        return channelDatas;
    }

    public void setChannelDatas(List<ChannelEntity> channelDatas) {
        this.channelDatas = channelDatas;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
        notifyPropertyChanged(260);
    }


    /**
     * Validation stops at the first missing value and shows one toast for it. For example, with a
     * tag name but no channel chosen, only the channel prompt appears and no request is made.
     */
    public void submitContribute(View view) {

        // The base parameters are fetched before validation; if a check fails the map is simply
        // dropped.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        if (TextUtils.isEmpty(tagName)) {
            Toast.makeText(view.getContext(), "请输入图谱标签名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(channelId)) {
            Toast.makeText(view.getContext(), "请选择所属频道", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(description)) {
            Toast.makeText(view.getContext(), "请输入标签描述信息", Toast.LENGTH_SHORT).show();
            return;
        }
        requestParams.put("tag_name", tagName);
        requestParams.put("channel_id", channelId);
        requestParams.put("description", description);
        // An empty or null contact leaves the key out of the request instead of sending an empty
        // value.
        if (!TextUtils.isEmpty(contact)) {
            requestParams.put("contact", contact);
        }
        // On success, a toast is shown and ActivityUtils.finishActivity closes the screen. On
        // failure, the error message is shown as a toast, the form stays open and the user can
        // submit again.
        Disposable disposable = RetrofitUtil.getService().contributionAtlas(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataTransformer<>())
                .subscribe(o -> {
                    // The application context is used for toasts in the callbacks, so they do not
                    // depend on the view passed to this method.
                    Toast.makeText(App.getInstance(), "您已成功贡献标签", Toast.LENGTH_SHORT).show();
                    ActivityUtils.finishActivity();
                }, throwable -> {
                    Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
        // The subscription is registered with the base view model, so it can be disposed together
        // with the others.
        addDisposable(disposable);
    }

    public void getChannleList() {

        Map<String, String> params = RequestParamUtil.getRequestParams();
        Disposable disposable = RetrofitUtil.getService().getContributionAtlasChannelList(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribe(jsonObject -> {
                    // The response's "list" array is converted to ChannelEntity objects and stored
                    // through setChannelDatas, which notifies any bound views.
                    JsonArray jsonArr = JsonUtils.getJsonArrByKey(jsonObject, "list");
                    setChannelDatas(JsonUtils.jsonArr2List(jsonArr, ChannelEntity.class));
                }, throwable -> {
                });
        addDisposable(disposable);
    }


    public void showSelect(View view) {
        // The sheet opens only once at least one channel has loaded. Taps made before that have no
        // effect.
        if (channelDatas != null && channelDatas.size() > 0) {
            SheetDialog sheetDialog = new SheetDialog(view.getContext());
            // The sheet layout is bound here to the channel list, a row adapter that shows each
            // channel name, and an item-click listener.
            View layout = LayoutInflater.from(App.getInstance()).inflate(R.layout.syxz_layout_select_item, null);
            ViewDataBinding dataBinding = DataBindingUtil.bind(layout);
            dataBinding.setVariable(73, channelDatas);
            dataBinding.setVariable(59, new BaseQuickAdapter<ChannelEntity, BaseViewHolder>(R.layout.syxz_layout_drop_down_list_item) {
                @Override
                protected void convert(BaseViewHolder helper, ChannelEntity item) {
                    helper.setText(R.id.tvChannleName, item.getChannelName());
                }
            });
            dataBinding.setVariable(136, (BaseQuickAdapter.OnItemClickListener) (adapter, view1, position) -> {
                // The tapped row's entity supplies both the id used for submission and the name
                // shown on the form, then the sheet is dismissed.
                ChannelEntity item = (ChannelEntity) adapter.getItem(position);
                setChannelId(item.getChannelId());
                setChannelName(item.getChannelName());
                sheetDialog.dismissDialog();
            });
            sheetDialog.showDialog(layout);
        }
    }


}
