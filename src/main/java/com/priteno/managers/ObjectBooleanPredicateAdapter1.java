/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate; test forwards the value to
 * FunctionInvoker.invoke and returns the Boolean it yields.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ObjectBooleanPredicateAdapter1 implements Predicate {
    public final Function1 function;

    public ObjectBooleanPredicateAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        ProfileManager analyticsManager2 = ProfileManager.INSTANCE;
        // Unboxing to boolean means a null result throws NullPointerException and a non-Boolean
        // one throws ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
