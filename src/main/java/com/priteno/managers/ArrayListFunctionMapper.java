/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so a mapping step yields the
 * function's result as an ArrayList.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ArrayListFunctionMapper implements Function {
    public final Function1 function;

    // Constructor
    public ArrayListFunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        ChatListFilter2 instance = ChatListFilter2.INSTANCE;
        // A non-null result of any other type throws ClassCastException at this cast.
        return (ArrayList) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
