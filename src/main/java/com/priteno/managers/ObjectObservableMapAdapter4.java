/*
 * Adapts a Kotlin one-argument function to an RxJava Function that yields an ObservableSource for
 * each value, passed with the function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectObservableMapAdapter4 implements Function {
    public final Function1 function;

    public ObjectObservableMapAdapter4(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        LikeBookManager instance = LikeBookManager.INSTANCE;
        // A result of any type other than ObservableSource fails this cast with
        // ClassCastException; null passes.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
