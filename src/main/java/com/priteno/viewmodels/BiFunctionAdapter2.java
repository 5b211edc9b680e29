/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction; apply passes both values to invoke
 * and casts the returned object to Pair.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter2
implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapter2(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return (Pair) this.function.invoke(t1, t2);
    }
}
