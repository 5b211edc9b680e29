/*
 * Adapts a two-argument Kotlin function to an RxJava BiFunction whose combined result is a
 * kotlin.Unit, for merges where only the signal matters.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class UnitBiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public UnitBiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        AuthManager authManager = AuthManager.INSTANCE;
        // Both inputs go to FunctionInvoker2.invokeChecked, labelled p0 and p1 and then repeated;
        // a result that is not a Unit throws ClassCastException.
        return (Unit) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
