/*
 * Adapts a Kotlin one-argument function into an RxJava Function that turns each item into a
 * NotificationMessage built by that function.
 */
package com.priteno.managers;

import com.priteno.model.NotificationMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class MapToNotificationFunction implements Function {
    /**
     * Final and assigned only in the constructor, so the same conversion is applied to every item.
     */
    public final Function1 function;

    public MapToNotificationFunction(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        MessageManager.ProfilesLoader instance = MessageManager.ProfilesLoader.instance;
        // The result must be a NotificationMessage, or this cast throws ClassCastException.
        return (NotificationMessage) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
