/*
 * RxJava Function that maps each item to a List through the stored Kotlin function and
 * FunctionInvoker.invoke. It first reads ConfigManager.INSTANCE so that class is initialized.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapper4 implements Function {
    public final Function1 function;

    public ListMapper4(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        // The cast checks only the raw List type, not its elements.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
