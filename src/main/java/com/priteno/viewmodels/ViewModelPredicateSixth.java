/*
 * Wraps a Kotlin Function1 as an RxJava Predicate: test reads GptDescriptionViewModel.DEFAULT_CODE
 * into a local, then returns the function's Boolean result unboxed, throwing NullPointerException
 * on null.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ViewModelPredicateSixth implements Predicate {
    public final Function1 function;

    @Override
    public final boolean test(Object obj) {
        int i = GptDescriptionViewModel.DEFAULT_CODE;
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }

    public ViewModelPredicateSixth(Function1 function1) {
        this.function = function1;
    }
}
