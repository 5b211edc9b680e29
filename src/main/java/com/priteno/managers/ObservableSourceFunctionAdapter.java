/*
 * Adapts a one-argument Kotlin function into an RxJava Function that yields an ObservableSource,
 * reading AiAssistantManager.INSTANCE first to initialize that class.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceFunctionAdapter implements Function {
    public final Function1 function;

    public ObservableSourceFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        AiAssistantManager aiAssistantManager = AiAssistantManager.INSTANCE;

        // The function and the item go to FunctionInvoker.invoke; a result of another type throws
        // ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
