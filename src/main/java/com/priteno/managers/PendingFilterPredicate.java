/*
 * Lets a Kotlin one-argument Boolean function act as a raw RxJava Predicate, deciding item by item
 * which values continue downstream.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class PendingFilterPredicate implements Predicate {
    /**
     * Final and set only in the constructor, so one instance applies a single unchanging rule.
     */
    public final Function1 function;

    public PendingFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        BannersManager instance = BannersManager.INSTANCE;
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
