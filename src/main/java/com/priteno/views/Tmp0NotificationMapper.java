/*
 * Wraps a Kotlin Function1 as an RxJava Function whose apply hands the element and the labels
 * $tmp0 and p0 to FunctionInvoker.invokeChecked, then casts the result to NotificationMessage;
 * another non-null type throws ClassCastException.
 */
package com.priteno.views;

import com.priteno.activities.FunctionInvoker;

import com.priteno.model.NotificationMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Tmp0NotificationMapper implements Function {
    public final Function1 function;

    public Tmp0NotificationMapper(Function1 function0) {
        this.function = function0;
    }

    @Override
    public final Object apply(Object object) {
        return (NotificationMessage) FunctionInvoker.invokeChecked(function, "$tmp0", object, "p0", object);
    }
}
