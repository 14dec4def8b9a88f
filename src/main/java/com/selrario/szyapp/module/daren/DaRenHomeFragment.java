/*
 * Shows two child fragments in one container and switches between them from two tab labels,
 * enlarging the chosen label and hiding the other child. The focus tab needs a login: without one,
 * a login screen is started for a result, and a successful result clicks the focus tab again. The
 * publish button opens a popup menu attached to it, whose two entries start the article and
 * dynamic publishing screens. If the account is not set up yet, DiscoveryVm is asked to set it up
 * first, and its result opens the menu. An RxBus subscription refreshes the focus child after a
 * login event and is disposed in onDestroy.
 */
package com.selrario.szyapp.module.daren;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.valvirel.commonlib.util.BarUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.databinding.SyxzFragmentDarenBinding;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.daren.publish.article.PublishArticleActivity2;
import com.selrario.szyapp.module.daren.publish.dynamic.PublishDynamicActivty;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.StatisticsModuleEnum;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DaRenHomeFragment extends SyxzBaseLazyFragment {

    /**
     * Request code for the login screen started from the focus tab; onActivityResult only reacts
     * to this code.
     */
    private static final int REQUEST_LOGIN = 2000;
    private DiscoveryListFragment discoveryFragment;
    private DiscoveryFragment focusFragment;
    private SyxzFragmentDarenBinding binding;
    /**
     * 1 while the discovery tab is shown, 2 for the focus tab; onHiddenChanged reads it to leave
     * the focus tab after a logout.
     */
    private int currentPage;
    private AttachPopupView popupView;
    private CompositeDisposable compositeDisposable;

    private DiscoveryVm vm;

    /**
     * Left empty: all setup is done in initView.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_daren, container, false);

        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // Tab fragments restored by the child manager are reused, so a restore adds no second copy.
        Fragment restoredDiscovery = getChildFragmentManager().findFragmentByTag("discovery");
        Fragment restoredFocus = getChildFragmentManager().findFragmentByTag("focus");
        discoveryFragment = restoredDiscovery instanceof DiscoveryListFragment ? (DiscoveryListFragment) restoredDiscovery : DiscoveryListFragment.newInstance();
        focusFragment = restoredFocus instanceof DiscoveryFragment ? (DiscoveryFragment) restoredFocus : DiscoveryFragment.newInstance(2);
        // The view model is created here only when the account is not yet set up. The publish
        // button creates it on demand if the account state changed since then.
        if (!UserUtils.isInitMp()) {
            vm = ViewModelProviders.of(this).get(DiscoveryVm.class);
            getLifecycle().addObserver(vm);
            // Any emitted status code opens the menu; its value is not checked.
            vm.mInitMpResult.observe(this, statusCode -> showMenu());
        }


        // Sets page 1 and draws the discovery label at 1.2 scale in black, with the focus label
        // back at 1.0 in grey.
        binding.tvDiscovery.setOnClickListener(v -> {
            currentPage = 1;
            binding.viewFocus.setVisibility(View.GONE);
            binding.tvDiscovery.setScaleX(1.2f);
            binding.tvDiscovery.setScaleY(1.2f);
            binding.tvDiscovery.setTextColor(ContextCompat.getColor(getActivity(), R.color.syxz_color_black));

            binding.tvFocus.setScaleX(1.0f);
            binding.tvFocus.setScaleY(1.0f);
            binding.tvFocus.setTextColor(ContextCompat.getColor(getActivity(), R.color.syxz_color_646464));

            showFragment(discoveryFragment, focusFragment);
        });

        binding.tvFocus.setOnClickListener(v -> {
            // The statistics event is recorded before the login check, so taps by logged-out users
            // count as well.
            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_XINZHIDAREN_GUANZHU);

            if (UserUtils.isLogin()) {
                currentPage = 2;
                binding.viewFocus.setVisibility(View.VISIBLE);
                binding.viewDiscovery.setVisibility(View.GONE);

                binding.tvDiscovery.setScaleX(1.0f);
                binding.tvDiscovery.setScaleY(1.0f);
                binding.tvDiscovery.setTextColor(ContextCompat.getColor(getActivity(), R.color.syxz_color_646464));
                binding.tvFocus.setScaleX(1.2f);
                binding.tvFocus.setScaleY(1.2f);
                binding.tvFocus.setTextColor(ContextCompat.getColor(getActivity(), R.color.syxz_color_black));

                showFragment(focusFragment, discoveryFragment);
            } else {
                // Started for a result so that onActivityResult can open this tab once the login
                // succeeds.
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), REQUEST_LOGIN);
            }
        });
        binding.ivPublish.setOnClickListener(v -> {
            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_XINZHIDAREN_FABU);

            if (UserUtils.isLogin()) {
                // An account that is already set up gets the menu at once; otherwise the setup
                // call below opens it through mInitMpResult.
                if (UserUtils.isInitMp()) {
                    showMenu();
                } else {
                    // vm is null here only if the account was already set up when initView ran, so
                    // the model and its observer are made now, once.
                    if (vm == null) {
                        vm = ViewModelProviders.of(this).get(DiscoveryVm.class);
                        getLifecycle().addObserver(vm);
                        vm.mInitMpResult.observe(this, statusCode -> showMenu());
                    }
                    vm.initDaRenAccount();
                }
            } else {
                ActivityStartUtil.jump2Login(getActivity());
            }
        });

        compositeDisposable = new CompositeDisposable();
        // Reacts only to events tagged "loginEvent" whose payload is the String "1"; other tags
        // and payloads are ignored.
        Disposable disposable = RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    if (TextUtils.equals("loginEvent", event.getTag())) {
                        if (event.getT() instanceof String && TextUtils.equals("1", (String) event.getT())) {
                            if (focusFragment != null) {
                                focusFragment.updateFocusData();
                            }
                        }
                    }
                });
        compositeDisposable.add(disposable);

        // Selects the discovery tab at start, which also adds the discovery child to the container
        // through showFragment.
        binding.tvDiscovery.callOnClick();
        return binding.getRoot();
    }

    /**
     * Builds a new popup on each call and keeps it in popupView so the entry handlers can dismiss
     * it after starting their screen.
     */
    private void showMenu() {
        popupView = new AttachPopupView(getActivity()) {
            @Override
            protected Drawable getPopupBackground() {
                // A colour of 0 is fully transparent, so only the menu layout itself is drawn.
                return new ColorDrawable(0);
            }


            @Override
            protected void onCreate() {
                super.onCreate();
                findViewById(R.id.tvSendArticle).setOnClickListener(v -> {
                    ActivityStartUtil.startAct(DaRenHomeFragment.this.getActivity(),
                            new Intent(DaRenHomeFragment.this.getActivity(), PublishArticleActivity2.class));

                    DaRenHomeFragment.this.popupView.dismiss();
                });

                findViewById(R.id.tvSendDynamic).setOnClickListener(v -> {
                    ActivityStartUtil.startAct(DaRenHomeFragment.this.getActivity(),
                            new Intent(DaRenHomeFragment.this.getActivity(), PublishDynamicActivty.class));

                    DaRenHomeFragment.this.popupView.dismiss();
                });
            }

            @Override
            protected int getImplLayoutId() {
                return R.layout.syxz_layout_daren_menu_popupview;
            }
        };

        // Placed below the publish button, moved by 12 on x and -6 on y, with no dimmed
        // background; toggle shows the popup, or dismisses it if it is already showing.
        new XPopup.Builder(getActivity())
                .atView(binding.ivPublish)
                .popupPosition(PopupPosition.Bottom)
                .offsetY(-6)
                .offsetX(12)
                .hasShadowBg(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popupView)
                .toggle();
    }

    /**
     * Adds the child on its first show under the tag "discovery" or "focus", the tags initView
     * looks up after a restore. commitAllowingStateLoss lets this run after the state has been
     * saved, for example when called from onActivityResult, without throwing.
     */
    private void showFragment(Fragment showFragment, Fragment hideFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!showFragment.isAdded()) {
            transaction.add(R.id.flContainer, showFragment, showFragment == discoveryFragment ? "discovery" : "focus");
        }
        transaction.show(showFragment).hide(hideFragment).commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, the status bar is set to white again. If the user logged out while
        // on the focus tab, the view falls back to discovery.
        if (!hidden) {
            BarUtil.initWhiteStatusBar(getActivity());
            if (!UserUtils.isLogin() && currentPage == 2) {
                binding.tvDiscovery.callOnClick();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled login leaves the current tab as it is.
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            binding.tvFocus.callOnClick();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if initView never ran.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
