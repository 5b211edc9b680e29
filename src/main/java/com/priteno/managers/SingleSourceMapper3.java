/*
 * Function that turns each item into a SingleSource for flatMap-style operators.
 * ServerApiManager.Companion is read first, then FunctionInvoker.invoke applies the stored Kotlin
 * function to the item.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleSourceMapper3 implements Function {
    public final Function1 function;

    public SingleSourceMapper3(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // A null passes this cast, but any result that is not a SingleSource throws
        // ClassCastException.
        return (SingleSource) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
