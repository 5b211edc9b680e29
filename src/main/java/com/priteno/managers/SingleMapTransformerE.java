/*
 * Wraps a Kotlin one-argument function as an RxJava SingleTransformer that rebuilds a Single into
 * the SingleSource the function returns.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleMapTransformerE implements SingleTransformer {
    public final Function1 function;

    public SingleMapTransformerE(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The Single is passed to RxHelper with its label. Any non-SingleSource result fails the
        // cast with ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
