/*
 * Wraps a Kotlin Function1 as an RxJava SingleTransformer whose apply hands the upstream Single to
 * RxHelper.applyWithSingles.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleFunctionAdapterIp implements SingleTransformer {
    public final Function1 function;

    public SingleFunctionAdapterIp(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single single) {
        // reads the owner's companion so its class is initialized
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The Single is given both beside its name string and as the call argument; the result
        // must be a SingleSource or the cast throws.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
