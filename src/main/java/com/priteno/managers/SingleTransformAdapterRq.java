/*
 * Wraps a Kotlin one-argument function as an RxJava SingleTransformer, so it can be applied to a
 * Single through compose().
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapterRq implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapterRq(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The upstream Single and the wrapped function go to RxHelper.applyWithSingles; a non-null
        // result that is not a SingleSource fails this cast.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", p0, "p0", p0);
    }
}
