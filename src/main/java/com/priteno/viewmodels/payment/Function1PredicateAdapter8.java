/*
 * Adapts a Kotlin Boolean-returning function to RxJava's Predicate: test invokes it with the item
 * and returns the unboxed result, so a null result throws.
 */
package com.priteno.viewmodels.payment;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class Function1PredicateAdapter8 implements Predicate {
    public final Function1 function;

    public Function1PredicateAdapter8(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }
}
