/*
 * Bridges a Kotlin two-argument function into RxJava's BiFunction; apply forwards both arguments
 * in order and casts the invoke result to ArrayList.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter4
implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapter4(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return (ArrayList) this.function.invoke(t1, t2);
    }
}
