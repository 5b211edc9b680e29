/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so a mapping step turns its input
 * into a List.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFunctionMapperChatTwo implements Function {
    public final Function1 function;

    // Constructor
    public ListFunctionMapperChatTwo(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        ChatManager instance = ChatManager.INSTANCE;
        // The cast only checks the List type, not the type of its elements.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
