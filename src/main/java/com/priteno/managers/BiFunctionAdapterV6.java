/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction, producing a List from each pair of
 * inputs.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapterV6 implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapterV6(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // Both inputs go to FunctionInvoker2.invokeChecked; a non-null result that is not a List
        // throws ClassCastException.
        return (List) com.priteno.activities.FunctionInvoker2.invokeChecked(function, "$tmp0", p0, "p0", p1, "p1", p0, p1);
    }
}
