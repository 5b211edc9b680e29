/*
 * Wraps a Kotlin one-argument function as an RxJava Function producing an ObservableSource,
 * forwarding each value through FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectObservableMapAdapter3 implements Function {
    public final Function1 function;

    public ObjectObservableMapAdapter3(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // The result must be an ObservableSource or null; other types fail this cast with
        // ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
