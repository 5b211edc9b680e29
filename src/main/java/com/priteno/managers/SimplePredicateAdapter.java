/*
 * Adapts a one-argument Kotlin function to an RxJava Predicate used by filter-style operators.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class SimplePredicateAdapter implements Predicate {
    public final Function1 function;

    public SimplePredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // The result is cast and unboxed, so the wrapped function must return a non-null Boolean
        // or test throws.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
