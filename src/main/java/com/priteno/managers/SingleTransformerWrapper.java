/*
 * Wraps a one-argument Kotlin function as an RxJava SingleTransformer, letting Single.compose hand
 * the upstream Single to a lambda.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformerWrapper implements SingleTransformer {
    public final Function1 function;

    public SingleTransformerWrapper(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The outcome of RxHelper.applyWithSingles is cast to SingleSource; any other type throws
        // ClassCastException when compose runs the transformer.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
