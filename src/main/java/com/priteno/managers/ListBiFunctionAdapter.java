/*
 * Adapts a two-argument Kotlin function to an RxJava BiFunction that combines two emitted values
 * into a List.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class ListBiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public ListBiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // Inputs go to FunctionInvoker2.invokeChecked with labels p0 and p1 and are repeated after
        // them; the result is cast to List.
        return (List) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
