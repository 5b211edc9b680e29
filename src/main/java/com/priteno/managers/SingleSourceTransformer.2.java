/*
 * Bridges a Kotlin one-argument function to RxJava's SingleTransformer so it can rewrite a whole
 * Single chain; apply casts the function's result to SingleSource.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleSourceTransformer implements SingleTransformer {
    public final Function1 function;

    public SingleSourceTransformer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final SingleSource apply(Single p0) {
        return (SingleSource) this.function.invoke(p0);
    }
}
