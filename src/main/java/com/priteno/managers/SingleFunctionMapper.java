/*
 * Adapts a one-argument Kotlin function to RxJava's Function returning a SingleSource, the mapper
 * shape that flatMap on a Single expects.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleFunctionMapper implements Function {
    public final Function1 function;

    // Constructor
    public SingleFunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        LikeBookManager instance = LikeBookManager.INSTANCE;
        // A non-null result that is not a SingleSource throws ClassCastException.
        return (SingleSource) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
