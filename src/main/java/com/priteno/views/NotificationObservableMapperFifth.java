/*
 * Wraps a Kotlin function as an RxJava Function that returns an ObservableSource, the shape
 * operators such as flatMap take.
 */
package com.priteno.views;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationObservableMapperFifth implements Function {
    public final Function1 mapper;

    public NotificationObservableMapperFifth(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast fails with ClassCastException if the wrapped function returns anything else.
        return (ObservableSource) this.mapper.invoke(obj);
    }
}
