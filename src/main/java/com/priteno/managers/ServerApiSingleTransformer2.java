/*
 * RxJava SingleTransformer for Single.compose. apply reads ServerApiManager.Companion, passes the
 * stored Kotlin function and the incoming Single to RxHelper.applyWithSingles, and returns the
 * result.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class ServerApiSingleTransformer2 implements SingleTransformer {
    public final Function1 function;

    public ServerApiSingleTransformer2(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The result must be a SingleSource or this cast throws.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", p0, "p0", p0);
    }
}
