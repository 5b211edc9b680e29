/*
 * Adapts a one-argument Kotlin function to RxJava's Predicate. The input goes through
 * FunctionInvoker.invokeChecked, and the Boolean result is unboxed, so null throws
 * NullPointerException.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter162 implements Predicate {
    public final Function1 function;

    public PredicateAdapter162(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
