/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to a
 * GenerateAiMessageConfig.UserData.
 */
package com.priteno.managers;

import com.priteno.model.GenerateAiMessageConfig;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterW1 implements Function {
    public final Function1 function;

    public FunctionAdapterW1(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        AiAssistantManager sessionManager2 = AiAssistantManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked with the wrapped function; a non-null result
        // of any other type throws ClassCastException at this cast.
        return (GenerateAiMessageConfig.UserData) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
