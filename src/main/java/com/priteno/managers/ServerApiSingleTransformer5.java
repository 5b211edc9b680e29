/*
 * SingleTransformer applied through Single.compose. It reads ServerApiManager.Companion, then
 * RxHelper.applyWithSingles receives the stored Kotlin function and the upstream Single, and the
 * result is returned.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class ServerApiSingleTransformer5 implements SingleTransformer {
    public final Function1 function;

    public ServerApiSingleTransformer5(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The cast fails with ClassCastException unless the result is a SingleSource.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", p0, "p0", p0);
    }
}
