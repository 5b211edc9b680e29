/*
 * Adapts a one-argument Kotlin function to an RxJava Function that maps each item to a List.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ListFunctionAdapter implements Function {
    public final Function1 function;

    public ListFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // The wrapped function receives the item as p0; a non-List result throws
        // ClassCastException, and RxJava then signals onError.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
