/*
 * Wraps a Kotlin one-argument function as an RxJava Function that yields a Boolean.
 */
package com.priteno.views;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationBooleanMapperThird implements Function {
    public final Function1 mapper;

    public NotificationBooleanMapperThird(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any other result type.
        return (Boolean) this.mapper.invoke(obj);
    }
}
