/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate; each test first reads
 * ValidStateViewModel.ValidCheck.INSTANCE, then returns the function's Boolean result unboxed.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ValidPredicate implements Predicate {
    public final Function1 function;

    public ValidPredicate(Function1 function) { this.function = function; }

    @Override public final boolean test(Object p0) {
        // Static read kept for class initialization.
        ValidStateViewModel.ValidCheck check = ValidStateViewModel.ValidCheck.INSTANCE;
        return (Boolean) this.function.invoke(p0);
    }
}
