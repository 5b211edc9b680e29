/*
 * Wraps a Kotlin one-argument function as an RxJava Function that returns a Boolean.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FlagMapper implements Function {
    public final Function1 mapper;

    public FlagMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A result that is not a Boolean throws ClassCastException; null passes the cast.
        return (Boolean) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
