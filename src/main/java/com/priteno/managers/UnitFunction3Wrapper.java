/*
 * Adapts a three-argument Kotlin function to RxJava's Function3, so an Rx operator can combine
 * three values into the Unit it returns.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

import kotlin.Unit;

public final class UnitFunction3Wrapper implements Function3 {
    /**
     * Fully qualified because the imported io.reactivex Function3 already takes the simple name in
     * this file.
     */
    public final kotlin.jvm.functions.Function3 function;

    // Constructor
    public UnitFunction3Wrapper(kotlin.jvm.functions.Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o, Object o2, Object o3) {
        SessionAuthHandler instance = SessionAuthHandler.INSTANCE;
        return (Unit) InvokeHelper.invokeFunction(this.function, "$tmp0", o, "p0", o2, "p1", o3, "p2", o, o2, o3);
    }
}
