/*
 * Adapts a Kotlin one-argument function to RxJava's Function, passing each incoming value with the
 * stored function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObjectListMapAdapter6 implements Function {
    public final Function1 function;

    public ObjectListMapAdapter6(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // A result of any type other than List fails this cast with ClassCastException; null
        // passes.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
