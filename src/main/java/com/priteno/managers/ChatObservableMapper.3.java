/*
 * Maps each item to an ObservableSource, as flatMap needs, by running the stored Kotlin function
 * via FunctionInvoker.invoke. ChatManager.INSTANCE is touched first so that class initializes.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ChatObservableMapper implements Function {
    public final Function1 function;

    public ChatObservableMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // A result that is not an ObservableSource fails the cast.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
