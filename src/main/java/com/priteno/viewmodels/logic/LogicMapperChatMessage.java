/*
 * Adapts a Kotlin Function1 to an RxJava Function; apply invokes it on the incoming value and
 * casts what it returns to ChatMessage before handing it on.
 */
package com.priteno.viewmodels.logic;

import com.priteno.server.model.chats.ChatMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LogicMapperChatMessage implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return (ChatMessage) this.function.invoke(obj);
    }

    public LogicMapperChatMessage(Function1 function1) {
        this.function = function1;
    }
}
