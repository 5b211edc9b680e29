/*
 * Adapts a one-argument Kotlin function to RxJava's Function returning an ObservableSource, the
 * shape that flatMap-style operators expect for their mapper.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableFunctionMapperChatTwo implements Function {
    public final Function1 function;

    // Constructor
    public ObservableFunctionMapperChatTwo(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        ChatManager instance = ChatManager.INSTANCE;
        // A non-null result that is not an ObservableSource fails this cast.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
