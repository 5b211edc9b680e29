/*
 * Wraps a one-argument Kotlin function as an RxJava SingleTransformer, initializing
 * ServerApiManager by reading its Companion before each apply.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapter82 implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapter82(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;

        // The upstream Single and the function go to RxHelper.applyWithSingles; a result of
        // another type throws ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
