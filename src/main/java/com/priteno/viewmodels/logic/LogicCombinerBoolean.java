/*
 * Bridges a Kotlin two-argument function to RxJava's BiFunction; apply forwards both inputs in
 * order and returns the result cast to Boolean, still boxed.
 */
package com.priteno.viewmodels.logic;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class LogicCombinerBoolean implements BiFunction {
    public final Function2 function;

    @Override
    public final Object apply(Object obj, Object obj2) {
        return (Boolean) this.function.invoke(obj, obj2);
    }

    public LogicCombinerBoolean(Function2 function2) {
        this.function = function2;
    }
}
