/*
 * Adapts a one-argument Kotlin function into an RxJava Function returning a List, initializing
 * BlindDateManager before each call.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFunctionAdapter2 implements Function {
    public final Function1 function;

    public ListFunctionAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        BlindDateManager blindDateManager = BlindDateManager.INSTANCE;

        // A result that is neither null nor a List throws ClassCastException.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
