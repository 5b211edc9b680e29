/*
 * Wraps a Kotlin one-argument function as an RxJava Function; apply delegates to invoke and casts
 * the returned value to List before returning it.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListTransformer implements Function {
    public final Function1 function;

    public ListTransformer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (List) this.function.invoke(p0);
    }
}
