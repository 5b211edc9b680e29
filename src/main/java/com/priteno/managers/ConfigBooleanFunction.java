/*
 * Wraps a Kotlin one-argument function as an RxJava Function that yields a Boolean for each item.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class ConfigBooleanFunction implements Function {
    public final Function1 function;

    public ConfigBooleanFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The boxed Boolean is returned as is; only a result of another type makes the cast throw.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
