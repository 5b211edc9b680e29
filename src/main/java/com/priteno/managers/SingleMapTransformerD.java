/*
 * Wraps a Kotlin one-argument function as an RxJava SingleTransformer, letting one function add
 * shared steps to a Single when it is passed to compose.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleMapTransformerD implements SingleTransformer {
    public final Function1 function;

    public SingleMapTransformerD(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The Single, not each emitted value, is the function's argument. The function's result
        // must be a SingleSource or the cast throws ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
