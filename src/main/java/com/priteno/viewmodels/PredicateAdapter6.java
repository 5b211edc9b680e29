/*
 * Bridges a Kotlin Function1 into an RxJava Predicate whose test casts the invoke result to
 * Boolean and returns it as a primitive.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter6
implements Predicate {
    public final Function1 function;

    public PredicateAdapter6(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        return (Boolean) this.function.invoke(p0);
    }
}
