/*
 * Wraps a Kotlin one-argument function as an RxJava SingleTransformer for use with
 * Single.compose().
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapterSq implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapterSq(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The upstream Single is handed with the wrapped function to RxHelper.applyWithSingles; a
        // non-null result of another type fails this cast.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", p0, "p0", p0);
    }
}
