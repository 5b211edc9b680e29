/*
 * Turns a Kotlin two-argument function into an RxJava BiFunction; the stored function does all the
 * work, and its result is cast to Unit.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter6
implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapter6(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return (Unit) this.function.invoke(t1, t2);
    }
}
