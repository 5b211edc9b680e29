/*
 * Presents a Kotlin one-argument function as a raw RxJava Predicate whose verdict is the
 * function's Boolean result.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate3 implements Predicate {
    public final Function1 function;

    public FilterPredicate3(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // A null result fails the unboxing with NullPointerException, and a non-Boolean result
        // fails the cast with ClassCastException.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
