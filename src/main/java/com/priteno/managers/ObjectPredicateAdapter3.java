/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate whose test passes the value to
 * FunctionInvoker.invoke and returns the Boolean result.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ObjectPredicateAdapter3 implements Predicate {
    public final Function1 function;

    public ObjectPredicateAdapter3(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        AiAssistantManager sessionManager2 = AiAssistantManager.INSTANCE;
        // The Boolean is unboxed to boolean, so null throws NullPointerException and other types
        // throw ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
