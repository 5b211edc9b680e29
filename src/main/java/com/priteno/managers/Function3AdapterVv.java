/*
 * Adapts a Kotlin three-argument function to RxJava's Function3 for a call whose result is Unit.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

import kotlin.Unit;

public final class Function3AdapterVv implements Function3 {
    /**
     * The Kotlin type is written in full to avoid the clash with the imported RxJava Function3.
     */
    public final kotlin.jvm.functions.Function3 function;

    public Function3AdapterVv(kotlin.jvm.functions.Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        ProfileManager profileManager2 = ProfileManager.INSTANCE;
        // A non-null result other than Unit throws ClassCastException.
        return (Unit) InvokeHelper.invokeFunction(function, "$tmp0", p0, "p0", p1, "p1", p2, "p2", p0, p1, p2);
    }
}
