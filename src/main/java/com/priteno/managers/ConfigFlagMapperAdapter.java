/*
 * Adapts a one-argument Kotlin function to an RxJava Function that maps each emitted item to a
 * Boolean flag.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ConfigFlagMapperAdapter implements Function {
    public final Function1 function;

    public ConfigFlagMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        // Casting to Boolean rejects any other result type with ClassCastException, and RxJava
        // then signals the error downstream.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
