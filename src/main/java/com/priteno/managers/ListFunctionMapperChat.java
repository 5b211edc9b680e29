/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so each mapped item becomes the List
 * that the function returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFunctionMapperChat implements Function {
    public final Function1 function;

    // Constructor
    public ListFunctionMapperChat(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        ChatManager instance = ChatManager.INSTANCE;
        // A non-null result that is not a List fails this cast with ClassCastException.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
