/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose apply forwards each value, with
 * the stored function, to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectBooleanMapAdapter6 implements Function {
    public final Function1 function;

    public ObjectBooleanMapAdapter6(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ConfigManager instance = ConfigManager.INSTANCE;
        // A result that is neither Boolean nor null fails this cast with ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
