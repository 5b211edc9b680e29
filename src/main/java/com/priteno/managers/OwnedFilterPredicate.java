/*
 * Lets a Kotlin one-argument function returning Boolean serve as a raw RxJava Predicate. A true
 * result keeps the item under filter.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class OwnedFilterPredicate implements Predicate {
    public final Function1 function;

    public OwnedFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // The Boolean is unboxed before returning, so a null from the function throws
        // NullPointerException.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
