/*
 * Adapts a Kotlin Function1 to the SingleTransformer interface, handing the upstream Single to
 * RxHelper.applyWithSingles and returning its SingleSource.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleFunctionAdapterGo implements SingleTransformer {
    public final Function1 function;

    public SingleFunctionAdapterGo(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single single) {
        // reads the owner's companion so its class is initialized
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // Casting to the SingleSource interface accepts a Single or any other implementation.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
