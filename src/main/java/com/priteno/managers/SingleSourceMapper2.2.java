/*
 * RxJava Function that maps each item to a SingleSource, as flatMapSingle or Single.flatMap need.
 * It runs the stored Kotlin function through FunctionInvoker.invoke after reading
 * ServerApiManager.Companion.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleSourceMapper2 implements Function {
    public final Function1 function;

    public SingleSourceMapper2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // Results that are not a SingleSource throw ClassCastException.
        return (SingleSource) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
