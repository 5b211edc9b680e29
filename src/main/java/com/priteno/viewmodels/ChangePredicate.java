/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate; a result that is not a Boolean
 * makes test throw ClassCastException.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ChangePredicate implements Predicate {
    public final Function1 function;

    public ChangePredicate(Function1 function) { this.function = function; }

    @Override public final boolean test(Object p0) { return (Boolean) this.function.invoke(p0); }
}
