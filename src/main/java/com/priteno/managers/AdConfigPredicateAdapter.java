/*
 * Wraps a one-argument Kotlin function as an RxJava Predicate, letting a lambda decide which
 * emitted items continue downstream.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class AdConfigPredicateAdapter implements Predicate {
    public final Function1 function;

    public AdConfigPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        PairToAdConfigMapper pairToAdConfigMapper = PairToAdConfigMapper.INSTANCE;
        // The result is unboxed, so the wrapped function must return a non-null Boolean or test
        // throws instead of answering.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
