/*
 * Shows the product list for one mpId by handing all loading and state to a ProductVm. newInstance
 * stores the mpId in the arguments bundle, and onCreate copies it into mpId. onCreateView then
 * inflates the binding, gets the ViewModel and registers it as a lifecycle observer. It sets the
 * "progress" state, binds the ViewModel, gives it the mpId and two "0" keys, and requests the
 * first page. Everything shown after that comes from the ViewModel's bindable properties.
 */
package com.selrario.szyapp.module.xinzhihao.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.ProductResolveIdeaAdapter;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.databinding.SyxzFragmentProductResolveIdeaBinding;

public class ProductResolveIdeaFragment extends SyxzBaseFragment {
    private SyxzFragmentProductResolveIdeaBinding mBinding;
    private ProductResolveIdeaAdapter mAdapter;
    private String mpId;
    private ProductVm mVm;


    public ProductResolveIdeaFragment() {
    }

    /**
     * Create the fragment through this method: onCreate reads mpId from the arguments bundle, and
     * the no-argument constructor sets no arguments.
     */
    public static ProductResolveIdeaFragment newInstance(String mpId) {
        Bundle args = new Bundle();
        args.putString("mpId", mpId);
        ProductResolveIdeaFragment fragment = new ProductResolveIdeaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        mpId = arguments.getString("mpId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_product_resolve_idea, container, false);
        // The ViewModel is scoped to this fragment, so it is reused across view recreation; its
        // minKey and maxKey are reset below so a recreated view loads the first page again.
        mVm = ViewModelProviders.of(this).get(ProductVm.class);
        getLifecycle().addObserver(mVm);
        mVm.stateController.setState("progress");
        mBinding.setVm(mVm);

        mVm.setMpId(mpId);
        mVm.setMinKey("0");
        mVm.setMaxKey("0");
        // A null RefreshLayout, the "loading" type and both keys at "0" together select the
        // first-load branch in ProductVm. That branch replaces the list, takes both cursors from
        // the response and switches the state to "content".
        mVm.getProductListByMpID(null, "loading");
        return mBinding.getRoot();
    }
}
