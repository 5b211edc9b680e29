/*
 * Wraps a Kotlin Function1 as an RxJava Function that turns one input into a NotificationMessage
 * via FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.model.NotificationMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionNotificationAdapterG2 implements Function {
    public final Function1 function;

    public FunctionNotificationAdapterG2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        ProfileActivityManager owner = ProfileActivityManager.INSTANCE;
        // The value goes in both beside its name string and as the call argument; results of other
        // types throw ClassCastException.
        return (NotificationMessage) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
