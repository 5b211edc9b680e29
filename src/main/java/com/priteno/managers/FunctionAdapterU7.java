/*
 * Adapts a Kotlin one-argument function to RxJava's Function so it can return an ObservableSource
 * for flatMap-style operators.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterU7 implements Function {
    public final Function1 function;

    public FunctionAdapterU7(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked; a non-null non-ObservableSource result
        // throws ClassCastException.
        return (ObservableSource) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
