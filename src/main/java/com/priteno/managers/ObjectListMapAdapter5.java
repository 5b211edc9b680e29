/*
 * Lets a Kotlin one-argument function serve as an RxJava Function by handing each value and the
 * stored function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObjectListMapAdapter5 implements Function {
    public final Function1 function;

    public ObjectListMapAdapter5(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        BlindDateManager blindDateManager = BlindDateManager.INSTANCE;
        // Results must be a List or null; any other type throws ClassCastException here.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
