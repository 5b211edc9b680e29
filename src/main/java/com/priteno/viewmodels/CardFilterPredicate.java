/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate, passing each tested item through
 * FunctionInvoker.invoke.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class CardFilterPredicate implements Predicate {
    public final Function1 predicate;

    public CardFilterPredicate(Function1 function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object t) {
        // A null or non-Boolean result throws here during unboxing or casting.
        return (Boolean) FunctionInvoker.invoke(this.predicate, "$tmp0", t, "p0", t);
    }
}
