/*
 * Adapts a Kotlin one-argument function to RxJava's Function, mapping each value to a List.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterV7 implements Function {
    public final Function1 function;

    public FunctionAdapterV7(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // Delegates to FunctionInvoker.invokeChecked; a non-null result that is not a List throws
        // ClassCastException.
        return (List) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
