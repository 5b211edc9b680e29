/*
 * Adapts a one-argument Kotlin function into an RxJava SingleTransformer, reading
 * ServerApiManager.Companion first so ServerApiManager is initialized.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapter32 implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapter32(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;

        // The function and the upstream Single go to RxHelper.applyWithSingles; a non-SingleSource
        // result throws ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
