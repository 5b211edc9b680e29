/*
 * Adapts a one-argument Kotlin function into an RxJava Predicate, initializing AuthManager before
 * each test.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class AuthPredicateAdapter implements Predicate {
    public final Function1 function;

    public AuthPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        AuthManager authManager = AuthManager.INSTANCE;

        // A null result fails on unboxing with NullPointerException; any non-Boolean fails with
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
