/*
 * Combines two inputs through a two-argument Kotlin function as an RxJava BiFunction yielding a
 * kotlin Pair, initializing AdManager first.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class PairBiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public PairBiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        AdManager adManager = AdManager.INSTANCE;

        // Both inputs go to FunctionInvoker2.invokeChecked in order; a non-Pair result throws
        // ClassCastException.
        return (Pair) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
