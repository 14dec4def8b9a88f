/*
 * Backs the home screen's data binding with a channel list, banner data and a manage-channel flag.
 * Each setter fires its BR id, which the layout and HomeFragment's callback listen for. Channels
 * come either from a fixed local list or from the server through HomeModel. The four click
 * handlers managerChannel, hookClick, goSearch and qrcode each build a JoinPoint from a static
 * part and wrap their ...Body method in a closure. They then hand it to SingleClickAspect, which
 * decides whether the body runs. The static parts are filled in the class initializer, so they
 * exist before any click.
 */
package com.selrario.szyapp.module.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.valvirel.commonlib.aspect.SingleClickAspect;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.PermissionUtil;
import com.quatevex.qrcode.ScannerActivity;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.BannerItemEntity;
import com.selrario.szyapp.data.entity.ChannelNavDataEntity;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.my.message.MyMessageActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HomeViewModel extends BaseViewModel {
    // Join point descriptions for the click handlers routed through SingleClickAspect
    private static JoinPoint.StaticPart managerChannelPart;
    private static JoinPoint.StaticPart hookClickPart;
    private static JoinPoint.StaticPart goSearchPart;
    private static JoinPoint.StaticPart qrcodePart;

    /**
     * Source of the server-side channel list used by getChannelNav.
     */
    private HomeModel model = new HomeModel();
    private List<BannerItemEntity> bannerData;
    /**
     * Null until the first local or server load completes.
     */
    private List<ChannelNavDataEntity> channelNavDataList;

    static {
        initStaticParts();
    }

    /**
     * Runs once at class load. Each static part names the public click method and its single View
     * parameter, so the join point passed to the aspect describes that method.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("HomeViewModel.java", HomeViewModel.class);
        managerChannelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "managerChannel", "com.selrario.szyapp.module.home.HomeViewModel",
                "android.view.View", "view", "", "void"), 89);
        hookClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hookClick", "com.selrario.szyapp.module.home.HomeViewModel",
                "android.view.View", "view", "", "void"), 96);
        goSearchPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goSearch", "com.selrario.szyapp.module.home.HomeViewModel",
                "android.view.View", "view", "", "void"), 102);
        qrcodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "qrcode", "com.selrario.szyapp.module.home.HomeViewModel",
                "android.view.View", "view", "", "void"), 107);
    }

    @Bindable
    public List<ChannelNavDataEntity> getChannelNavDataList() {
        return channelNavDataList;
    }

    public void setChannelNavDataList(List<ChannelNavDataEntity> channelNavDataList) {
        this.channelNavDataList = channelNavDataList;
        // HomeFragment listens on this id to rebuild the tabs.
        notifyPropertyChanged(BR.channelNavDataList);
    }

    @Bindable
    public List<BannerItemEntity> getBannerData() {
        return bannerData;
    }

    /**
     * Firing BR.bannerData makes bound views reread getBannerData.
     */
    public void setBannerData(List<BannerItemEntity> bannerData) {
        this.bannerData = bannerData;
        LogUtil.d("setBannerData");
        notifyPropertyChanged(BR.bannerData);
    }

    @Bindable
    public boolean isManageChannel() {
        return manageChannel;
    }

    public void setManageChannel(boolean manageChannel) {
        this.manageChannel = manageChannel;
        // Every toggle fires manageChannel, so each managerChannel click opens the channel list,
        // whether the flag becomes true or false.
        notifyPropertyChanged(BR.manageChannel);
    }

    /**
     * Starts false. HomeFragment reacts to each change of this flag, not to its value.
     */
    private boolean manageChannel;

    /**
     * Flips the flag, from false to true on one click and back to false on the next, and each flip
     * fires BR.manageChannel.
     */
    static final void managerChannelBody(HomeViewModel model, View view, JoinPoint point) {
        model.setManageChannel(!model.manageChannel);
    }

    /**
     * The state array order must match the closure's casts: view model at 0, view at 1, join point
     * at 2. Any Throwable from the aspect is rethrown unchecked.
     */
    public void managerChannel(View view) {
        try {
            JoinPoint point = Factory.makeJP(managerChannelPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new HomeViewModel$ManagerChannelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Starts LoginActivity from the clicked view's context.
     */
    static final void hookClickBody(HomeViewModel model, View view, JoinPoint point) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public void hookClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(hookClickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new HomeViewModel$HookClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Opens the search page from the clicked view's context.
     */
    static final void goSearchBody(HomeViewModel model, View view, JoinPoint point) {
        PageJumpUtil.goSearch(view.getContext(), 1);
    }

    public void goSearch(View view) {
        try {
            JoinPoint point = Factory.makeJP(goSearchPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new HomeViewModel$GoSearchClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Requires the view's context to be a BaseActivity, or the cast throws. ScannerActivity is
     * started for REQUEST_SCAN_CODE_RESULT only through PermissionUtil's CAMERA permission path.
     */
    static final void qrcodeBody(HomeViewModel model, View view, JoinPoint point) {
        BaseActivity context = (BaseActivity) view.getContext();
        PermissionUtil.runtTaskWithPermission(context, () ->
                ActivityStartUtil.startActForResult(context, ScannerActivity.class, Constant.REQUEST_SCAN_CODE_RESULT), Manifest.permission.CAMERA);
    }

    /**
     * Same join-point and closure pattern as managerChannel, with qrcodeBody as the body.
     */
    public void qrcode(final View view) {
        try {
            JoinPoint point = Factory.makeJP(qrcodePart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new HomeViewModel$QrcodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only logs the selected value.
     */
    public void select(String s) {
        LogUtil.d("select " + s);
    }

    /**
     * Builds five fixed channels with ids "0", "2", "3", "4" and "5" in tab order. fromArray with
     * this single argument emits the whole list as one item. As a result, setChannelNavDataList
     * runs once on the main thread, where HomeFragment's callback touches views.
     */
    public void getLocalChannelNav() {
        List<ChannelNavDataEntity> list = new ArrayList<>();
        ChannelNavDataEntity channelNavDataEntity = new ChannelNavDataEntity();
        channelNavDataEntity.setChannel_name("推荐");
        channelNavDataEntity.setId("0");
        list.add(channelNavDataEntity);
        ChannelNavDataEntity channelNavDataEntity1 = new ChannelNavDataEntity();
        channelNavDataEntity1.setChannel_name("产业新知");
        channelNavDataEntity1.setId("2");
        list.add(channelNavDataEntity1);
        ChannelNavDataEntity channelNavDataEntity2 = new ChannelNavDataEntity();
        channelNavDataEntity2.setChannel_name("实践新知");
        channelNavDataEntity2.setId("3");
        list.add(channelNavDataEntity2);
        ChannelNavDataEntity channelNavDataEntity3 = new ChannelNavDataEntity();
        channelNavDataEntity3.setChannel_name("数据报告");
        channelNavDataEntity3.setId("4");
        list.add(channelNavDataEntity3);
        ChannelNavDataEntity channelNavDataEntity4 = new ChannelNavDataEntity();
        channelNavDataEntity4.setChannel_name("政策法规");
        channelNavDataEntity4.setId("5");
        list.add(channelNavDataEntity4);
        addDisposable(Observable.fromArray(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChannelNavDataEntity>>() {
                    @Override
                    public void accept(List<ChannelNavDataEntity> list) throws Exception {
                        setChannelNavDataList(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * Loads channels from the server. A null or empty result leaves the current tabs in place, and
     * errors go to ExceptionHandle.
     */
    public void getChannelNav() {
        addDisposable(model.getChannelNav().compose(new ApiDataTransformer<List<ChannelNavDataEntity>>())
                .subscribe((channelNavDataEntities) -> {
                    if (channelNavDataEntities != null && channelNavDataEntities.size() > 0) {
                        setChannelNavDataList(channelNavDataEntities);
                    }
                }, e -> {
                    ExceptionHandle.handleException(e);
                }));
    }

    /**
     * Opens MyMessageActivity directly, without routing through SingleClickAspect.
     */
    public void goMessage(View view) {
        ActivityStartUtil.startAct(view.getContext(), MyMessageActivity.class);
    }

    // Lets checked exceptions from the aspect pass through without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
