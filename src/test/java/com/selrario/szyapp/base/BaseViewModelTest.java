/*
 * Checks two things about BaseViewModel. First, as a lifecycle observer, it connects its listeners
 * on create and disconnects them on destroy. Second, as a data-binding Observable, it notifies
 * only registered callbacks and disposes the requests it holds when its ViewModelStore is cleared.
 */
package com.selrario.szyapp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelStore;
import android.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.selrario.szyapp.AgainApp;

/** A screen's view model, observed by the screen's lifecycle and by its binding. */
@RunWith(RobolectricTestRunner.class) // a view model starts with its state views, inflated in the app
@Config(application = AgainApp.class)
public class BaseViewModelTest {

  /**
   * Public and static with an implicit no-argument constructor, so NewInstanceFactory can create
   * it by reflection. Each override records its call after super runs, keeping the order of calls.
   */
  public static class ScreenVm extends BaseViewModel {
    final List<String> calls = new ArrayList<>();

    @Override
    public void connectListener() {
      super.connectListener();
      calls.add("connect");
    }

    @Override
    public void disconnectListener() {
      super.disconnectListener();
      calls.add("disconnect");
    }
  }

  /** Held here: the registry keeps its owner only weakly and skips events once it is collected. */
  private LifecycleOwner owner;

  @Test
  public void connectsOnCreateAndDisconnectsOnDestroy() {
    ScreenVm vm = new ScreenVm();
    // The one-element array lets the owner lambda return a registry that is built after the lambda
    // and needs that owner in its constructor.
    LifecycleRegistry[] registries = new LifecycleRegistry[1];
    owner = () -> registries[0];
    LifecycleRegistry registry = registries[0] = new LifecycleRegistry(owner);
    registry.addObserver(vm);

    // ON_START and ON_STOP must add nothing, so the list holds exactly the two entries.
    registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

    assertEquals(List.of("connect", "disconnect"), vm.calls);
  }

  @Test
  public void clearingDisposesRequestsAndPropertyChangesReachTheBinding() {
    ViewModelStore store = new ViewModelStore();
    ScreenVm vm = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(ScreenVm.class);
    List<Integer> changed = new ArrayList<>();
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        changed.add(propertyId);
      }
    };
    // Id 1 is notified before the callback is added and id 185 after it is removed, so only 184
    // may be recorded.
    vm.notifyPropertyChanged(1);
    vm.addOnPropertyChangedCallback(callback);
    vm.notifyPropertyChanged(184);
    vm.removeOnPropertyChangedCallback(callback);
    vm.notifyPropertyChanged(185);
    assertEquals(List.of(184), changed);

    Disposable request = Disposables.empty();
    vm.addDisposable(request);
    // Clearing the store clears the view model, which must dispose the request it was given.
    store.clear();
    assertTrue(request.isDisposed());
  }
}
