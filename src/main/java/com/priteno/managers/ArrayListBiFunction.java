/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction, so an Rx operator can combine two
 * values into the ArrayList that the function returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ArrayListBiFunction implements BiFunction {
    public final Function2 function;

    // Constructor
    public ArrayListBiFunction(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // A non-null result that is not an ArrayList throws ClassCastException here.
        return (ArrayList) FunctionInvoker2.invokeChecked(this.function, "$tmp0", o, "p0", o2, "p1", o, o2);
    }
}
