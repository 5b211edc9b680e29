/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each item to the config
 * type nested in DenverUserConfigResponse.
 */
package com.priteno.managers;

import com.priteno.server.responses.DenverUserConfigResponse;

import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class OpenAIConfigFunction implements Function {
    public final Function1 function;

    public OpenAIConfigFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The stored function runs through FunctionInvoker.invoke, and the result must be that
        // nested config type or null, otherwise the cast throws ClassCastException.
        return (DenverUserConfigResponse.OpenAIConfig) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
