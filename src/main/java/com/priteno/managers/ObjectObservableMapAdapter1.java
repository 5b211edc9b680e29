/*
 * Lets a Kotlin one-argument function act as an RxJava Function that maps each value to an
 * ObservableSource, by way of FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectObservableMapAdapter1 implements Function {
    public final Function1 function;

    public ObjectObservableMapAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        LikeBookManager instance = LikeBookManager.INSTANCE;
        // A result that is not an ObservableSource fails this cast with ClassCastException; null
        // passes it unchanged.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
