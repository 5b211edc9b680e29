/*
 * Adapts a Kotlin three-argument function to RxJava's Function3, passing the three values to
 * invoke in order and casting the result to ArrayList.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function3;

import java.util.ArrayList;

public final class CombinerAdapter
implements Function3 {
    public final kotlin.jvm.functions.Function3 combiner;

    public CombinerAdapter(kotlin.jvm.functions.Function3 tripleFunction) {
        this.combiner = tripleFunction;
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        return (ArrayList) this.combiner.invoke(t1, t2, t3);
    }
}
