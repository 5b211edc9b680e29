/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate, handing each value and the stored
 * function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ObjectPredicateAdapter6 implements Predicate {
    public final Function1 function;

    public ObjectPredicateAdapter6(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        AiAssistantManager sessionManager2 = AiAssistantManager.INSTANCE;
        // The result is unboxed to boolean, so null throws NullPointerException and other types
        // throw ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
