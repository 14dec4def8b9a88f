package com.selrario.szyapp.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: each posted object reaches the subscribers of its type that are subscribed at
 * that moment.
 */
public class RxBus {

    /**
     * volatile makes the double-checked creation in getDefault publish a fully built bus.
     */
    private static volatile RxBus defaultInstance;

    /**
     * toSerialized lets post be called from any thread. A PublishSubject keeps nothing, so later
     * subscribers miss earlier events.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
