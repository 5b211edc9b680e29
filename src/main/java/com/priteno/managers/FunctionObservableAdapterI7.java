/*
 * Wraps a Kotlin Function1 so RxJava can call it as a Function yielding an ObservableSource for
 * each input.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionObservableAdapterI7 implements Function {
    public final Function1 function;

    public FunctionObservableAdapterI7(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        ChatManager owner = ChatManager.INSTANCE;
        // The one input is passed twice, beside its name string and as the final argument; other
        // result types fail the cast.
        return (ObservableSource) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
