/*
 * RxJava Function that maps each item to a Boolean by running the stored Kotlin function through
 * FunctionInvoker.invoke. It reads BlindDateManager.INSTANCE first so that class is initialized.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BlindDateBooleanMapper implements Function {
    public final Function1 function;

    public BlindDateBooleanMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        BlindDateManager blindDateManager = BlindDateManager.INSTANCE;
        // A null result passes this cast, and only a non-Boolean result throws ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
