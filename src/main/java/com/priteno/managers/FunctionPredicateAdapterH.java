/*
 * Lets a Kotlin one-argument function serve as an RxJava Predicate, as used by filter-style
 * operators.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicateAdapterH implements Predicate {
    public final Function1 function;

    public FunctionPredicateAdapterH(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // The Boolean result is unboxed to boolean, so a null result throws NullPointerException
        // and a non-Boolean throws ClassCastException.
        return (Boolean) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
