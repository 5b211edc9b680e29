/*
 * Maps each item through a one-argument Kotlin function to a boxed Boolean, after a read that
 * initializes ConfigManager.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BooleanMapFunctionAdapter2 implements Function {
    public final Function1 function;

    public BooleanMapFunctionAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        ConfigManager configManager = ConfigManager.INSTANCE;

        // Only a non-null result that is not a Boolean throws ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
