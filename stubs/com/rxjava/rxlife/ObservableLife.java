// Stand-in for RxLife's subscriber: delivers on the main thread, disposes at ON_DESTROY.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class ObservableLife<T> implements LifecycleEventObserver {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;
    private Disposable disposable;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (disposable != null || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return Disposable.disposed();
        disposable = upstream.observeOn(AndroidSchedulers.mainThread()).doFinally(() -> lifecycle.removeObserver(this)).subscribe(onNext, onError);
        lifecycle.addObserver(this);
        return disposable;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose();
    }
}
