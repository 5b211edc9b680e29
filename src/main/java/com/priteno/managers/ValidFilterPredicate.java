/*
 * Lets a Kotlin one-argument Boolean function act as a raw RxJava Predicate, deciding for each
 * item whether it passes.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class ValidFilterPredicate implements Predicate {
    public final Function1 function;

    public ValidFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // The Boolean is unboxed, so a null result throws NullPointerException, and a non-Boolean
        // result fails the cast first.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
