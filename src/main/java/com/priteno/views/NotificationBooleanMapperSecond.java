/*
 * Wraps a Kotlin one-argument function as an RxJava Function and casts each result to Boolean.
 */
package com.priteno.views;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationBooleanMapperSecond implements Function {
    public final Function1 mapper;

    public NotificationBooleanMapperSecond(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Boolean result throws ClassCastException at this cast.
        return (Boolean) this.mapper.invoke(obj);
    }
}
