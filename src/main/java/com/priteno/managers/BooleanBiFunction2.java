/*
 * Adapts a Kotlin two-argument function into an RxJava BiFunction whose apply returns a Boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BooleanBiFunction2 implements BiFunction {
    public final Function2 combiner;

    public BooleanBiFunction2(Function2 function2) {
        this.combiner = function2;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        // The two inputs are handed over in their original order, t1 then t2.
        return (Boolean) FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", t1, "p0", t2, "p1", t1, t2);
    }
}
