/*
 * Adapter that lets a Kotlin function act as an RxJava SingleTransformer. The incoming Single goes
 * with that function to RxHelper.applyWithSingles after ServerApiManager.Companion is read.
 */
package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class ServerApiSingleTransformer4 implements SingleTransformer {
    public final Function1 function;

    public ServerApiSingleTransformer4(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The returned value must be a SingleSource, or the cast throws ClassCastException.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", p0, "p0", p0);
    }
}
