/*
 * Bridges a Kotlin Function2 into RxJava's BiFunction: apply invokes it with both inputs in the
 * order received and casts the returned value to List.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ViewModelCombinerList implements BiFunction {
    public final Function2 function;

    @Override
    public final Object apply(Object obj, Object obj2) {
        return (List) this.function.invoke(obj, obj2);
    }

    public ViewModelCombinerList(Function2 function2) {
        this.function = function2;
    }
}
