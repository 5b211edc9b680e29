/*
 * Adapts a one-argument Kotlin function into an RxJava Function, reading ChatManager.INSTANCE
 * first so that class is initialized.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ArrayListFunctionAdapter implements Function {
    public final Function1 function;

    public ArrayListFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        ChatManager chatManager = ChatManager.INSTANCE;

        // A result that is neither null nor an ArrayList throws ClassCastException.
        return (ArrayList) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
