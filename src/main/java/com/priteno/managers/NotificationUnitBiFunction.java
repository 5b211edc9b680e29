/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction whose result is Kotlin's Unit
 * value.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class NotificationUnitBiFunction implements BiFunction {
    public final Function2 function;

    public NotificationUnitBiFunction(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both inputs go through FunctionInvoker2.invokeChecked; the Unit cast means the function
        // runs for its effects and yields no data.
        return (Unit) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
