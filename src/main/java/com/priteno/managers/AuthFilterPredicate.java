/*
 * Predicate that wraps a Kotlin function for RxJava filtering. test first touches
 * AuthManager.INSTANCE, then returns the unboxed Boolean that FunctionInvoker.invoke produces from
 * the stored function and the item.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class AuthFilterPredicate implements Predicate {
    public final Function1 function;

    public AuthFilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        AuthManager authManager = AuthManager.INSTANCE;
        // Unboxing throws NullPointerException if the function yields null.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
