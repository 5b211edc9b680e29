/*
 * Exposes a Kotlin two-argument function as an RxJava BiFunction: apply invokes it with both
 * arguments and casts the result to Kotlin's Unit.
 */
package com.priteno.viewmodels.payment;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Function2UnitAdapter implements BiFunction {
    public final Function2 function;

    public Function2UnitAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (Unit) this.function.invoke(p0, p1);
    }
}
