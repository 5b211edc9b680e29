/*
 * Lets a Kotlin one-argument Boolean function serve as a raw RxJava Predicate. The function alone
 * decides each item's outcome.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ExpiredFilterPredicate implements Predicate {
    /**
     * Final and set only in the constructor, so each test on one instance uses the same function.
     */
    public final Function1 function;

    public ExpiredFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        LocationManager instance = LocationManager.INSTANCE;
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
