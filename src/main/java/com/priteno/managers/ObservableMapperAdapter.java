/*
 * Wraps a one-argument Kotlin lambda as an RxJava Function that produces an ObservableSource per
 * item, for flatMap or concatMap.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ObservableMapperAdapter implements Function {
    public final Function1 function;

    public ObservableMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // The operator subscribes to whatever source comes back; a result of another type throws
        // ClassCastException and ends the stream.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
