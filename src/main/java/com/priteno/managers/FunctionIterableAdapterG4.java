/*
 * Wraps a Kotlin Function1 as an RxJava Function that maps one value to an Iterable, invoked via
 * FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionIterableAdapterG4 implements Function {
    public final Function1 function;

    public FunctionIterableAdapterG4(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        ProfileManager owner = ProfileManager.INSTANCE;
        // Any Iterable implementation passes this cast; other result types throw
        // ClassCastException.
        return (Iterable) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
