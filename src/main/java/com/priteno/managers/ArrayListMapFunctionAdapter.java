/*
 * Wraps a one-argument Kotlin function as an RxJava Function, with LikeBookManager initialized by
 * a static read before each call.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ArrayListMapFunctionAdapter implements Function {
    public final Function1 function;

    public ArrayListMapFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        LikeBookManager likeBookManager = LikeBookManager.INSTANCE;

        // The function and the item go to FunctionInvoker.invoke; a non-ArrayList result throws
        // ClassCastException.
        return (ArrayList) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
