/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction, so an Rx operator can combine two
 * values, keeping only the Unit that the function returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitBiFunctionPayment implements BiFunction {
    public final Function2 function;

    // Constructor
    public UnitBiFunctionPayment(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // A non-null result that is not Unit throws ClassCastException at this cast.
        return (Unit) FunctionInvoker2.invokeChecked(this.function, "$tmp0", o, "p0", o2, "p1", o, o2);
    }
}
