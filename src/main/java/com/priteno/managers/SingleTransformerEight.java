/*
 * Adapts a Kotlin function taking a Single into an RxJava SingleTransformer, usable with
 * Single.compose.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformerEight implements SingleTransformer {
    public final Function1 transform;

    public SingleTransformerEight(Function1 function1) {
        this.transform = function1;
    }

    @Override
    public final SingleSource apply(Single single) {
        // The upstream Single goes in as the argument; a non-SingleSource result throws
        // ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.transform, "$tmp0", single, "p0", single);
    }
}
