/*
 * Adapts a one-argument Kotlin function to an RxJava Function returning an ObservableSource, used
 * to chain a further stream from each item.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class RateUsObservableMapperAdapter implements Function {
    public final Function1 function;

    public RateUsObservableMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        RateUsManager rateUsManager = RateUsManager.INSTANCE;
        // A result that is not an ObservableSource throws ClassCastException; otherwise the
        // operator subscribes to the returned source.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
