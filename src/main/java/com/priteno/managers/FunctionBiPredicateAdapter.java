/*
 * Lets a Kotlin two-argument function serve as an RxJava BiFunction whose result is a boxed
 * Boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class FunctionBiPredicateAdapter implements BiFunction {
    public final Function2 function;

    public FunctionBiPredicateAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ObservableManager instance = ObservableManager.INSTANCE;
        // Both inputs reach FunctionInvoker2 interleaved with labels, then again in order; the
        // result stays boxed, so null is returned as is rather than unboxed.
        return (Boolean) FunctionInvoker2.invoke(function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
