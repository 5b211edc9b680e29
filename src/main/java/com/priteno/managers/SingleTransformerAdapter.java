/*
 * Adapts a one-argument Kotlin function to an RxJava SingleTransformer, so compose can apply it to
 * a Single.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformerAdapter implements SingleTransformer {
    public final Function1 function;

    public SingleTransformerAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The Single goes with its label to RxHelper.applyWithSingles, and the value returned is
        // cast to SingleSource; a mismatched type throws ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
