/*
 * Adapts a one-argument Kotlin function to an RxJava Function that maps each emitted item to a
 * SplitManager.GroupVersion.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ResponseMapperAdapter implements Function {
    public final Function1 function;

    public ResponseMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        SplitManager splitManager = SplitManager.INSTANCE;
        // The item goes to the wrapped function as p0; any result that is not a GroupVersion
        // throws ClassCastException.
        return (SplitManager.GroupVersion) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
