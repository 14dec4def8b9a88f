package com.selrario.szyapp.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModel;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.PropertyChangeRegistry;

import com.selrario.szyapp.BR;
import com.valvirel.commonlib.util.PageStateUtils;
import com.valvirel.commonlib.util.State;

import cz.kinst.jakub.view.StatefulLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View-model base of every screen: a bindable observable, a lifecycle observer (connected on create,
 * disconnected on destroy) and the owner of the screen's requests, disposed when it is cleared.
 */
public class BaseViewModel extends ViewModel implements Observable, LifecycleObserver {

    /**
     * The lifecycle-aware counterpart of state; nothing here keeps the two in step.
     */
    public MutableLiveData<State> pageStatus = new MutableLiveData<>();

    /** The page's load state, watched by screens that switch their own views on it. */
    public ObservableField<State> state = new ObservableField<>();

    /** Drives the screen's StatefulLayout (progress, content, empty, error), bound by the layout. */
    public StatefulLayout.StateController stateController = PageStateUtils.getStateController();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Created on the first registration. transient keeps the listeners out of serialization.
     */
    private transient PropertyChangeRegistry mCallbacks;

    @Bindable
    public StatefulLayout.StateController getStateController() {
        return stateController;
    }

    public void setStateController(StatefulLayout.StateController stateController) {
        this.stateController = stateController;
        // Tells the bound layout to read the new controller. BR.stateController exists because the
        // getter is @Bindable.
        notifyPropertyChanged(BR.stateController);
    }

    public State getState() {
        return state.get();
    }

    public void setState(State state) {
        // ObservableField notifies its own watchers, so no notifyPropertyChanged is needed.
        this.state.set(state);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /** Drops the requests still running, e.g. before a refresh starts new ones. */
    public void clearDisposable() {
        // clear disposes the requests but keeps the container usable for new ones.
        compositeDisposable.clear();
    }

    /** Reports a share of the content to the server; screens with shareable content override it. */
    public void shareCount(String contentId, String contentType) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void connectListener() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void disconnectListener() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs once the screen is finished for good, not on a configuration change.
        compositeDisposable.clear();
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Only the lazy creation is locked; the registry itself is used outside the lock.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                // No listener has registered yet, so there is nothing to tell.
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
