/*
 * Adapts a Kotlin one-argument function into an RxJava SingleTransformer, turning one Single into
 * another SingleSource as a single reusable step.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleMapTransformerB implements SingleTransformer {
    /**
     * Set once by the constructor, so every Single passed to apply is reshaped by the same
     * function.
     */
    public final Function1 function;

    public SingleMapTransformerB(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
