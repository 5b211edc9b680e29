/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function that yields AuthData.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.model.AuthData;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAuthDataAdapter implements Function {
    public final Function1 function;

    public FunctionAuthDataAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The input is handed to FunctionInvoker twice with the stored function; a result of
        // another type throws ClassCastException, and null passes through.
        return (AuthData) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
