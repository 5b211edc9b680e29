/*
 * Adapts a Kotlin three-argument function into an RxJava Function3 that merges three values, as
 * zip or combineLatest of three sources do, into one Boolean.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

public final class TripleFilterFunction implements Function3 {
    public final kotlin.jvm.functions.Function3 function;

    public TripleFilterFunction(kotlin.jvm.functions.Function3 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // The three values go to InvokeHelper with labels p0, p1 and p2 in order. A result that is
        // not a Boolean throws ClassCastException.
        return (Boolean) InvokeHelper.invokeFunction(this.function, "$tmp0", obj, "p0", obj2, "p1", obj3, "p2", obj, obj2, obj3);
    }
}
