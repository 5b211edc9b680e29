/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each item to an
 * ObservableSource, letting one item expand into a whole inner stream.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ObservableSourceMapFunctionB implements Function {
    public final Function1 function;

    public ObservableSourceMapFunctionB(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        MessageManager.ProfilesLoader instance = MessageManager.ProfilesLoader.instance;
        // The item is forwarded with its label. A result that is not an ObservableSource fails the
        // cast with ClassCastException.
        return (ObservableSource) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
