/*
 * Presents a Kotlin one-argument function as a raw RxJava Predicate that keeps or drops each item
 * according to the Boolean it returns.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class VisibleFilterPredicate implements Predicate {
    public final Function1 function;

    public VisibleFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // The item is passed with its label. A null result fails the unboxing, and a non-Boolean
        // result fails the cast.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
