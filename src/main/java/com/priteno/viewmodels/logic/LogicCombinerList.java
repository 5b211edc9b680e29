/*
 * Wraps a Kotlin Function2 as an RxJava BiFunction whose apply calls it with both arguments and
 * casts the returned value to List.
 */
package com.priteno.viewmodels.logic;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LogicCombinerList implements BiFunction {
    public final Function2 function;

    @Override
    public final Object apply(Object obj, Object obj2) {
        return (List) this.function.invoke(obj, obj2);
    }

    public LogicCombinerList(Function2 function2) {
        this.function = function2;
    }
}
