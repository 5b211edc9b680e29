/*
 * Wraps a Kotlin three-argument function as an RxJava Function3 that combines three values into a
 * single Boolean verdict.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

public final class ValidTripleFilterFunction implements Function3 {
    /**
     * The Kotlin Function3 is fully qualified because RxJava's Function3, imported above, shares
     * the same simple name.
     */
    public final kotlin.jvm.functions.Function3 function;

    public ValidTripleFilterFunction(kotlin.jvm.functions.Function3 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        PaymentManager instance = PaymentManager.INSTANCE;
        // The arguments keep their order as p0, p1 and p2, and the result must be a Boolean or the
        // cast throws ClassCastException.
        return (Boolean) InvokeHelper.invokeFunction(this.function, "$tmp0", obj, "p0", obj2, "p1", obj3, "p2", obj, obj2, obj3);
    }
}
