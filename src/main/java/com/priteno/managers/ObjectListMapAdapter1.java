/*
 * Lets a Kotlin one-argument function act as an RxJava Function: apply hands the incoming value
 * and the stored function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObjectListMapAdapter1 implements Function {
    public final Function1 function;

    public ObjectListMapAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        LikeBookManager instance = LikeBookManager.INSTANCE;
        // A result that is not a List fails this cast with ClassCastException; a null result
        // passes through.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
