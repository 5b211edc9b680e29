/*
 * Wraps a Kotlin one-argument function as an RxJava Function producing an ObservableSource, the
 * form flatMap-style operators expect.
 */
package com.priteno.views;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationObservableMapperFirst implements Function {
    public final Function1 mapper;

    public NotificationObservableMapperFirst(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object it) {
        // Any result that is not an ObservableSource throws ClassCastException here.
        return (ObservableSource) this.mapper.invoke(it);
    }
}
