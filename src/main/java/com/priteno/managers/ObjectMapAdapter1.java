/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose apply forwards the value and
 * the stored function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObjectMapAdapter1 implements Function {
    public final Function1 function;

    public ObjectMapAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        AiAssistantManager sessionManager2 = AiAssistantManager.INSTANCE;
        // The result must be a List or null, otherwise this cast throws ClassCastException.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
