/*
 * Adapts a one-argument Kotlin function to RxJava's Function for a mapping step whose output is a
 * Boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BooleanFunctionMapper implements Function {
    public final Function1 function;

    // Constructor
    public BooleanFunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        AppManager instance = AppManager.INSTANCE;
        // The result stays a boxed Boolean, so no unboxing happens here.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
