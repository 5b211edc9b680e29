/*
 * Adapts a one-argument Kotlin function into an RxJava Function producing a String, initializing
 * ProfileManager before each call.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class StringFunctionAdapter implements Function {
    public final Function1 function;

    public StringFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileManager profileManager = ProfileManager.INSTANCE;

        // A result that is neither null nor a String throws ClassCastException.
        return (String) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
