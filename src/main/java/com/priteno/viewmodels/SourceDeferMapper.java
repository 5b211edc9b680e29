/*
 * Adapts a Kotlin one-argument function to RxJava's Function, turning each item into an
 * ObservableSource through FunctionInvoker.invoke.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SourceDeferMapper implements Function {
    public final Function1 mapper;

    public SourceDeferMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object i) {
        // the value is not used
        int stable = VipBadgeLeftMenuViewModel.stable;
        // A result that is not an ObservableSource throws ClassCastException; null passes the cast
        // and is left to the calling operator.
        return (ObservableSource) FunctionInvoker.invoke(this.mapper, "$tmp0", i, "p0", i);
    }
}
