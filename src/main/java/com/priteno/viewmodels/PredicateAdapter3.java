/*
 * Lets RxJava use a Kotlin one-argument function as a Predicate; test forwards the item to invoke
 * and returns its Boolean result unboxed.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter3
implements Predicate {
    public final Function1 function;

    public PredicateAdapter3(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        return (Boolean) this.function.invoke(p0);
    }
}
