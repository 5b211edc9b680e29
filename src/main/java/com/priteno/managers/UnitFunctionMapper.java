package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument Kotlin function to RxJava's Function, so a mapping step turns each input
 * into the Unit the function returns.
 */
public final class UnitFunctionMapper implements Function {
    public final Function1 function;

    // Constructor
    public UnitFunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        // A non-null result that is not Unit throws ClassCastException.
        return (Unit) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
