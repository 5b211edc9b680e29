/*
 * Lets a Kotlin two-argument function act as an RxJava BiFunction by forwarding both arguments
 * unchanged and casting the result to List; null passes through.
 */
package com.priteno.viewmodels.payment;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class Function2ListAdapter implements BiFunction {
    public final Function2 function;

    public Function2ListAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (List) this.function.invoke(p0, p1);
    }
}
