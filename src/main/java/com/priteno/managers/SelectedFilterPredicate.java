/*
 * Wraps a Kotlin one-argument Boolean function as a raw RxJava Predicate, so a lambda can decide
 * which items a filtering operator keeps.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class SelectedFilterPredicate implements Predicate {
    public final Function1 function;

    public SelectedFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        StoryManager instance = StoryManager.INSTANCE;
        // The item is forwarded with its label, and the Boolean answer is unboxed, so a null
        // answer throws NullPointerException.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
