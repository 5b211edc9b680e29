/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose apply returns a ChatMessage,
 * for use in map.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import com.priteno.server.model.chats.ChatMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ChatMessageMapper2 implements Function {
    public final Function1 mapper;

    public ChatMessageMapper2(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object t) {
        // A non-null result that is not a ChatMessage throws ClassCastException.
        return (ChatMessage) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", t, "p0", t);
    }
}
