/*
 * Lets RxJava use a Kotlin one-argument function as a Predicate: test invokes it on the item and
 * unboxes the returned Boolean to a primitive.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate2 implements Predicate {
    public final Function1 function;

    public FilterPredicate2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object p0) {
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }
}
