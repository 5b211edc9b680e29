/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose apply returns a Boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class UnitBooleanMapper implements Function {
    public final Function1 mapper;

    public UnitBooleanMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object t) {
        // A null result passes the cast; any other non-Boolean result throws.
        return (Boolean) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", t, "p0", t);
    }
}
