/*
 * Adapts a Kotlin one-argument function to RxJava's Function; apply sends each incoming value and
 * the stored function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObjectListMapAdapter4 implements Function {
    public final Function1 function;

    public ObjectListMapAdapter4(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        LocationManager instance = LocationManager.INSTANCE;
        // A non-List result fails this cast with ClassCastException, while null passes it
        // unchanged.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
