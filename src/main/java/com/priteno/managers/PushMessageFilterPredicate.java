/*
 * RxJava Predicate that decides for each item by running the stored Kotlin function through
 * FunctionInvoker.invoke. It reads PushMessageManager.INSTANCE first so that class is initialized.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PushMessageFilterPredicate implements Predicate {
    public final Function1 function;

    public PushMessageFilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        PushMessageManager pushMessageManager = PushMessageManager.INSTANCE;
        // The boxed result is unboxed, so null throws NullPointerException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
