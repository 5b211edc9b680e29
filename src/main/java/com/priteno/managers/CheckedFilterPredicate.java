/*
 * Turns a Kotlin one-argument function into a raw RxJava Predicate. Each test answer is the
 * Boolean that the function returns for that item.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class CheckedFilterPredicate implements Predicate {
    public final Function1 function;

    public CheckedFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // A non-Boolean result fails the cast with ClassCastException, and a null result fails the
        // unboxing with NullPointerException.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
