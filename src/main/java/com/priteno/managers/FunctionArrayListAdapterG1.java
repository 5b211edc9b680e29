/*
 * Wraps a Kotlin Function1 as an RxJava Function whose apply forwards one value through
 * FunctionInvoker and returns an ArrayList.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FunctionArrayListAdapterG1 implements Function {
    public final Function1 function;

    public FunctionArrayListAdapterG1(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        AiAssistantManager owner = AiAssistantManager.INSTANCE;
        // A LinkedList or any other non-ArrayList result throws ClassCastException at this cast;
        // null is allowed through.
        return (ArrayList) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
