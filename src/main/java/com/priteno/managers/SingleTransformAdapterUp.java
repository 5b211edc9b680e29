/*
 * Wraps a Kotlin one-argument function as an RxJava SingleTransformer, so it can be plugged into a
 * Single through compose().
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapterUp implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapterUp(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // Delegates to RxHelper.applyWithSingles with the upstream Single; a non-null result that
        // is not a SingleSource throws ClassCastException at this cast.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", p0, "p0", p0);
    }
}
