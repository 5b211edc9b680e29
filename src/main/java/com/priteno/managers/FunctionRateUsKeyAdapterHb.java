/*
 * Adapts a Kotlin Function1 into an RxJava Function that maps one value to a RateUsScenarioKey
 * through FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.model.RateUsScenarioKey;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionRateUsKeyAdapterHb implements Function {
    public final Function1 function;

    public FunctionRateUsKeyAdapterHb(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        ConfigManager owner = ConfigManager.INSTANCE;
        // A result of another type throws ClassCastException at this cast; null is returned
        // unchanged.
        return (RateUsScenarioKey) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
