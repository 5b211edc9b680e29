/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function that yields a
 * ChatMessage.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.model.chats.ChatMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionChatMessageAdapter implements Function {
    public final Function1 function;

    public FunctionChatMessageAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The input reaches FunctionInvoker twice beside the stored function; a result of another
        // type throws ClassCastException, while null passes the cast.
        return (ChatMessage) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
