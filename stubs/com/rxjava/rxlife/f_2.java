// Stand-in for RxLife's subscriber: delivers on the main thread, disposes at ON_DESTROY.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class f_2<T> implements LifecycleEventObserver {
    private final Observable<T> up;
    private final LifecycleOwner owner;
    private Disposable d;

    f_2(Observable<T> up, LifecycleOwner owner) {
        this.up = up;
        this.owner = owner;
    }

    public Disposable a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Lifecycle l = owner.getLifecycle();
        if (d != null || l.getCurrentState() == Lifecycle.State.DESTROYED) return Disposable.disposed();
        d = up.observeOn(AndroidSchedulers.mainThread()).doFinally(() -> l.removeObserver(this)).subscribe(onNext, onError);
        l.addObserver(this);
        return d;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) d.dispose();
    }
}
