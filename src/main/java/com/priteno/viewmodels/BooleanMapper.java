/*
 * Wraps a Kotlin one-argument function as an RxJava Function producing a Boolean.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BooleanMapper implements Function {
    public final Function1 mapper;

    public BooleanMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // The result comes from FunctionInvoker.invokeChecked; a non-Boolean result throws
        // ClassCastException, and null passes.
        return (Boolean) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
