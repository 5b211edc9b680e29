/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate whose test forwards the value
 * through FunctionInvoker.invoke and unboxes the answer.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ObjectPredicateAdapter7 implements Predicate {
    public final Function1 function;

    public ObjectPredicateAdapter7(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        ActivityCounterManager activityCounterManager = ActivityCounterManager.INSTANCE;
        // A null result throws NullPointerException during unboxing; a non-Boolean result throws
        // ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
