/*
 * Filter predicate that reads PushNotificationManager.INSTANCE to initialize that class. It then
 * lets the stored Kotlin function judge each item via FunctionInvoker.invoke and unboxes the
 * Boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PushNotificationFilterPredicate implements Predicate {
    public final Function1 function;

    public PushNotificationFilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        PushNotificationManager pushNotificationManager = PushNotificationManager.INSTANCE;
        // A null or non-Boolean result throws instead of returning false.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
