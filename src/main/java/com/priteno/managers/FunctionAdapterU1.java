/*
 * Adapts a Kotlin one-argument function to RxJava's Function, returning an ObservableSource for
 * operators such as flatMap.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterU1 implements Function {
    public final Function1 function;

    public FunctionAdapterU1(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        AiAssistantManager sessionManager2 = AiAssistantManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked; a non-null result other than an
        // ObservableSource throws ClassCastException at this cast.
        return (ObservableSource) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
