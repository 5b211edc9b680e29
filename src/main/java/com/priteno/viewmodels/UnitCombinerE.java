/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that yields kotlin.Unit.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitCombinerE implements BiFunction {
    public final Function2 combiner;

    public UnitCombinerE(Function2 function2) {
        this.combiner = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both inputs go to FunctionInvoker2.invokeChecked; a result that is not Unit throws
        // ClassCastException.
        return (Unit) FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
