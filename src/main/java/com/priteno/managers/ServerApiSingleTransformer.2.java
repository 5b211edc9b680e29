/*
 * SingleTransformer, usable with Single.compose, that reads ServerApiManager.Companion. It then
 * hands the upstream Single and the stored Kotlin function to RxHelper.applyWithSingles.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class ServerApiSingleTransformer implements SingleTransformer {
    public final Function1 function;

    public ServerApiSingleTransformer(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The helper's result is cast to SingleSource, and anything else throws
        // ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", p0, "p0", p0);
    }
}
