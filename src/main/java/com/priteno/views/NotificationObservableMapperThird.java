/*
 * Wraps a Kotlin one-argument function as an RxJava Function producing an ObservableSource for
 * flatMap-style operators.
 */
package com.priteno.views;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationObservableMapperThird implements Function {
    public final Function1 mapper;

    public NotificationObservableMapperThird(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object it) {
        // The cast fails with ClassCastException for any other result type.
        return (ObservableSource) this.mapper.invoke(it);
    }
}
