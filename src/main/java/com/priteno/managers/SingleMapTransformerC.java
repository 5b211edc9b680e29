/*
 * Presents a Kotlin one-argument function as an RxJava SingleTransformer that maps the upstream
 * Single to a new SingleSource.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleMapTransformerC implements SingleTransformer {
    public final Function1 function;

    public SingleMapTransformerC(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        // The result is cast to SingleSource. Any other type throws ClassCastException when the
        // transformer is applied.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
