/*
 * Lets a Kotlin one-argument function act as an RxJava Function that maps each value to a
 * SingleSource, by way of FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectSingleMapAdapter2 implements Function {
    public final Function1 function;

    public ObjectSingleMapAdapter2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        LikeBookManager instance = LikeBookManager.INSTANCE;
        // Any result other than a SingleSource or null throws ClassCastException at this cast.
        return (SingleSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
