/*
 * Lets a Kotlin one-argument function act as an RxJava SingleTransformer, so a Single can be
 * rewritten with compose.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class FunctionSingleTransformerAdapterF implements SingleTransformer {
    public final Function1 function;

    public FunctionSingleTransformerAdapterF(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The incoming Single is passed twice to RxHelper together with the stored function, and
        // the outcome is cast to SingleSource.
        return (SingleSource) RxHelper.applyWithSingles(function, "$tmp0", single, "p0", single);
    }
}
