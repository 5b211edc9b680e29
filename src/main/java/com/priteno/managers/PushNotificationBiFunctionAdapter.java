/*
 * Adapts a two-argument Kotlin function to an RxJava BiFunction whose result is a kotlin.Unit, for
 * combining two streams where only completion matters.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class PushNotificationBiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public PushNotificationBiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        PushNotificationManager pushNotificationManager = PushNotificationManager.INSTANCE;
        // Both inputs reach FunctionInvoker2.invokeChecked, first beside labels p0 and p1, then as
        // the final pair; a non-Unit result throws ClassCastException.
        return (Unit) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
