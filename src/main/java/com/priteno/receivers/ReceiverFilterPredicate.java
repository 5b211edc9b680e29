/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate: test runs it through
 * FunctionInvoker.invoke with the tested value.
 */
package com.priteno.receivers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ReceiverFilterPredicate implements Predicate {
    public final Function1 function;

    public ReceiverFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        int defaultCode = AdbCommandReceiver.DEFAULT_CODE;
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException when unboxed.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
