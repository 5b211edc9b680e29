/*
 * Wraps a Kotlin one-argument function as a raw RxJava Predicate, so a lambda returning Boolean
 * can decide which items pass.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class LoadedFilterPredicate implements Predicate {
    public final Function1 function;

    public LoadedFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        ChatProfileIdsMapper instance = ChatProfileIdsMapper.INSTANCE;
        // The item is passed both as the argument and alongside its label. The Boolean result is
        // unboxed, so null throws NullPointerException.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
