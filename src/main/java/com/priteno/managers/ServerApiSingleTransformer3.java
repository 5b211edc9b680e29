/*
 * Transforms an upstream Single through RxHelper.applyWithSingles with the stored Kotlin function,
 * after first reading ServerApiManager.Companion. As a SingleTransformer it fits Single.compose.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class ServerApiSingleTransformer3 implements SingleTransformer {
    public final Function1 function;

    public ServerApiSingleTransformer3(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // Results that are not a SingleSource throw ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", p0, "p0", p0);
    }
}
