/*
 * Shows a content list for one channel. The factories pack name, type, channelId and optionally
 * mime into the fragment arguments, and onCreate unpacks them into fields. onCreateView then binds
 * a XinzhiNavContentVm, sets the progress state and starts loading. The framework calls onCreate
 * before onCreateView, so the fields are filled by the time they reach the view model. The options
 * menu offers sharing based on header data held by the view model.
 */
package com.selrario.szyapp.module.home.xzlist;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzFragmentXinzhiNavContentListBinding;
import com.selrario.szyapp.util.ShareContentUtils;

public class XinzhiNavContentListFragment extends SyxzBaseFragment {

    private SyxzFragmentXinzhiNavContentListBinding mNavContentListDatabinding;
    private XinzhiNavContentVm vm;

    private String channelId;
    private String name, mime, retrieval_type;

    /**
     * Leaves mime out of the arguments, so onCreate reads it as null.
     */
    public static XinzhiNavContentListFragment newInstance(String channelId, String name, String type) {

        Bundle args = new Bundle();

        args.putString("name", name);
        args.putString("type", type);
        args.putString("channelId", channelId);

        XinzhiNavContentListFragment fragment = new XinzhiNavContentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static XinzhiNavContentListFragment newInstance(String channelId, String name, String mime, String type) {

        Bundle args = new Bundle();

        args.putString("name", name);
        args.putString("mime", mime);
        args.putString("type", type);
        args.putString("channelId", channelId);

        XinzhiNavContentListFragment fragment = new XinzhiNavContentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mNavContentListDatabinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_xinzhi_nav_content_list, container, false);

        // Required for the fragment's own menu, from getMenuLayoutId, to take part in the options
        // menu.
        setHasOptionsMenu(true);

        initToolbar(mNavContentListDatabinding.includeToolbar.toolbar);
        mNavContentListDatabinding.includeToolbar.title.setText(name);

        // Scoped to this fragment, so the same instance survives configuration changes.
        // Registering it as a lifecycle observer lets it receive the fragment's lifecycle events.
        vm = ViewModelProviders.of(this).get(XinzhiNavContentVm.class);
        getLifecycle().addObserver(vm);
        //显示进度条
        vm.stateController.setState("progress");

        mNavContentListDatabinding.setVm(vm);
        vm.setName(name);
        vm.setMime(mime);
        vm.setChannelId(channelId);
        vm.setRetrieval_type(retrieval_type);

        // A type of "article" selects the second loader; any other value, including null, selects
        // the first. Both loaders are called with null and "loading".
        if(TextUtils.equals("article", retrieval_type)) {
            vm.getKnowledgeGraphArticleList2(null, "loading");
        } else {
            vm.getKnowledgeGraphArticleList(null, "loading");
        }

        return mNavContentListDatabinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getArguments().getString("name");
        mime = getArguments().getString("mime");
        // channelId falls back to "0" when absent, while name, mime and type stay null when
        // absent.
        channelId = getArguments().getString("channelId", "0");
        retrieval_type = getArguments().getString("type");
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_detail_menu;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        if(item.getItemId() == R.id.detailMoreMenu) {
            // Nothing is shared until the view model holds header data, but the tap is still
            // consumed. The share count for channelId is recorded only from the dialog's callback.
            if(vm.getAtalasRvHeaderDataEntity()!=null){
                ShareContentData data = new ShareContentData(
                        vm.getAtalasRvHeaderDataEntity().getAtalasTagName(),
                        vm.getAtalasRvHeaderDataEntity().getAtalasTagBrief(),
                        vm.getAtalasRvHeaderDataEntity().getAtalasChannelIcon(),
                        vm.getAtalasRvHeaderDataEntity().getAtalasH5());

                ShareContentUtils.showShareDialog(getActivity(),data,()->{
                    //分享记录
                    vm.shareCount(channelId);
                });
            }

            return  true;
        }
        return super.onMenuItemClicked(item);
    }
}
