/*
 * Adapts a one-argument Kotlin function to an RxJava Function returning an ObservableSource, so
 * flatMap-style operators can switch each item onto a new stream.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ObservableFunctionAdapter implements Function {
    public final Function1 function;

    public ObservableFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        AiAssistantManager sessionManager2 = AiAssistantManager.INSTANCE;
        // The item is passed as p0 and the result cast to ObservableSource; any other type throws
        // ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", it, "p0", it);
    }
}
