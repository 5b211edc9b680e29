/*
 * Predicate adapter for RxJava filtering. It reads AppSessionManager.INSTANCE to force class
 * initialization, then lets the stored Kotlin function judge the item through
 * FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate4 implements Predicate {
    public final Function1 function;

    public FilterPredicate4(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        AppSessionManager appSessionManager = AppSessionManager.INSTANCE;
        // The Boolean is unboxed, so a null result throws NullPointerException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
