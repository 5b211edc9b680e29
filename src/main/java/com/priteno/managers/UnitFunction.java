/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose result is Kotlin's Unit.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class UnitFunction implements Function {
    public final Function1 function;

    public UnitFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast to Unit means each item triggers the function only for its effects; a result of
        // another type throws.
        return (Unit) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
