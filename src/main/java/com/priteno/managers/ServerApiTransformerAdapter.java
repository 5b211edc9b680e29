/*
 * Wraps a one-argument Kotlin function as an RxJava SingleTransformer, letting Single.compose
 * reshape a Single with a lambda.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class ServerApiTransformerAdapter implements SingleTransformer {
    public final Function1 function;

    public ServerApiTransformerAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // RxHelper.applyWithSingles receives the function and the incoming Single labelled p0;
        // whatever it returns must be a SingleSource, or the cast fails.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
