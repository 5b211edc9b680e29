/*
 * Lets a Kotlin Function1 act as an RxJava Function that maps each value to an ObservableSource
 * through FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionObservableAdapterHf implements Function {
    public final Function1 function;

    public FunctionObservableAdapterHf(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        LogoutActionHandler owner = LogoutActionHandler.INSTANCE;
        // A result that does not implement ObservableSource throws ClassCastException here; null
        // passes the cast.
        return (ObservableSource) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
