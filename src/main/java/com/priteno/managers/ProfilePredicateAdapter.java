/*
 * Turns a one-argument Kotlin function into an RxJava Predicate, letting a lambda decide which
 * items pass a filter.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class ProfilePredicateAdapter implements Predicate {
    public final Function1 function;

    public ProfilePredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        ProfileManager profileManager2 = ProfileManager.INSTANCE;
        // The result is unboxed, so a null or non-Boolean value makes test throw rather than
        // return a verdict.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
