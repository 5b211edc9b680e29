/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction by passing both inputs, in their
 * original order, with the stored function to FunctionInvoker2.invokeChecked.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class ObjectBiBooleanAdapter1 implements BiFunction {
    public final Function2 function;

    public ObjectBiBooleanAdapter1(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // A non-Boolean result fails this cast with ClassCastException; null passes through.
        return (Boolean) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
