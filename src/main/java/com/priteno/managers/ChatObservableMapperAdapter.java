/*
 * Adapts a one-argument Kotlin function to an RxJava Function returning an ObservableSource, as
 * used by flatMap, concatMap or switchMap.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ChatObservableMapperAdapter implements Function {
    public final Function1 function;

    public ChatObservableMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // The operator subscribes to the returned source; a result that is not an ObservableSource
        // throws ClassCastException before that happens.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
