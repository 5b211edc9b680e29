/*
 * Adapts a one-argument Kotlin function to an RxJava Predicate, so it can drive filter-style
 * operators.
 */
package com.priteno.fragments;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class BooleanPredicateAdapter implements Predicate {
    public final Function1 function;

    public BooleanPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        FullScreenPhotoFragment.Companion companion = FullScreenPhotoFragment.Companion;
        // Unboxing makes a null result throw NullPointerException and a non-Boolean one throw
        // ClassCastException; RxJava turns either into an error on the stream.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
