/*
 * Lets a Kotlin one-argument function act as an RxJava SingleTransformer for Single.compose by
 * passing the upstream Single to RxHelper.applyWithSingles.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapter6 implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapter6(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // A result of any type other than SingleSource fails this cast with ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
