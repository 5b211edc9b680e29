/*
 * Turns a Kotlin one-argument function into an RxJava Function returning
 * NotificationMessage.PushAction; apply forwards its input and casts the result, which throws on
 * other types.
 */
package com.priteno.managers;

import com.priteno.model.NotificationMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PushActionMapper implements Function {
    public final Function1 function;

    public PushActionMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (NotificationMessage.PushAction) this.function.invoke(p0);
    }
}
