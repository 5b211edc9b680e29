/*
 * RxJava Predicate backed by a Kotlin function. test reads AiAssistantManager.INSTANCE, held in a
 * local named sessionManager, then unboxes the Boolean from FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class SessionFilterPredicate implements Predicate {
    public final Function1 function;

    public SessionFilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        AiAssistantManager sessionManager = AiAssistantManager.INSTANCE;
        // A null from the function throws NullPointerException on unboxing.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
