/*
 * Adapts a two-argument Kotlin function to an RxJava BiFunction whose combined value is a
 * kotlin.Unit, for merges where only the signal matters.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class AppSessionBiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public AppSessionBiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        AppSessionManager appSessionManager = AppSessionManager.INSTANCE;
        // Both inputs reach FunctionInvoker2.invokeChecked, labelled p0 and p1 and then repeated;
        // any result that is not a Unit throws ClassCastException.
        return (Unit) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
