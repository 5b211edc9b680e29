/*
 * Adapts a Kotlin one-argument function into an RxJava SingleTransformer, so a lambda that reworks
 * a whole Single can be applied through compose.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleMapTransformer2 implements SingleTransformer {
    public final Function1 function;

    public SingleMapTransformer2(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The whole upstream Single goes to RxHelper with its label, and the returned value must
        // be a SingleSource or the cast throws ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
