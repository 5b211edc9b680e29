/*
 * Adapts a Kotlin Function1 to RxJava's Predicate: test casts the function's result to Boolean and
 * unboxes it, so it must return non-null.
 */
package com.priteno.viewmodels.logic;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class LogicPredicateSecond implements Predicate {
    public final Function1 function;

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }

    public LogicPredicateSecond(Function1 function1) {
        this.function = function1;
    }
}
