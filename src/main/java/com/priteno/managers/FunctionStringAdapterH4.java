/*
 * Wraps a Kotlin Function1 as an RxJava Function that maps its input to a String via
 * FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionStringAdapterH4 implements Function {
    public final Function1 function;

    public FunctionStringAdapterH4(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        ProfileManager owner = ProfileManager.INSTANCE;
        // A non-String result throws ClassCastException, while a null result passes the cast
        // unchanged.
        return (String) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
