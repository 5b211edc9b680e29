/*
 * Adapts a one-argument Kotlin function to RxJava's Function whose result is an ObservableSource,
 * as flatMap-style operators expect from their mapper.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableFunctionMapperChat implements Function {
    public final Function1 function;

    // Constructor
    public ObservableFunctionMapperChat(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        ChatManager instance = ChatManager.INSTANCE;
        // A non-null result that is not an ObservableSource throws ClassCastException here.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
