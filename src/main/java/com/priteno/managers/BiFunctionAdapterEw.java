/*
 * Wraps a Kotlin Function2 as an RxJava BiFunction; apply forwards both values through
 * FunctionInvoker2 and yields a Boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapterEw implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapterEw(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // reads the owner instance so its class is initialized
        ProfileManager owner = ProfileManager.INSTANCE;
        // Each argument is passed with its name string and again at the end; a non-Boolean result
        // throws ClassCastException.
        return (Boolean) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
