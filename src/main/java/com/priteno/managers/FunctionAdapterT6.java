/*
 * Adapts a Kotlin one-argument function to RxJava's Function so it can return an ObservableSource,
 * as flatMap expects.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterT6 implements Function {
    public final Function1 function;

    public FunctionAdapterT6(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked; a non-null result that is not an
        // ObservableSource throws ClassCastException.
        return (ObservableSource) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
