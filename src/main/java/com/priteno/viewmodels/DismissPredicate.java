/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate; each test first reads
 * DismissViewModel.Companion, then returns the function's Boolean result unboxed.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class DismissPredicate implements Predicate {
    public final Function1 function;

    public DismissPredicate(Function1 function) { this.function = function; }

    @Override public final boolean test(Object p0) {
        // Static read kept for class initialization.
        DismissViewModel.Companion companion = DismissViewModel.Companion;
        return (Boolean) this.function.invoke(p0);
    }
}
