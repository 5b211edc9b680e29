/*
 * Adapts a one-argument Kotlin function into an RxJava Predicate, reading CounterCombiner.instance
 * first so that class is initialized.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicateAdapter implements Predicate {
    public final Function1 function;

    public FilterPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        CounterCombiner counterCombiner = CounterCombiner.instance;

        // Unboxing the result means null throws NullPointerException; a non-Boolean throws
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
