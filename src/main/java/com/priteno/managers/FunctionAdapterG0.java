/*
 * Exposes a Kotlin Function1 as an RxJava Function; apply passes its single input through
 * FunctionInvoker and returns the result uncast.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterG0 implements Function {
    /**
     * The wrapped function, fixed at construction because the field is final.
     */
    public final Function1 function;

    public FunctionAdapterG0(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        AdManager owner = AdManager.INSTANCE;
        // No cast is applied, so any result type, including null, reaches the caller as is.
        return FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
