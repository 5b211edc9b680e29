/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate: test runs the stored function on
 * the value through FunctionInvoker.invoke and unboxes the answer.
 */
package com.priteno.receivers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FlowPredicateAdapter implements Predicate {
    public final Function1 function;

    public FlowPredicateAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        int defaultCode = AdbCommandReceiver.DEFAULT_CODE;
        // A result that is not a Boolean throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        return ((Boolean) FunctionInvoker.invoke(function1, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
