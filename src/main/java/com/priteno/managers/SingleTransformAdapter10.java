/*
 * Adapts a Kotlin one-argument function to RxJava's SingleTransformer, so Single.compose can use
 * it; apply passes the upstream Single to RxHelper.applyWithSingles.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapter10 implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapter10(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // A result other than a SingleSource or null throws ClassCastException at this cast.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
