/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose result is cast to Integer.
 */
package com.priteno.views;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationIntegerMapper implements Function {
    public final Function1 mapper;

    public NotificationIntegerMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Integer result throws ClassCastException here.
        return (Integer) this.mapper.invoke(obj);
    }
}
