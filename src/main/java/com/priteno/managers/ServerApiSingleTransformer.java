/*
 * Adapts a one-argument Kotlin function to an RxJava SingleTransformer, so it can be applied to a
 * Single through compose.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class ServerApiSingleTransformer implements SingleTransformer {
    public final Function1 function;

    public ServerApiSingleTransformer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The upstream Single and the function go to RxHelper.applyWithSingles; the outcome is
        // cast to SingleSource, and a wrong type throws ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
