/*
 * Turns a Kotlin two-argument function into an RxJava BiFunction whose apply forwards both inputs
 * in order and returns the result cast to kotlin.Unit.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitBiFunction2 implements BiFunction {
    public final Function2 function;

    public UnitBiFunction2(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return (Unit) this.function.invoke(t1, t2);
    }
}
