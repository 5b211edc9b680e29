/*
 * Adapts a one-argument Kotlin function into an RxJava Predicate, initializing ProfileManager by a
 * static read before each test.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class HandlerPredicateAdapter implements Predicate {
    public final Function1 function;

    public HandlerPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        ProfileManager profileManager = ProfileManager.INSTANCE;

        // Unboxing the result means null throws NullPointerException; a non-Boolean throws
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
