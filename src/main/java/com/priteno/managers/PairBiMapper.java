/*
 * BiFunction that pairs two values into a kotlin Pair. Both inputs and the stored Kotlin
 * two-argument function go to FunctionInvoker2.invoke, and the result is cast to Pair.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class PairBiMapper implements BiFunction {
    public final Function2 function;

    public PairBiMapper(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        // The local is called sessionManager but holds AiAssistantManager.INSTANCE, and reading it
        // forces that class to initialize.
        AiAssistantManager sessionManager = AiAssistantManager.INSTANCE;
        return (Pair) FunctionInvoker2.invoke(this.function, "$tmp0", p1, "p0", p2, "p1", p1, p2);
    }
}
