/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose result must be a Boolean.
 */
package com.priteno.views;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationBooleanMapperFirst implements Function {
    public final Function1 mapper;

    public NotificationBooleanMapperFirst(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // Any other result type fails here with ClassCastException.
        return (Boolean) this.mapper.invoke(obj);
    }
}
