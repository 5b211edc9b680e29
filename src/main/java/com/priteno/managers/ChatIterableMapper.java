/*
 * RxJava Function whose result is an Iterable, the shape flatMapIterable expects. Each item goes
 * through FunctionInvoker.invoke with the stored Kotlin function after ChatManager.INSTANCE is
 * read.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ChatIterableMapper implements Function {
    public final Function1 function;

    public ChatIterableMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // A non-Iterable result throws ClassCastException.
        return (Iterable) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
