/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each input to a Boolean.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BooleanConverter implements Function {
    public final Function1 mapper;

    public BooleanConverter(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A result that is not a Boolean throws ClassCastException; null passes the cast.
        return (Boolean) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
