/*
 * Adapts a one-argument Kotlin function to an RxJava Function for map-style operators, yielding
 * the result as a Boolean.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class BooleanMapperAdapter implements Function {
    public final Function1 function;

    public BooleanMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        // A non-Boolean result throws ClassCastException; a null one passes the cast, but RxJava 2
        // does not accept null emissions.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
