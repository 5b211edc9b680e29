/*
 * Wraps a one-argument Kotlin function as an RxJava Predicate for filtering emitted items.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class RateUsPredicateAdapter implements Predicate {
    public final Function1 function;

    public RateUsPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        RateUsManager rateUsManager = RateUsManager.INSTANCE;
        // Unboxing requires a non-null Boolean result; otherwise test throws, and RxJava passes
        // the exception to onError.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
