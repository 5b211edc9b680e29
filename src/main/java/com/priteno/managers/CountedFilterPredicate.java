/*
 * Lets a Kotlin one-argument Boolean function serve as a raw RxJava Predicate, where a true result
 * keeps an item and false drops it.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class CountedFilterPredicate implements Predicate {
    public final Function1 function;

    public CountedFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        DialogManager instance = DialogManager.INSTANCE;
        // Unboxing the returned Boolean means a null answer throws NullPointerException inside the
        // stream instead of passing silently.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
