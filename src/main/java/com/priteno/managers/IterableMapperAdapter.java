/*
 * Adapts a one-argument Kotlin function to an RxJava Function that returns an Iterable, as
 * flatMapIterable expects.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class IterableMapperAdapter implements Function {
    public final Function1 function;

    public IterableMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // A result that is not an Iterable throws ClassCastException; otherwise the operator emits
        // each element in turn.
        return (Iterable) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
