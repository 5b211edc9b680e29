/*
 * Adapts a Kotlin function to RxJava's SingleTransformer, so Single.compose can pass it the
 * upstream Single and continue with the SingleSource it yields.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleFunctionTransformerSeven implements SingleTransformer {
    public final Function1 function;

    // Constructor
    public SingleFunctionTransformerSeven(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The upstream Single goes to RxHelper.applyWithSingles together with the function; its
        // result must be a SingleSource.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
