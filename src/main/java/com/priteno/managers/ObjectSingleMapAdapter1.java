/*
 * Adapts a Kotlin one-argument function to an RxJava Function yielding a SingleSource, passing
 * each value through FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectSingleMapAdapter1 implements Function {
    public final Function1 function;

    public ObjectSingleMapAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A result that is not a SingleSource fails this cast with ClassCastException.
        return (SingleSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
