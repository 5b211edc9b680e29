/*
 * Adapts a Kotlin Function1 into an RxJava Function that maps one input to a List through
 * FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionListAdapterHo implements Function {
    /**
     * The wrapped function, fixed at construction because the field is final.
     */
    public final Function1 function;

    public FunctionListAdapterHo(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner's companion so its class is initialized
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // A non-List result throws ClassCastException; a null result passes the cast unchanged.
        return (List) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
