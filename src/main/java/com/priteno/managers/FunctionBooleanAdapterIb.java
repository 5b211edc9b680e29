/*
 * Presents a Kotlin Function1 as an RxJava Function returning a Boolean, invoked through
 * FunctionInvoker with its one argument.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionBooleanAdapterIb implements Function {
    public final Function1 function;

    public FunctionBooleanAdapterIb(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        ConfigManager owner = ConfigManager.INSTANCE;
        // Kept boxed, so a null result passes through instead of throwing NullPointerException on
        // unboxing.
        return (Boolean) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
