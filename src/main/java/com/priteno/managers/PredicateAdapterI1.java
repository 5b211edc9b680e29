/*
 * Lets RxJava test values with a Kotlin Function1 by wrapping it in a Predicate that unboxes the
 * Boolean result.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterI1 implements Predicate {
    public final Function1 function;

    public PredicateAdapterI1(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // reads the owner instance so its class is initialized
        AiAssistantManager owner = AiAssistantManager.INSTANCE;
        // The tested value is passed beside its name string and again as the call argument.
        return ((Boolean) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
