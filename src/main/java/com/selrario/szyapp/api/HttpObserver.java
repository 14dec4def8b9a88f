/*
 * Bridges RxJava callbacks to a view model: each subscription is registered with the
 * BaseViewModel, values go to onSuccess, and errors go to onFailed only when ExceptionHandle does
 * not report them as handled.
 */
package com.selrario.szyapp.api;

import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpObserver<T> implements Observer<T> {

    private BaseViewModel baseViewModel;

    public HttpObserver(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        baseViewModel.addDisposable(d);
    }

    @Override
    public void onNext(T t) {
        LogUtil.d("onNext:" + t);
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.d("onError:" + e.getMessage());
        // A true result from ExceptionHandle means the error was dealt with there, so onFailed is
        // skipped.
        if (!handleError(e)) {
            onFailed(e);
        }
    }

    @Override
    public void onComplete() {

    }

    public void onFailed(Throwable e) {

    }

    private boolean handleError(Throwable t) {
        return ExceptionHandle.handleException(t);
    }

    public abstract void onSuccess(T t);
}
