/*
 * Adapts a Kotlin two-argument function into an RxJava BiFunction whose apply returns Unit, for
 * operators such as zip.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitBiFunction4 implements BiFunction {
    public final Function2 combiner;

    public UnitBiFunction4(Function2 function2) {
        this.combiner = function2;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        // Inputs keep their order, t1 then t2; a non-null non-Unit result throws
        // ClassCastException.
        return (Unit) FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", t1, "p0", t2, "p1", t1, t2);
    }
}
