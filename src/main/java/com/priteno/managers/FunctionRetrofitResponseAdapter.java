/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function whose result is a
 * Retrofit Response. The input is handed twice, together with the stored function, to
 * FunctionInvoker, which produces the value apply returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionRetrofitResponseAdapter implements Function {
    public final Function1 function;

    public FunctionRetrofitResponseAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // A result not of type retrofit2.Response throws ClassCastException; null passes.
        return (retrofit2.Response) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
