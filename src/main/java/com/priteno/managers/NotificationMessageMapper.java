/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose apply returns a
 * NotificationMessage, for use in map.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import com.priteno.model.NotificationMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationMessageMapper implements Function {
    public final Function1 mapper;

    public NotificationMessageMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object t) {
        // A non-null result of any other type throws ClassCastException here.
        return (NotificationMessage) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", t, "p0", t);
    }
}
