/*
 * Adapts a Kotlin three-argument function to RxJava's Function3, passing all three inputs in order
 * with the stored function to InvokeHelper.invokeFunction.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

public final class ObjectTripleBooleanAdapter1 implements Function3 {
    /**
     * Kotlin's Function3 is written out in full because the simple name Function3 already means
     * the imported RxJava interface.
     */
    public final kotlin.jvm.functions.Function3 function;

    public ObjectTripleBooleanAdapter1(kotlin.jvm.functions.Function3 functionHolder) {
        this.function = functionHolder;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        UserConfigHandler userConfigHandler = UserConfigHandler.INSTANCE;
        // A non-Boolean result fails this cast with ClassCastException.
        return (Boolean) InvokeHelper.invokeFunction(this.function, "$tmp0", obj, "p0", obj2, "p1", obj3, "p2", obj, obj2, obj3);
    }
}
