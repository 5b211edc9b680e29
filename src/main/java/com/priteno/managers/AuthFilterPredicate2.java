/*
 * Filter predicate that reads AuthManager.INSTANCE and then runs the stored Kotlin function on the
 * item via FunctionInvoker.invoke. It unboxes the Boolean that comes back.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class AuthFilterPredicate2 implements Predicate {
    public final Function1 function;

    public AuthFilterPredicate2(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        AuthManager authManager = AuthManager.INSTANCE;
        // A result that is null or not a Boolean makes test throw instead of returning false.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
