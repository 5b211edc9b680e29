/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate that tests each item.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class FlagPredicate implements Predicate {
    public final Function1 function;

    public FlagPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // The stored function runs through FunctionInvoker.invoke; its result must be a non-null
        // Boolean for the unboxing to succeed.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
