/*
 * Adapts a Kotlin one-argument function to RxJava's Function so it can map a value to a List.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterS8 implements Function {
    public final Function1 function;

    public FunctionAdapterS8(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // The input goes through FunctionInvoker.invokeChecked; a non-null non-List result throws
        // ClassCastException.
        return (List) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
