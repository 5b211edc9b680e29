/*
 * Wraps a Kotlin Function1 as an RxJava Predicate; test forwards one value through FunctionInvoker
 * and returns a boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterHu implements Predicate {
    public final Function1 function;

    public PredicateAdapterHu(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // reads the owner instance so its class is initialized
        LightSensorManager owner = LightSensorManager.INSTANCE;
        // Casting before unboxing means a non-Boolean result throws ClassCastException, and null
        // throws NullPointerException.
        return ((Boolean) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
