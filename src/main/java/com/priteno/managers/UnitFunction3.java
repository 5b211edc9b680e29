/*
 * Wraps a Kotlin three-argument function as an RxJava Function3 whose result is Kotlin's Unit.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

import kotlin.Unit;

public final class UnitFunction3 implements Function3 {
    /**
     * The Kotlin type is fully qualified because the imported name Function3 already refers to the
     * RxJava interface.
     */
    public final kotlin.jvm.functions.Function3 function;

    public UnitFunction3(kotlin.jvm.functions.Function3 tripleCombiner) {
        this.function = tripleCombiner;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // All three inputs go to InvokeHelper.invokeFunction with the stored function; a result
        // that is not Unit or null throws ClassCastException.
        return (Unit) InvokeHelper.invokeFunction(this.function, "$tmp0", obj, "p0", obj2, "p1", obj3, "p2", obj, obj2, obj3);
    }
}
