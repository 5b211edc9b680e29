/*
 * Adapts a one-argument Kotlin function into an RxJava Predicate, with no other work before the
 * call.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PlainPredicateAdapter implements Predicate {
    public final Function1 function;

    public PlainPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // Unboxing means null throws NullPointerException; a non-Boolean throws
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
