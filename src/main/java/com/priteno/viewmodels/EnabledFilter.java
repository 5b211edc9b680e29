/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate for use with filter.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class EnabledFilter implements Predicate {
    public final Function1 mapper;

    public EnabledFilter(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Only a true result passes the test; a null result throws NullPointerException when
        // unboxed.
        return ((Boolean) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
