/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate; test forwards the value through
 * FunctionInvoker.invoke and unboxes the answer.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ObjectPredicateAdapter2 implements Predicate {
    public final Function1 function;

    public ObjectPredicateAdapter2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        AdManager instance = AdManager.INSTANCE;
        // A null result throws NullPointerException on unboxing; a non-Boolean one throws
        // ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
