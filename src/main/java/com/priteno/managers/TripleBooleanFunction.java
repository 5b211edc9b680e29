/*
 * Adapts a Kotlin three-argument function to RxJava's Function3, the combiner shape taken by
 * three-source operators such as zip, returning its result cast to Boolean.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

public final class TripleBooleanFunction implements Function3 {
    public final kotlin.jvm.functions.Function3 function;

    public TripleBooleanFunction(kotlin.jvm.functions.Function3 tripleFunction) {
        this.function = tripleFunction;
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        return (Boolean) this.function.invoke(t1, t2, t3);
    }
}
