package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleSourceMapFunctionAdapter implements Function {
    public final Function1 function;

    public SingleSourceMapFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;

        // Each item, not the whole Single, is mapped to a SingleSource; ServerApiManager is initialized
        // first by the static read above.
        return (SingleSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
