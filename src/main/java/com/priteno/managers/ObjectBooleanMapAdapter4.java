/*
 * Lets a Kotlin one-argument function act as an RxJava Function by handing each value and the
 * stored function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectBooleanMapAdapter4 implements Function {
    public final Function1 function;

    public ObjectBooleanMapAdapter4(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // Only a Boolean or null survives this cast; other types throw ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
