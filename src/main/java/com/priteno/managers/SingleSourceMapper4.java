/*
 * Adapter that turns a Kotlin one-argument function into an RxJava Function producing a
 * SingleSource. It touches ServerApiManager.Companion first, then delegates to
 * FunctionInvoker.invoke with the item.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleSourceMapper4 implements Function {
    public final Function1 function;

    public SingleSourceMapper4(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The result must be a SingleSource, or the cast throws ClassCastException.
        return (SingleSource) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
