/*
 * Adapts a Kotlin one-argument function to RxJava's Function so that each incoming value, with the
 * stored function, goes to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectNativeAdLoaderMapAdapter1 implements Function {
    public final Function1 function;

    public ObjectNativeAdLoaderMapAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        AdManager instance = AdManager.INSTANCE;
        // A result that is not a MaxNativeAdLoader fails this cast with ClassCastException; a null
        // result passes it.
        return (MaxNativeAdLoader) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
