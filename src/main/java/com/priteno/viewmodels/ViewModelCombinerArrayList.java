/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction: apply passes both arguments
 * through in order and casts the result to ArrayList, so any other non-null type throws
 * ClassCastException.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ViewModelCombinerArrayList implements BiFunction {
    public final Function2 function;

    @Override
    public final Object apply(Object obj, Object obj2) {
        return (ArrayList) this.function.invoke(obj, obj2);
    }

    public ViewModelCombinerArrayList(Function2 function2) {
        this.function = function2;
    }
}
