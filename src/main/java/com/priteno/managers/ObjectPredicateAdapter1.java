/*
 * Lets a Kotlin one-argument function act as an RxJava Predicate: test hands the value to
 * FunctionInvoker.invoke and returns the resulting Boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ObjectPredicateAdapter1 implements Predicate {
    public final Function1 function;

    public ObjectPredicateAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        LogoutActionHandler logoutActionHandler = LogoutActionHandler.INSTANCE;
        // Unboxing means a null result throws NullPointerException, and a non-Boolean one throws
        // ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
