/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each item to a
 * LikeBookResultData.
 */
package com.priteno.managers;

import com.priteno.server.model.likebook.LikeBookResultData;

import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class LikeBookResultFunction implements Function {
    public final Function1 function;

    public LikeBookResultFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The stored function runs through FunctionInvoker.invoke, and a result that is neither
        // null nor LikeBookResultData throws ClassCastException at this cast.
        return (LikeBookResultData) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
