/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function whose result is a List.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionListAdapterC implements Function {
    public final Function1 function;

    public FunctionListAdapterC(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        CollectionManager instance = CollectionManager.INSTANCE;
        // The input is handed to FunctionInvoker twice with the stored function; a result that is
        // not a List throws ClassCastException, and null passes.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
