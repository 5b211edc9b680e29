/*
 * Wraps a Kotlin one-argument function as a raw RxJava Predicate whose verdict for each item is
 * the function's Boolean result.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ReadyFilterPredicate implements Predicate {
    public final Function1 function;

    public ReadyFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        ChatManager instance = ChatManager.INSTANCE;
        // A non-Boolean result fails the cast, and a null result fails the unboxing.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
