/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each item to an
 * ObservableSource for flatMap-style operators.
 */
package com.priteno.views;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationObservableMapperSecond implements Function {
    public final Function1 mapper;

    public NotificationObservableMapperSecond(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object it) {
        // The cast throws ClassCastException if the function returns a non-ObservableSource value.
        return (ObservableSource) this.mapper.invoke(it);
    }
}
