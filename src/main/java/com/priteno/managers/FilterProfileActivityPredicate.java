/*
 * RxJava Predicate backed by a Kotlin one-argument function. test reads
 * ProfileActivityManager.INSTANCE to initialize that class, then returns the unboxed Boolean that
 * FunctionInvoker.invoke yields for the item.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterProfileActivityPredicate implements Predicate {
    public final Function1 function;

    public FilterProfileActivityPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        ProfileActivityManager profileActivityManager = ProfileActivityManager.INSTANCE;
        // A null or non-Boolean result throws rather than filtering the item out.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
