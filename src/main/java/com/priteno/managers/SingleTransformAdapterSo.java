/*
 * Wraps a Kotlin one-argument function as an RxJava SingleTransformer that Single.compose() can
 * apply.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapterSo implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapterSo(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // Passes the upstream Single and the wrapped function to RxHelper.applyWithSingles; any
        // non-null result that is not a SingleSource throws ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", p0, "p0", p0);
    }
}
