/*
 * RxJava Function that turns each item into an ObservableSource, the form flatMap and switchMap
 * take. It runs the stored Kotlin function through FunctionInvoker.invoke after reading
 * AuthManagerInstagram.INSTANCE.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class InstagramAuthObservableMapper implements Function {
    public final Function1 function;

    public InstagramAuthObservableMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        AuthManagerInstagram authManager = AuthManagerInstagram.INSTANCE;
        // Results that are not ObservableSource instances throw ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
