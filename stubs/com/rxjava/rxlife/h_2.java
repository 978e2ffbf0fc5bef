// Stand-in for RxLife's converter factory binding an Observable to a LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;
import io.reactivex.rxjava3.core.ObservableConverter;

public final class h_2 {
    private h_2() {}

    public static <T> ObservableConverter<T, f_2<T>> c(LifecycleOwner owner) {
        return up -> new f_2<>(up, owner);
    }
}
