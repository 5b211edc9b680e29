/*
 * Lets a Kotlin Function1 act as an RxJava Predicate: test calls it once per item and unboxes the
 * Boolean result, which must not be null.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ViewModelPredicateSeventh implements Predicate {
    public final Function1 function;

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }

    public ViewModelPredicateSeventh(Function1 function1) {
        this.function = function1;
    }
}
