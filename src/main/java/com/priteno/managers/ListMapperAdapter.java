/*
 * Wraps a one-argument Kotlin lambda as an RxJava Function for map-style operators whose output is
 * a List.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ListMapperAdapter implements Function {
    public final Function1 function;

    public ListMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // Casting to List means any other result type fails here with ClassCastException, ending
        // the stream with an error.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
