/*
 * Lets a Kotlin one-argument function act as an RxJava SingleTransformer for Single.compose: apply
 * hands the upstream Single and the function to RxHelper.applyWithSingles.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapter1 implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // Any result that is not a SingleSource fails this cast with ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
