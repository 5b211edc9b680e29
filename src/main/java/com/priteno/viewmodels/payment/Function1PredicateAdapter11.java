/*
 * Exposes a Kotlin function as an RxJava Predicate: test forwards the item, casts the returned
 * value to Boolean and unboxes it, failing on null or non-Boolean.
 */
package com.priteno.viewmodels.payment;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class Function1PredicateAdapter11 implements Predicate {
    public final Function1 function;

    public Function1PredicateAdapter11(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }
}
