/*
 * Adapts a Kotlin Function1 into RxJava's Predicate, invoking it through FunctionInvoker and
 * reducing the result to a boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterGv implements Predicate {
    public final Function1 function;

    public PredicateAdapterGv(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // reads the owner instance so its class is initialized
        ProfileManager owner = ProfileManager.INSTANCE;
        // The function must return a Boolean that is not null, or test throws before returning an
        // answer.
        return ((Boolean) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
