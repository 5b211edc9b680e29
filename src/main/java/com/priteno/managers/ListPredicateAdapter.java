/*
 * Wraps a one-argument Kotlin function as an RxJava Predicate, reading BlindDateManager.INSTANCE
 * first so that class is initialized.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ListPredicateAdapter implements Predicate {
    public final Function1 function;

    public ListPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        BlindDateManager blindDateManager = BlindDateManager.INSTANCE;

        // Unboxing means a null verdict throws NullPointerException; a non-Boolean throws
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
