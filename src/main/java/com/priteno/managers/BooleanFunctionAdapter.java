/*
 * Turns a one-argument Kotlin function into an RxJava Predicate, reading PaymentManager.INSTANCE
 * first to initialize that class.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class BooleanFunctionAdapter implements Predicate {
    public final Function1 function;

    public BooleanFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        PaymentManager paymentManager = PaymentManager.INSTANCE;

        // Unboxing means a null verdict throws NullPointerException, and a non-Boolean throws
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
