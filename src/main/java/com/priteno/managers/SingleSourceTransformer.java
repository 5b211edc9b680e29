/*
 * Wraps a one-argument Kotlin function as an RxJava SingleTransformer for use with Single.compose.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleSourceTransformer implements SingleTransformer {
    public final Function1 function;

    public SingleSourceTransformer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // RxHelper.applyWithSingles gets the function and the Single labelled p0; its result is
        // cast to SingleSource, and another type throws ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
