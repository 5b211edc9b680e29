/*
 * Adapts a Kotlin one-argument function into an RxJava SingleTransformer for use with
 * Single.compose.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformerWrapper implements SingleTransformer {
    public final Function1 function;

    public SingleTransformerWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single single) {
        // The incoming Single is handed to RxHelper.applyWithSingles with the stored function, and
        // the result is cast to SingleSource, so another type throws.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
