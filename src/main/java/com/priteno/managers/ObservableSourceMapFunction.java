/*
 * Wraps a Kotlin one-argument function as an RxJava Function returning an ObservableSource, the
 * shape that flatMap and similar operators expect for each item.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceMapFunction implements Function {
    public final Function1 function;

    public ObservableSourceMapFunction(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ChatManager instance = ChatManager.INSTANCE;
        // The result is cast to ObservableSource, so the function must return an inner stream. Any
        // other type throws ClassCastException.
        return (ObservableSource) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
