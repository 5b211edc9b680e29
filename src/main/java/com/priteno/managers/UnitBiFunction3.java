/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction, so an Rx operator can combine two
 * values into the Unit that the function returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitBiFunction3 implements BiFunction {
    public final Function2 function;

    // Constructor
    public UnitBiFunction3(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        LocationManager instance = LocationManager.INSTANCE;
        // A non-null result that is not Unit throws ClassCastException here.
        return (Unit) FunctionInvoker2.invokeChecked(this.function, "$tmp0", o, "p0", o2, "p1", o, o2);
    }
}
