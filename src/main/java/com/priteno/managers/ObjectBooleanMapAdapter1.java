/*
 * Adapts a Kotlin one-argument function to RxJava's Function; apply passes each value and the
 * stored function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectBooleanMapAdapter1 implements Function {
    public final Function1 function;

    public ObjectBooleanMapAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // A non-Boolean result fails this cast with ClassCastException; null passes it unchanged.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
