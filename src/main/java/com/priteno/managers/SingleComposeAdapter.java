/*
 * Adapts a one-argument Kotlin function to an RxJava SingleTransformer, so a Single can be
 * rewritten through compose.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleComposeAdapter implements SingleTransformer {
    public final Function1 function;

    public SingleComposeAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The incoming Single is passed to RxHelper.applyWithSingles beside the function; the
        // returned value must be a SingleSource, or ClassCastException follows.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
