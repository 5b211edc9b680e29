/*
 * Presents a Kotlin Function2 as an RxJava BiFunction; both inputs are forwarded through
 * FunctionInvoker2 and the output is cast to List.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BiFunctionListAdapterH1 implements BiFunction {
    public final Function2 function;

    public BiFunctionListAdapterH1(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // reads the owner instance so its class is initialized
        AiAssistantManager owner = AiAssistantManager.INSTANCE;
        // Only the cast to the raw List is checked here, so element types stay unchecked until a
        // consumer reads them.
        return (List) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
