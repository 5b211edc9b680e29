/*
 * Adapts a one-argument Kotlin function to RxJava's Predicate. test unboxes the Boolean that
 * FunctionInvoker.invokeChecked returns, so a null result throws NullPointerException.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter192 implements Predicate {
    public final Function1 function;

    public PredicateAdapter192(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
