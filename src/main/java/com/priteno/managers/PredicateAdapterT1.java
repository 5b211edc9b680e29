/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate so it can decide which items pass.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterT1 implements Predicate {
    public final Function1 function;

    public PredicateAdapterT1(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        AiAssistantManager sessionManager2 = AiAssistantManager.INSTANCE;
        // Casts and unboxes the invokeChecked result; null throws NullPointerException, and a
        // result that is not a Boolean throws ClassCastException.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
