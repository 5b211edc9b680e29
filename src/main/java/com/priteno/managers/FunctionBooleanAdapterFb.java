/*
 * Adapts a Kotlin Function1 into an RxJava Function mapping one value to a Boolean through
 * FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionBooleanAdapterFb implements Function {
    public final Function1 function;

    public FunctionBooleanAdapterFb(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        ConfigManager owner = ConfigManager.INSTANCE;
        // The result stays boxed; unlike a Predicate, a null Boolean is returned here rather than
        // unboxed.
        return (Boolean) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
