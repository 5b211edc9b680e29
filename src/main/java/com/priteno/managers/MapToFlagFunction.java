/*
 * Wraps a Kotlin one-argument function as an RxJava Function that turns each item into a Boolean
 * flag computed by that function.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class MapToFlagFunction implements Function {
    /**
     * Set once in the constructor, so every apply call on this instance runs the same mapping.
     */
    public final Function1 function;

    public MapToFlagFunction(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        AppManager instance = AppManager.INSTANCE;
        return (Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
