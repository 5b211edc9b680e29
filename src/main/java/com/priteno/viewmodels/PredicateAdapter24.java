/*
 * Turns a one-argument Kotlin function into an RxJava Predicate. test casts the value from
 * FunctionInvoker.invokeChecked to Boolean and unboxes it, so a null result throws.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter24 implements Predicate {
    public final Function1 function;

    public PredicateAdapter24(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
