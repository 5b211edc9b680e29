/*
 * Adapts a Kotlin one-argument function into an RxJava Function that yields ChatMessage; apply
 * forwards the input and casts whatever the function returns.
 */
package com.priteno.managers;

import com.priteno.server.model.chats.ChatMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ChatMessageMapper implements Function {
    public final Function1 function;

    public ChatMessageMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (ChatMessage) this.function.invoke(p0);
    }
}
