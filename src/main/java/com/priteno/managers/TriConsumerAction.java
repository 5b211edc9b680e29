/*
 * Adapts a Kotlin three-argument function into RxJava's Function3, whose apply returns Unit.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

import kotlin.Unit;

public final class TriConsumerAction implements Function3 {
    /**
     * Fully qualified because the imported RxJava Function3 has the same simple name.
     */
    public final kotlin.jvm.functions.Function3 consumer;

    public TriConsumerAction(kotlin.jvm.functions.Function3 tripleFunction) {
        this.consumer = tripleFunction;
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        // Arguments keep their order t1, t2, t3.
        return (Unit) InvokeHelper.invokeFunction(this.consumer, "$tmp0", t1, "p0", t2, "p1", t3, "p2", t1, t2, t3);
    }
}
