/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose output is cast to
 * DenverUserConfigResponse.ChatGPTConfig, so any other non-null result type throws
 * ClassCastException.
 */
package com.priteno.viewmodels;

import com.priteno.server.responses.DenverUserConfigResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ChatGptConfigMapper implements Function {
    public final Function1 function;

    public ChatGptConfigMapper(Function1 function) { this.function = function; }

    @Override public final Object apply(Object p0) { return (DenverUserConfigResponse.ChatGPTConfig) this.function.invoke(p0); }
}
