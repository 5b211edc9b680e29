/*
 * Adapts a one-argument Kotlin function to an RxJava Function returning an ObservableSource, so
 * each emitted item can start a further stream.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class PushMessageObservableMapperAdapter implements Function {
    public final Function1 function;

    public PushMessageObservableMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        PushMessageManager pushMessageManager = PushMessageManager.INSTANCE;
        // The returned source is subscribed by the calling operator; a result that is not an
        // ObservableSource throws ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
