/*
 * Wraps a Kotlin Function1 as an RxJava Predicate; each test invokes it once on the item and
 * returns the unboxed Boolean it yields.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ViewModelPredicateFirst implements Predicate {
    public final Function1 function;

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }

    public ViewModelPredicateFirst(Function1 function1) {
        this.function = function1;
    }
}
