/*
 * Adapts a Kotlin three-argument function that returns Unit to RxJava's Function3, passing the
 * items to InvokeHelper.invokeFunction.
 */
package com.priteno.viewmodels;

import com.priteno.managers.InvokeHelper;

import io.reactivex.functions.Function3;

import kotlin.Unit;

public final class TripleUnitFunction implements Function3 {
    /**
     * Written out in full because the RxJava Function3 import already uses the simple name.
     */
    public final kotlin.jvm.functions.Function3 action;

    public TripleUnitFunction(kotlin.jvm.functions.Function3 tripleFunction) {
        this.action = tripleFunction;
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        // Inputs keep their order: t1, t2, t3.
        return (Unit) InvokeHelper.invokeFunction(this.action, "$tmp0", t1, "p0", t2, "p1", t3, "p2", t1, t2, t3);
    }
}
