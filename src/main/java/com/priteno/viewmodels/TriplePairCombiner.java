/*
 * Adapts a Kotlin three-argument function to RxJava's Function3, passing the items to
 * InvokeHelper.invokeFunction and casting the result to kotlin.Pair.
 */
package com.priteno.viewmodels;

import com.priteno.managers.InvokeHelper;

import io.reactivex.functions.Function3;

import kotlin.Pair;

public final class TriplePairCombiner implements Function3 {
    /**
     * Written out in full because the RxJava Function3 import already uses the simple name.
     */
    public final kotlin.jvm.functions.Function3 combiner;

    public TriplePairCombiner(kotlin.jvm.functions.Function3 tripleFunction) {
        this.combiner = tripleFunction;
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        // Inputs keep their order: t1, t2, t3.
        return (Pair) InvokeHelper.invokeFunction(this.combiner, "$tmp0", t1, "p0", t2, "p1", t3, "p2", t1, t2, t3);
    }
}
