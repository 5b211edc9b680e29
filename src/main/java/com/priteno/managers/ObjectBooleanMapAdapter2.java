/*
 * Wraps a Kotlin one-argument function as an RxJava Function, sending each incoming value with the
 * stored function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectBooleanMapAdapter2 implements Function {
    public final Function1 function;

    public ObjectBooleanMapAdapter2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // The cast accepts a Boolean or null and throws ClassCastException for anything else.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
